/*
 * Hands building the transfer-success NavDirections for a card number to TransferSuccessActions.
 */
package unnamed

import androidx.navigation.NavDirections

class SearchSchoolFragmentDirections private constructor() {

    companion object {
        fun naviToTransferSuccess(cardNumber: String) : NavDirections {
            return TransferSuccessActions.naviToTransferSuccess(cardNumber)
        }
    }
}
