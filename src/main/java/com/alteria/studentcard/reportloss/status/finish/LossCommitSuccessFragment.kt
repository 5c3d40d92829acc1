/*
 * Confirms a submitted lost-card report and branches on the isReissue argument: the page title and
 * the description differ between reissue and plain loss registration. The submit button forwards
 * cardInfo and isReissue to the next destination through the navigation graph. The toolbar and the
 * back press close the activity. It uses a default view model and keeps no state beyond the
 * navigation arguments.
 */
package com.alteria.studentcard.reportloss.status.finish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alteria.studentcard.R
import com.alteria.studentcard.databinding.FragmentLosscardBaltransferFinishBinding
import com.renvovo.component.DefaultViewModel
import com.renvovo.component.NaviFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LossCommitSuccessFragmentDirections

@AndroidEntryPoint
class LossCommitSuccessFragment :
    Hilt_LossCommitSuccessFragment<DefaultViewModel, FragmentLosscardBaltransferFinishBinding>() {

    val args: LossCommitSuccessFragmentArgs by navArgs()

    /**
     * Builds the action from the same args this screen received, so cardInfo and isReissue pass to
     * the next destination unchanged.
     */
    private fun onNavigateClick(view: View) {
        val action: NavDirections =
            LossCommitSuccessFragmentDirections.actionLossCommitSuccessToNext(args.cardInfo, args.isReissue)
        findNavController().navigate(action)
    }

    private fun finishOnClick(view: View) {
        activity?.finish()
    }

    override fun initUI() {

        // A reissue moves the old card's balance; a plain loss report mails a new card
        view?.let {
            // These views are found by id through view, so they are set only if view exists when
            // initUI runs. If it is null, the description keeps its layout text and the submit
            // button gets no listener.
            it.findViewById<TextView>(R.id.describe).text = if (args.isReissue) {
                "挂失的学生卡已被冻结，待审核通过后， 原卡内资金将转移至指定卡内，请耐心等待"
            } else {
                "您挂失的学生卡已被冻结，待审核通过后，示例公司将把新的学生卡快递上门，请耐心等待"
            }
            val submit = it.findViewById<Button>(R.id.submit)
            submit.setOnClickListener { view -> onNavigateClick(view) }
        }
        getBinding().toolbar.setOnClickListener(this::finishOnClick)
        // For example, isReissue true shows the reissue title and false shows the registration
        // title, matching the description chosen above.
        if (args.isReissue) {
            getBinding().pageTitleTv.text = "学生卡挂失补办"
        } else {
            getBinding().pageTitleTv.text = "学生卡挂失登记"
        }
    }

    override fun onActivityBackPressedDispatcher() {
        activity?.finish()
    }

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentLosscardBaltransferFinishBinding.inflate(
        inflater,
        container,
        false
    )

    override fun getViewModel(): DefaultViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

}
