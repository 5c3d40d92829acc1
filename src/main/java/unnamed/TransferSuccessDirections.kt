/*
 * Gives navigation directions to the transfer success screen by delegating to
 * TransferSuccessActions with the card number.
 */
package unnamed

import androidx.navigation.NavDirections

class TransferSuccessDirections private constructor() {
  companion object {
    fun naviToTransferSuccess(cardNumber: String): NavDirections =
        TransferSuccessActions.naviToTransferSuccess(cardNumber)
  }
}
