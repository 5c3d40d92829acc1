/*
 * Builds the single navigation action from the pay page to the result page. The id is converted to
 * its decimal string for the argument class, and the Bundle is built once, when the directions
 * object is created.
 */
package unnamed

import androidx.navigation.NavDirections
import com.alteria.studentcard.R
import com.alteria.studentcard.reportloss.status.finish.LossCommitSuccessFragmentArgs

/**
 * Directions from the reissue payment page (PayInfoFragment) to the submitted page.
 */
class PayInfoFragmentDirections private constructor() {

    private data class ToResult(val args: LossCommitSuccessFragmentArgs) : NavDirections {
        override val actionId: Int = R.id.action_to_result
        override val arguments = args.toBundle()
    }

    companion object {
        @JvmStatic
        fun actionToResult(lostReissueId: Long, isReissue: Boolean): NavDirections =
            ToResult(LossCommitSuccessFragmentArgs(lostReissueId.toString(), isReissue))
    }
}
