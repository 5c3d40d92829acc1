/*
 * A null-or-empty check whose contract lets callers treat the string as non-null after a true
 * result.
 */
package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * 字符串不为 null 且不为空
 */
@OptIn(ExperimentalContracts::class)
fun String?.isNotNullOrEmpty(): Boolean {
    contract {
        returns(true) implies (this@isNotNullOrEmpty != null)
    }
    return !this.isNullOrEmpty()
}
