/*
 * Wraps the user-centre API calls. Each call goes through HttpHelper with a BaseSubscriber that
 * turns success, failure and cancel into the caller's callbacks. A cancel becomes the error
 * "取消操作", and a missing error message becomes an empty string. The balance query stays silent on
 * any failure. The order addresses are built locally through StoreRepo.withSignIn, with no network
 * call.
 */
package com.alteria.home.usercenter

import android.app.Application
import com.alteria.home.store.StoreRepo
import com.common.res.http.bean.customer.YctbCustomerUrlReq
import com.common.res.http.bean.customer.YctbCustomerUrlResp
import com.pellato.base.bean.base.BasePostEntity
import com.pellato.base.bean.realname.QueryRealNameResp
import com.pellato.base.bean.yctb.YctbAcctBalResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import com.pellato.usercenter.bean.JifenReq
import com.pellato.usercenter.bean.JifenResp
import com.renvovo.component.FrameRepository
import javax.inject.Inject
import com.pellato.base.bean.customer.CustomerApi
import unnamed.MoneyFormatter
import unnamed.SignInChecker
import unnamed.UserApi2

/**
 * “我的”页的数据：实名状态、账户余额、碳币、客服地址、订单地址
 */
class UserCenterRepo @Inject constructor(val app: Application) : FrameRepository() {

    @Inject
    lateinit var signInChecked: SignInChecker

    fun queryRealName(onComplete: (QueryRealNameResp) -> Unit, onError: (String) -> Unit) {
        // The query sends an empty base post entity, so the server identifies the user from fields
        // the base entity carries.
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(UserApi2::class.java).queryRealName(BasePostEntity()),
            object : BaseSubscriber<QueryRealNameResp>() {
                override fun onSuccess(response: QueryRealNameResp) = onComplete(response)

                // A null message is passed on as an empty string, so onError always receives a
                // non-null value.
                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) = onError(errMsg ?: "")

                override fun onCancel() = onError("取消操作")
            })
    }

    /**
     * 第一个账户的余额（元）；没有账户或查询失败时不回调
     */
    fun queryAcctBalance(onComplete: (String) -> Unit) {
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(UserApi2::class.java).queryAcctBalance(BasePostEntity()),
            object : BaseSubscriber<YctbAcctBalResp>() {
                override fun onSuccess(response: YctbAcctBalResp) {
                    // Only the first account counts: with accounts [A, B], A's balance is
                    // formatted and B is ignored; an empty list leads to no callback.
                    if (response.accts.isNotEmpty()) {
                        onComplete(MoneyFormatter.getInstance().formatBalance(response.accts[0].balance))
                    }
                }

                // Failure and cancel are both swallowed, so the caller simply keeps its previous
                // balance.
                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {}

                override fun onCancel() {}
            })
    }

    fun getUserScore(onComplete: (JifenResp) -> Unit, onError: (String) -> Unit) {
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(UserApi2::class.java).getUserScore(JifenReq()),
            object : BaseSubscriber<JifenResp>() {
                override fun onSuccess(response: JifenResp) = onComplete(response)

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) = onError(errMsg ?: "")

                override fun onCancel() = onError("取消操作")
            })
    }

    fun onCustomerServerUrlQuery(phone: String, onComplete: (String) -> Unit, onError: (String) -> Unit) {
        val req = YctbCustomerUrlReq()
        req.phone = phone
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(CustomerApi::class.java).getCustomerUrl(req),
            object : BaseSubscriber<YctbCustomerUrlResp>() {
                override fun onSuccess(response: YctbCustomerUrlResp) {
                    // A successful reply with no address is turned into the error "暂无客服地址".
                    if (response.url.isNullOrEmpty()) onError("暂无客服地址") else onComplete(response.url)
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) = onError(errMsg ?: "")

                override fun onCancel() = onError("取消操作")
            })
    }

    /**
     * 商城里的购卡订单页
     */
    fun onCardOrderRequest(phone: String, onComplete: (String) -> Unit, onError: (String) -> Unit) {
        // The phone comes from the caller. withSignIn adds its parameters after "?type=card", so
        // the address keeps the type and also gets userId, phone, token and sessionId.
        signInChecked.checkSignInForUserId({ userId ->
            onComplete(StoreRepo.withSignIn(StoreRepo.STORE_ORDER_URL + "?type=card", userId, phone))
        }, { onError("请先登录") })
    }

    /**
     * 商城订单页；未登录时为空
     */
    fun getMallOrderUrl(): String {
        // Stays empty unless the login callback runs before checkSignInForUserId returns.
        var url = ""
        signInChecked.checkSignInForUserId({ userId ->
            url = StoreRepo.withSignIn(StoreRepo.STORE_ORDER_URL, userId, signInChecked.getPhoneNumber(""))
        }, {})
        return url
    }
}
