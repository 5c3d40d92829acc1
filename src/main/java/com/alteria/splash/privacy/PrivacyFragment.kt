/*
 * Decides at launch whether the privacy policy must be shown. If the view model reports earlier
 * consent, it goes straight to the advert screen. Otherwise it shows a ClaimPrivacyDialog. Its
 * agree button records the consent, runs the application's start-up and moves on to the guide.
 * Disagreeing or cancelling closes the activity, and the dialog's three links open protocol pages
 * through ProtocolDetailActivity.
 */
package com.alteria.splash.privacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.alteria.R
import com.alteria.databinding.FragmentPrivacyBinding
import com.alteria.home.home.MainViewModel
import com.pellato.base.protocol.ProtocolDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseApplication
import unnamed.ClaimPrivacyDialog
import unnamed.SimpleToast

/**
 * 启动页第一步：隐私政策。
 * 已同意过时直接进入广告页；否则弹出隐私政策对话框，同意后执行应用的启动任务并进入引导页，
 * 不同意时提示后退出。
 */
@AndroidEntryPoint
class PrivacyFragment : Hilt_PrivacyFragment<MainViewModel, FragmentPrivacyBinding>() {

    @Inject
    lateinit var baseApplication: BaseApplication

    @Inject
    lateinit var simpleToast: SimpleToast

    private var privacyDialog: ClaimPrivacyDialog? = null

    override fun getDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPrivacyBinding {
        return FragmentPrivacyBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): MainViewModel {
        return ViewModelProvider(this)[MainViewModel::class.java]
    }

    override fun viewModelDoWork() {
        // showPrivacyDialog() 为 true 表示用户已同意过隐私政策
        if (viewModel.showPrivacyDialog()) {
            findNavController().navigate(R.id.action_privacyFragment_to_advertiseFragment)
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        // Keeps a repeated call from stacking a second dialog over one still showing.
        if (privacyDialog?.isShowing == true) return
        privacyDialog = ClaimPrivacyDialog(requireContext(), R.style.dialog, object : ClaimPrivacyDialog.ICallback {
            override fun clickAgree() {
                // Consent is recorded before baseApplication.onCreate runs and before navigation.
                // The dialog is not dismissed here; onDestroyView dismisses it once navigation
                // tears down this view.
                viewModel.onAgreePrivacy()
                // 同意后才初始化各 SDK
                baseApplication.onCreate()
                findNavController().navigate(R.id.action_privacyFragment_to_guideFragment)
            }

            override fun clickDisagree() {
                simpleToast.show("需要同意隐私政策才能使用本应用")
                privacyDialog?.dismiss()
                requireActivity().finish()
            }

            override fun goToUserContract() {
                ProtocolDetailActivity.startFromFragment(this@PrivacyFragment, 20, "示例出行app使用协议")
            }

            override fun goToSdkContract() {
                ProtocolDetailActivity.startFromFragment(this@PrivacyFragment, 60, getString(R.string.protocal_name_third_sdk))
            }

            override fun goToPravicy() {
                ProtocolDetailActivity.startFromFragment(this@PrivacyFragment, 31, getString(R.string.protocal_name_privacy))
            }
        }).apply {
            // 返回键关闭对话框时退出
            setOnCancelListener { activity?.finish() }
        }
        privacyDialog?.show()
    }

    override fun onDestroyView() {
        // Dismissing before super keeps the dialog from staying up after the view that opened it
        // is gone; privacyDialog is null if it was never shown.
        privacyDialog?.dismiss()
        super.onDestroyView()
    }
}
