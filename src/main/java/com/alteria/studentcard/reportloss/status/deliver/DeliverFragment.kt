/*
 * Shows the mail message passed in through navigation arguments and lets the user close the screen
 * or open the mail detail screen. initUI wires the toolbar, the message text and the query button.
 * The button hands the fragment's arguments to DeliverViewModel before asking it to route, because
 * the view model reads them.
 */
package com.alteria.studentcard.reportloss.status.deliver

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.alteria.studentcard.databinding.FragmentLosscardRessumeFinishBinding
import com.renvovo.component.NaviFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliverFragment : Hilt_DeliverFragment<DeliverViewModel, FragmentLosscardRessumeFinishBinding>() {

    private val deliverFragmentArgs: DeliverFragmentArgs by navArgs()

    override fun initUI() {
        super.initUI()

        getBinding().toolbar.setOnClickListener(this::finishOnClick)
        getBinding().mailId.text = deliverFragmentArgs.postMsg
        getBinding().scRegisterSuccessQueryMailBtn.setOnClickListener(this::onSubmitClick)
    }

    /**
     * Back closes the whole activity instead of popping the navigation stack.
     */
    override fun onActivityBackPressedDispatcher() {
        activity?.finish()
    }

    private fun finishOnClick(view: View){
        activity?.finish()
    }

    private fun onSubmitClick(view: View) {
        // Args must be assigned before queryMailInfo, or every extra it sends would be null.
        mViewModel.args = deliverFragmentArgs
        mViewModel.queryMailInfo()
    }

    override fun getDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLosscardRessumeFinishBinding = FragmentLosscardRessumeFinishBinding.inflate(inflater, container,false)

    override fun getViewModel(): DeliverViewModel {
        return ViewModelProvider(this).get(DeliverViewModel::class.java)
    }

}
