/*
 * Shows the confirmation screen after a lost card's balance transfer. It gets the card number from
 * its navigation arguments and puts it in the binding during initUI. Both the toolbar tap and the
 * system back action finish the host activity.
 */
package com.alteria.studentcard.reportloss.status.transfersuccess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.alteria.studentcard.databinding.FragmentLosscardBaltransferSuccessBinding
import com.renvovo.component.NaviFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferSuccessFragment :
    Hilt_TransferSuccessFragment<TransferSuccessViewModel, FragmentLosscardBaltransferSuccessBinding>() {

    val args: TransferSuccessFragmentArgs by navArgs()


    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLosscardBaltransferSuccessBinding =
        FragmentLosscardBaltransferSuccessBinding.inflate(inflater, container, false)

    override fun getViewModel(): TransferSuccessViewModel =
        ViewModelProvider(this).get(TransferSuccessViewModel::class.java)

    override fun initUI() {
        // Any tap on the toolbar finishes the host activity; activity?. skips the call when the
        // fragment is no longer attached.
        binding.toolbar.setOnClickListener { activity?.finish() }

        // The card number arrives through the navigation action that AmountTransferFragment fires
        // with its own arguments.
        binding.cardNumber.text = args.cardNumber
    }

    // Back closes the host activity instead of returning to the transfer form.
    override fun onActivityBackPressedDispatcher() {
        activity?.finish()
    }
}
