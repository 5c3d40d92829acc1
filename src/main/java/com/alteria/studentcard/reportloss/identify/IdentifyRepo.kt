/*
 * Runs the card identity check for the loss report by handing every input, the caller's two state
 * flows and both callbacks to one LossCardIdentityRepo built from the injected Application. This
 * repo keeps no card state of its own.
 */
package com.alteria.studentcard.reportloss.identify

import android.app.Application
import com.common.res.http.bean.card.StudentCardInfo
import com.renvovo.component.FrameRepository
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.LossCardIdentityRepo
import javax.inject.Inject

/**
 * 挂失身份验证：按姓名、证件号与学校查询学生卡（yctb.student.card.info.query）。
 */
class IdentifyRepo @Inject constructor(val application: Application) : FrameRepository() {

    private val identity = LossCardIdentityRepo(application)

    /**
     * Checks the inputs, then fills the card flows from the query; see LossCardIdentityRepo.
     */
    fun lossCardIdentity2(
        isSignPrivacy: Boolean,
        name: String?,
        idNumber: String?,
        schoolName: String?,
        cardValidity: MutableStateFlow<Boolean>,
        studentCardInfo: MutableStateFlow<StudentCardInfo>,
        onComplete: () -> Unit,
        onError: (errorMsg: String?) -> Unit
    ) {
        // Errors pass through a wrapping lambda to the caller's onError unchanged.
        identity.lossCardIdentity2(isSignPrivacy, name, idNumber, schoolName, cardValidity, studentCardInfo, onComplete) {
            onError(it)
        }
    }
}
