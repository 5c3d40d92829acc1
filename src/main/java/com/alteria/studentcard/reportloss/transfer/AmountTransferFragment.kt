/*
 * Collects a lost card's number and phone for a balance transfer and passes them to
 * AmountTransferViewModel on submit. initUI first stores the navigation arguments in the view
 * model and then observes its tranActionListen result. A true result navigates to the success
 * screen with the card number and phone from this screen's own arguments.
 */
package com.alteria.studentcard.reportloss.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alteria.studentcard.databinding.FragmentLosscardBaltransferBinding
import com.renvovo.component.NaviFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_losscard_baltransfer.baltrans_cardNumber
import kotlinx.android.synthetic.main.fragment_losscard_baltransfer.baltrans_phone
import kotlinx.coroutines.launch
import unnamed.AmountTransferFragmentDirections

@AndroidEntryPoint
class AmountTransferFragment :
    Hilt_AmountTransferFragment<AmountTransferViewModel, FragmentLosscardBaltransferBinding>() {


    val args: AmountTransferFragmentArgs by navArgs()

    override fun getViewModel(): AmountTransferViewModel =
        ViewModelProvider(this).get(AmountTransferViewModel::class.java)

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLosscardBaltransferBinding =
        FragmentLosscardBaltransferBinding.inflate(inflater, container, false)

    override fun initUI() {

        // Set before the submit listener is attached, so the view model holds the arguments by the
        // time amountTrans can be called.
        mViewModel.args = args

        mBinding?.submit?.setOnClickListener { onSubmitClicked() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Emits the transfer result; only true navigates, and false leaves the user on the
            // form.
            // A result already held when this view is created belongs to an earlier view.
            var skipHeldResult = mViewModel.tranActionListen.value != null
            // Observed with viewLifecycleOwner, so the observer is removed when the view is
            // destroyed and a re-created view adds a new one.
            mViewModel.tranActionListen.observe(viewLifecycleOwner) {
                if (skipHeldResult) {
                    skipHeldResult = false
                } else {
                    this@AmountTransferFragment.onTransferActionSuccess(it)
                }
            }
        }
    }

    private fun onTransferActionSuccess(success: Boolean) {
        if (success) {
            // Passes the card number and phone from the incoming arguments, not the text typed
            // into the form.
            val action = AmountTransferFragmentDirections.actionToTransferSuccess(args.cardNumber, args.phone)
            findNavController().navigate(action)
        }
    }

    private fun onSubmitClicked() {
        // Reads both fields when the button is clicked and sends their text as strings, which may
        // be empty.
        mViewModel.amountTrans(
            baltrans_cardNumber.text.toString(),
            baltrans_phone.text.toString()
        )
    }


}
