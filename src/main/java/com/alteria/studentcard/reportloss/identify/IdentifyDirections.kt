package com.alteria.studentcard.reportloss.identify

import androidx.navigation.NavDirections
import com.alteria.studentcard.R
import com.alteria.studentcard.reportloss.lostregister.RegisterFragmentArgs

class IdentifyDirections private constructor() {

    private data class Action(val args: RegisterFragmentArgs) : NavDirections {
        override val actionId: Int = R.id.action_identify_to_lostRegister
        override val arguments = args.toBundle()
    }

    companion object {
        /**
         * Identified student to the loss register; validity tells whether the card can still be
         * used (reissue) or not (balance transfer).
         */
        @JvmStatic
        fun action(school: String, name: String, cardNo: String, idNumber: String, validity: Boolean): NavDirections =
            Action(RegisterFragmentArgs(school, name, cardNo, idNumber, validity))
    }
}
