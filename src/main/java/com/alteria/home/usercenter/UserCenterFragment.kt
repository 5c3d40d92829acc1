/*
 * Builds the user-centre tab. initUI wires each entry through signedIn, which asks the view model
 * for the login state and either runs the action or opens login. Most entries route to a page
 * path; the web entries get an address from the view model first and open it in the browser route.
 * onResume reloads user info every time, and observerData redraws the avatar from it.
 */
package com.alteria.home.usercenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alteria.R
import com.alteria.databinding.FragmentUsercenterBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.LoginStateUtil
import unnamed.SimpleToast

/**
 * “我的”页（底部第四个标签）：头像、昵称、实名状态、账户余额、碳币，以及各功能入口。
 * 各入口需要登录，未登录时打开登录页。
 */
@AndroidEntryPoint
class UserCenterFragment @Inject constructor() : Hilt_UserCenterFragment<UserCenterViewModel, FragmentUsercenterBinding>() {

    @Inject
    lateinit var loginStateUtil: LoginStateUtil

    @Inject
    lateinit var simpleToast: SimpleToast

    override fun getDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUsercenterBinding {
        return FragmentUsercenterBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): UserCenterViewModel {
        return ViewModelProvider(this)[UserCenterViewModel::class.java]
    }

    override fun initUI() {
        binding.userCenterViewModel = viewModel
        // The signed-out area opens login directly, without a login check.
        binding.unSignInLayout.setOnClickListener { loginStateUtil.showLogin(true) }
        binding.userImage.setOnClickListener { signedIn { route("/usercenter/UserInfoActivity") } }
        binding.settingBtn.setOnClickListener { signedIn { route("/usercenter/SafeActivity") } }
        binding.homeUserCenterUnRealNameTv.setOnClickListener { signedIn { route("/usercenter/RealNameResultActivity") } }
        binding.homeUserCenterYctbLayout.setOnClickListener { signedIn { route("/yctbacct/Main") } }
        binding.homeUserCenterUserScoreTv.setOnClickListener { signedIn { openUserScore() } }
        binding.myCard.setOnClickListener { signedIn { route("/card/CardActivity") } }
        binding.myMessage.setOnClickListener { signedIn { route("/commnunity/MessageTypeListActivity") } }
        binding.myAddress.setOnClickListener { signedIn { route("/adress/AddressListActivity") } }
        binding.myInsurance.setOnClickListener { signedIn { route("/usercenter/insurancelist") } }
        binding.myApplication.setOnClickListener { signedIn { route("/manage/UserAppsActivity") } }
        // openWeb ignores an empty address, so a tap with no mall order address does nothing.
        binding.mallOrders.setOnClickListener { signedIn { openWeb(viewModel.getMallOrderId()) } }
        binding.myJuheOrders.setOnClickListener {
            // The order address is built asynchronously; a failure message is shown as a toast.
            signedIn { viewModel.onCardOrderRequest({ openWeb(it) }, { simpleToast.show(it) }) }
        }
        binding.llKefu.setOnClickListener {
            signedIn { viewModel.queryCustomerServerUrl({ openWeb(it) }, { simpleToast.show(it) }) }
        }
    }

    override fun observerData() {
        viewModel.avator.observe(viewLifecycleOwner) { avatar ->
            if (avatar.isNullOrEmpty() || avatar == "unsigned") {
                binding.userImage.setImageResource(R.mipmap.user_login)
            } else {
                Glide.with(binding.userImage.context).load(avatar).placeholder(R.mipmap.user_login).into(binding.userImage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 登录状态可能在其他页面改变，每次回到本页都刷新
        viewModel.onLoadUserInfo()
    }

    /**
     * 碳币页：带上碳币地址（加载用户信息时取得）与客服地址（先查询）
     */
    private fun openUserScore() {
        // With no score address the tap does nothing. Otherwise the customer-service query must
        // succeed before navigating, and its address is then read back through loadCustomerServer.
        if (viewModel.userScoreUrl.isEmpty()) return
        viewModel.queryCustomerServerUrl({
            ARouter.getInstance().build("/home/CarbonCreditActivity")
                .withString("URL", viewModel.userScoreUrl)
                .withString("CustomerServiceUrl", viewModel.loadCustomerServer())
                .navigation(requireActivity())
        }, { simpleToast.show(it) })
    }

    /**
     * The action runs only on the signed-in branch; any other outcome shows the login page.
     */
    private fun signedIn(onSuccess: () -> Unit) {
        viewModel.checkSignInState({ onSuccess() }) {
            loginStateUtil.showLogin(true)
        }
    }

    private fun route(path: String) {
        ARouter.getInstance().build(path).navigation(requireActivity())
    }

    private fun openWeb(url: String?) {
        // A null or empty address is ignored rather than opening an empty browser page.
        if (url.isNullOrEmpty()) return
        ARouter.getInstance()
            .build("/webview/BrowserActivity")
            .with(Bundle().apply { putString("URL", url) })
            .navigation(requireActivity())
    }
}
