/*
 * Fetches the groups and buttons for the service manager screen through HttpHelper and hands the
 * results back through callbacks instead of return values. loadBroadList turns the board list into
 * UserApps entries. loadButtonList asks for the buttons of one group, or of all groups, on behalf
 * of the signed-in user. Both methods report failure and cancellation through onError with a
 * message string.
 */
package com.alteria.link

import android.app.Application
import com.alteria.home.api.AppBoardListResp
import com.alteria.home.api.Button
import com.alteria.home.api.ButtonListReq
import com.alteria.home.api.ButtonListResp
import com.common.res.http.bean.app.UserApps
import com.pellato.base.bean.base.NoBase64BasePostEntity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import com.renvovo.component.FrameRepository
import javax.inject.Inject
import unnamed.SignInChecked
import unnamed.UserApi

/**
 * 服务管理页：广场的分组，以及每个分组的服务按钮
 */
class ServerRepo @Inject constructor(val app: Application) : FrameRepository() {

    /**
     * Filled by field injection after construction; calling loadButtonList before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var signInChecked: SignInChecked

    /**
     * 显示的分组（isShow 不为 0）
     */
    fun loadBroadList(onComplete: (List<UserApps>) -> Unit, onError: (String) -> Unit) {
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(UserApi::class.java).getBroadList(NoBase64BasePostEntity()),
            object : BaseSubscriber<AppBoardListResp>() {
                override fun onSuccess(response: AppBoardListResp) {
                    val list = ArrayList<UserApps>()
                    for (board in response.boardList) {
                        // Boards with isShow 0 are dropped and the order is kept. For example,
                        // boards with isShow 1, 0, 1 give a list of two.
                        if (board.isShow() == 0) continue
                        val apps = UserApps()
                        apps.itemName = board.name
                        apps.logoUrl = board.imgUrl
                        list.add(apps)
                    }
                    onComplete(list)
                }

                // A null error message becomes an empty string, so onError always gets a non-null
                // value.
                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) = onError(errMsg ?: "")

                override fun onCancel() = onError("取消操作")
            })
    }

    /**
     * 一个分组的按钮；最后一个分组（全部）列出所有按钮
     */
    fun loadButtonList(name: String, isLastItem: Boolean, onComplete: (List<Button>) -> Unit, onError: (String) -> Unit) {
        // For the last group the name is sent empty instead of the group's own name.
        val req = ButtonListReq(if (isLastItem) "" else name, 2)
        req.user_id = signInChecked.getUserId("")
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(UserApi::class.java).getButtonList(req),
            object : BaseSubscriber<ButtonListResp>() {
                override fun onSuccess(response: ButtonListResp) = onComplete(response.buttonList ?: emptyList())

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) = onError(errMsg ?: "")

                override fun onCancel() = onError("取消操作")
            })
    }
}
