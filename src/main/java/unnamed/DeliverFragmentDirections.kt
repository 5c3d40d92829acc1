/*
 * Exposes one navigation action that delegates to TransferSuccessActions, passing the card number
 * through unchanged.
 */
package unnamed

import androidx.navigation.NavDirections

class DeliverFragmentDirections private constructor() {
    companion object {
        fun naviToTransferSuccess(cardNumber: String): NavDirections =
                TransferSuccessActions.naviToTransferSuccess(cardNumber)
    }
}
