/*
 * Non-instantiable holder whose companion builds the transfer-success navigation action for a card
 * number.
 */
package unnamed

import androidx.navigation.NavDirections

class ProtocolFragmentDirections private constructor() {

    companion object {
        fun naviToTransferSuccess(
            cardNumber: String
        ): NavDirections {
            return TransferSuccessActions.actionToTransferSuccess(cardNumber)
        }
    }

}
