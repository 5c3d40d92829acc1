/*
 * actionToTransferSuccess wraps the card number and phone in TransferSuccessFragmentArgs and
 * returns NavDirections for the transfer-success action.
 */
package unnamed

import androidx.navigation.NavDirections
import com.alteria.studentcard.R
import com.alteria.studentcard.reportloss.status.transfersuccess.TransferSuccessFragmentArgs

/**
 * Directions from the balance transfer form (AmountTransferFragment).
 */
class AmountTransferFragmentDirections private constructor() {

    private data class ToTransferSuccess(val args: TransferSuccessFragmentArgs) : NavDirections {
        override val actionId: Int = R.id.action_to_transferSuccess
        /**
         * The arguments bundle is computed once, when the direction is created, not on each read.
         */
        override val arguments = args.toBundle()
    }

    companion object {
        @JvmStatic
        fun actionToTransferSuccess(cardNumber: String, phone: String): NavDirections =
            ToTransferSuccess(TransferSuccessFragmentArgs(cardNumber, phone))
    }
}
