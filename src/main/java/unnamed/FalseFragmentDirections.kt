package unnamed

import androidx.navigation.NavDirections
import com.alteria.studentcard.R
import com.alteria.studentcard.reportloss.lostregister.RegisterFragmentArgs

/**
 * Directions from the refused-report page (FalseFragment): register the loss again.
 */
class FalseFragmentDirections private constructor() {

    private data class ToLostRegister(val args: RegisterFragmentArgs) : NavDirections {
        override val actionId: Int = R.id.action_to_lostRegister
        override val arguments = args.toBundle()
    }

    companion object {
        /**
         * school, name, card number, ID number and reissue flag of the refused report, in the
         * order of RegisterFragmentArgs.
         */
        @JvmStatic
        fun actionToLostRegister(admCom: String, shiftName: String, admCol: String, admYear: String, isAvl: Boolean): NavDirections =
            ToLostRegister(RegisterFragmentArgs(admCom, shiftName, admCol, admYear, isAvl))
    }
}
