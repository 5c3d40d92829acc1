package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alteria.studentcard.R

/**
 * Directions from the submitted page (LossCommitSuccessFragment) to the review page.
 */
class LossCommitSuccessFragmentDirections private constructor() {

    private data class ToNext(val cardInfo: String, val isReissue: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_lossCommitSuccess_to_next

        // ReviewFragmentArgs reads the mode as "isAvl".
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("cardInfo", cardInfo)
                putBoolean("isAvl", isReissue)
            }
    }

    companion object {
        @JvmStatic
        fun actionLossCommitSuccessToNext(cardInfo: String, isReissue: Boolean): NavDirections = ToNext(cardInfo, isReissue)
    }
}
