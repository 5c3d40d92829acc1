/*
 * Builds navigation directions to the balance-transfer success page. Both factories wrap the card
 * number in TransferSuccessFragmentArgs and differ only in the action id they use.
 */
package unnamed

import androidx.navigation.NavDirections
import com.alteria.studentcard.R
import com.alteria.studentcard.reportloss.status.transfersuccess.TransferSuccessFragmentArgs

/**
 * The global actions of the loss-report graph to the balance-transfer success page.
 */
object TransferSuccessActions {

    /**
     * The arguments are bundled once, at construction. Data-class equality compares the action id
     * and the args.
     */
    private data class ToTransferSuccess(override val actionId: Int, val args: TransferSuccessFragmentArgs) : NavDirections {
        override val arguments = args.toBundle()
    }

    @JvmStatic
    fun actionToTransferSuccess(cardNumber: String): NavDirections =
        ToTransferSuccess(R.id.action_to_transferSuccess, TransferSuccessFragmentArgs(cardNumber))

    @JvmStatic
    fun naviToTransferSuccess(cardNumber: String): NavDirections =
        ToTransferSuccess(R.id.navi_to_transferSuccess, TransferSuccessFragmentArgs(cardNumber))
}
