/*
 * Shows the loss-and-reissue notice page. initUI sets the title and the back tap, observerData
 * renders each notice text the view model emits as HTML, and viewModelDoWork asks the view model
 * to load the text.
 */
package com.alteria.studentcard.reportloss.protocol

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alteria.studentcard.R
import com.alteria.studentcard.databinding.FragmentLosscardProtocolBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 学生卡挂失补办须知，从身份验证页打开。
 */
@AndroidEntryPoint
class ProtocolFragment : Hilt_ProtocolFragment<ProtocolViewModel, FragmentLosscardProtocolBinding>() {

    override fun getDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLosscardProtocolBinding =
        FragmentLosscardProtocolBinding.inflate(inflater, container, false)

    override fun getViewModel(): ProtocolViewModel = ViewModelProvider(this)[ProtocolViewModel::class.java]

    override fun initUI() {
        // Views are looked up by id with safe calls, so a layout without one of them simply skips
        // that step.
        val root = requireBinding().root
        root.findViewById<TextView>(R.id.pageTitleTv)?.text = "学生卡挂失补办须知"
        root.findViewById<android.view.View>(R.id.toolbar)?.setOnClickListener { findNavController().popBackStack() }
    }

    override fun observerData() {
        // Collection runs in the view lifecycle scope and stops when the view is destroyed, so a
        // destroyed binding is never written to.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.protocolText.collect { text ->
                requireBinding().root.findViewById<TextView>(R.id.content)?.text = Html.fromHtml(text)
            }
        }
    }

    override fun viewModelDoWork() {
        mViewModel.loadProtocol()
    }
}
