/*
 * Validates the student-card identity form, then queries the student card record over HTTP. The
 * method checks the ID number, name, school and privacy consent in that order and reports the
 * first failure through onError. Once all checks pass, it builds a query request. It then writes
 * the response into the caller's state flows and finally calls onComplete.
 */
package unnamed

import android.app.Application
import com.common.res.http.bean.card.StudentCardInfo
import com.common.res.http.bean.card.YctbStudentCardInfoQueryReq
import com.common.res.http.bean.card.YctbStudentCardInfoQueryResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * 学生卡身份验证
 */
class LossCardIdentityRepo @Inject constructor(
    val application: Application
) : IRepo() {
    /**
     * 身份验证：校验输入后查询学生卡信息
     */
    fun lossCardIdentity2(
        isSignPrivacy: Boolean, // 是否勾选同意协议
        name: String?,
        idNumber: String?,
        schoolName: String?,
        _cardValidity: MutableStateFlow<Boolean>,
        _studentCardInfo: MutableStateFlow<StudentCardInfo>,
        onComplete: () -> Unit,
        onError: (errorMsg: String) -> Unit
    ) {
        // 检查输入的证件号和姓名
        if (idNumber.isNullOrEmpty()) {
            // A null or empty ID number stops the method here, so no later field is checked; for
            // example, if the ID and name are both blank, only the ID message is reported.
            onError("请输入身份证号码")
            return
        }
        if (name.isNullOrEmpty()) {
            onError("请输入姓名")
            return
        }
        // 检查学校名称
        if (schoolName.isNullOrEmpty()) {
            onError("请输入学校")
            return
        }
        // Consent is checked last, so any missing field is reported before an unticked agreement.
        if (!isSignPrivacy) {
            onError("请阅读并同意协议")
            return
        }
        val reqData = YctbStudentCardInfoQueryReq()
        reqData.id_num = idNumber
        reqData.name = name
        reqData.school_name = schoolName

        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(ApiService::class.java).queryStudentCardInfo(reqData), object :
                BaseSubscriber<YctbStudentCardInfoQueryResp>() {
                override fun onSuccess(response: YctbStudentCardInfoQueryResp) {
                    // Validity is written before the card info, and onComplete runs only after
                    // both flows hold the new values.
                    _cardValidity.value = DateFormatter.isValidDate(response.studentCardInfo.valid_date)
                    _studentCardInfo.value = response.studentCardInfo
                    onComplete()
                }

                override fun onCancel() {
                    onError("取消操作")
                }

                override fun onFailed(errCode: Int, errMsg: String, hasShowToast: Boolean) {
                    onError(errMsg)
                }
            })
    }
}
