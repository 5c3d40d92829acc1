/*
 * Uploads two local images in sequence on the IO dispatcher and then sends the loss registration
 * with the remote URLs they produce. Three coroutines are chained by two CountDownLatch objects
 * that are handed to the repository, and a latch count of zero is read as "that upload finished".
 * setArg must run before lostRegister, because the upload and registration steps read args.
 */
package com.alteria.studentcard.reportloss.lostregister

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LossCardRepo
import unnamed.Logger
import unnamed.SimpleToast

@HiltViewModel
class RegisterViewModel @Inject constructor(
    override val app: Application, override val repo: LossCardRepo
) : FrameViewModel<LossCardRepo>(app, repo) {

    @Inject
    lateinit var simpleToast: SimpleToast

    lateinit var args: RegisterFragmentArgs

    /**
     * The JvmName keeps the getter named getIsCardAvl, and setArg copies args.isCardAvl into it.
     */
    @get:JvmName("getIsCardAvl")
    var isCardAvl: ObservableBoolean = ObservableBoolean(false)

    var faceImageLocalPath: String? = null
    var holdImageLocalPath: String? = null

    /**
     * This is empty until an upload writes the remote URL, and it is cleared at the start of each
     * lostRegister call.
     */
    private val _faceImageRemoteUrl = MutableStateFlow("")
    private val faceImageRemoteUrl: StateFlow<String> = _faceImageRemoteUrl

    private val _holdImageRemoteUrl = MutableStateFlow("")
    private val holdImageRemoteUrl: StateFlow<String> = _holdImageRemoteUrl

    var nhPolicyFlag: Boolean = false
    var nhPolicyFee: Int = 0
    /**
     * This holds 0 until the registration success callback stores the id it receives.
     */
    var lostReissueId: Long = 0L


    /**
     * If this is not called before lostRegister, reading the lateinit args throws
     * UninitializedPropertyAccessException.
     */
    fun setArg(args: RegisterFragmentArgs) {
        this.args = args
        isCardAvl.set(args.isCardAvl)
    }

    fun lostRegister(onComplete: () -> Unit, onError: (message: String) -> Unit) {
        showLoading()

        // This check returns before any latch or coroutine is created, so a missing image never
        // starts an upload.
        if (faceImageLocalPath.isNullOrEmpty() || holdImageLocalPath.isNullOrEmpty()) {
            hideLoading()
            onError("请上传证件照")
            return
        }

        // latch1 gates the second upload, and latch2 gates the registration.
        val latch1 = CountDownLatch(1)
        val latch2 = CountDownLatch(1)

        // Clear the results of any previous upload
        _holdImageRemoteUrl.value = ""
        _faceImageRemoteUrl.value = ""

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger.debug("cardappdebug"," 上传证件照")
                repo.uploadUserImage(
                    "_1_",
                    latch1,
                    faceImageLocalPath,
                    args.isCardAvl,
                    _faceImageRemoteUrl,
                    onError
                )
            }
        }

        // The second image is uploaded only after the first one has finished
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The wait returns after at most 15 seconds, so the count check below decides
                // whether the first upload actually finished.
                latch1.await(15, TimeUnit.SECONDS)

                Logger.debug("cardappdebug","上传手持证件照")

                if (0L == latch1.count) {
                    repo.uploadUserImage(
                        "_2_",
                        latch2,
                        holdImageLocalPath,
                        args.isCardAvl,
                        _holdImageRemoteUrl,
                        onError
                    )
                } else {
                    // Releasing latch2 here lets the third coroutine stop waiting at once. It then
                    // finds latch1 still nonzero and reports the timeout, instead of waiting
                    // another 15 seconds.
                    latch2.countDown()
                }
            }
        }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // In the worst case the error appears after about 30 seconds: 15 seconds for each
                // wait.
                latch2.await(15, TimeUnit.SECONDS)

                // Registration is sent only when both uploads counted down; otherwise loading is
                // hidden and onError is called from here.
                if (0L == latch1.count && 0L == latch2.count) {
                    repo.lostRegister(
                        args,
                        faceImageRemoteUrl.value,
                        holdImageRemoteUrl.value,
                        onError
                    ) {
                        Logger.debug("cardappdebug", "挂失转余额--")
                        lostReissueId = it
                        hideLoading()
                        onComplete()
                    }
                } else {
                    // Switching to Main keeps hideLoading and the error callback on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        hideLoading()
                        onError("上传超时，请重试")
                    }
                }
            }
        }
    }
}
