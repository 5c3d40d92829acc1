/*
 * Offers the same transfer-success navigation action, delegating to TransferSuccessActions with
 * the given card number.
 */
package unnamed

import androidx.navigation.NavDirections

class ReviewFragmentDirections private constructor() {
    companion object {
        fun naviToTransferSuccess(cardNumber: String): NavDirections =
                TransferSuccessActions.naviToTransferSuccess(cardNumber)
    }
}
