/*
 * Keeps the real-name form state that the layout binds to: name, ID number and agreement. Click
 * handlers toggle agreement or post LiveData flags, which the screen observes to navigate or
 * finish. The view-based autoVerify checks its inputs in a fixed order, then starts authentication
 * on viewModelScope. setModeAndSubject must run before it, or the mode check fails.
 */
package com.alteria.facedetect.ui

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch
import unnamed.RealNameRepo

open class RealNameViewModel: ViewModel() {

    var name = ObservableField<String>()
    var idNumber = ObservableField<String>()
    var agree = ObservableBoolean(false)
    /**
     * Starts at 0, which autoVerify(view) rejects until setModeAndSubject sets it.
     */
    private var mode: Int = 0//实名检测模式
    private var subject: String? = ""

    var finishActivityMark = MutableLiveData(false)//是否需要关闭当前页面的标记
    var arouterToProtocolActivity = MutableLiveData(false)//是否需要跳转协议页面的标记


    val realNameRepo: RealNameRepo by lazy { RealNameRepo() }


    fun agreeProtocol(view: View) {
        agree.set(!agree.get())
    }

    fun gotoProtocol(view: View) {
        arouterToProtocolActivity.postValue(true)
    }

    fun finishActivity(view: View) {
        finishActivityMark.postValue(true)
    }

    fun autoVerify(view: View) {
        if (!agree.get()) {
            ToastUtils.showShort("请阅读并同意协议")
            return
        }
        // Mode must be at least 1 and subject non-empty. For example, mode 0 with subject "x"
        // shows the initialisation error.
        if (mode < 1 || subject.isNullOrEmpty()) {
            ToastUtils.showShort("初始化错误，请退出重试")
            return
        }

        if (name.get().isNullOrEmpty()) {
            ToastUtils.showShort("请输入姓名")
            return
        }

        if (idNumber.get().isNullOrEmpty()) {
            ToastUtils.showShort("请输入证件号码")
            return
        }

        viewModelScope.launch {
            // The empty checks above rule out null for both fields at this point.
            realNameRepo.startAuth(name.get()!!, idNumber.get()!!, mode, subject!!)
        }
    }

    /**
     * This overload skips every check and passes null name and ID, with the current mode and
     * subject.
     */
    fun autoVerify() {
        viewModelScope.launch {
            realNameRepo.startAuth(name = null, idNumber = null, mode, subject!!)
        }
    }

    fun setModeAndSubject(mode1: Int, subject1: String) {
        this.mode = mode1
        this.subject = subject1
    }
}
