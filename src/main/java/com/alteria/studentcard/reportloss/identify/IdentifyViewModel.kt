/*
 * Holds the loss-report form fields as observable strings, along with two state flows for card
 * info and card validity that the repository call is given to fill. lossCardIdentity shows
 * loading, then passes the fields, both mutable flows and two callbacks to
 * IdentifyRepo.lossCardIdentity2. Each callback hides loading before either running the caller's
 * completion or showing a toast.
 */
package com.alteria.studentcard.reportloss.identify

import android.app.Application
import androidx.annotation.WorkerThread
import androidx.databinding.ObservableField
import com.common.res.http.bean.card.StudentCardInfo
import com.renvovo.component.FrameViewModel
import unnamed.SimpleToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class IdentifyViewModel @Inject constructor (
    override val app: Application,
    override val repo: IdentifyRepo
): FrameViewModel<IdentifyRepo>(app, repo)  {

    @Inject
    lateinit var simpleToast: SimpleToast
    val idNumber: ObservableField<String> = ObservableField("")
    val name: ObservableField<String> = ObservableField("")
    val school: ObservableField<String> = ObservableField("")

    /**
     * Exposed read-only through studentCardInfo and starts as a default StudentCardInfo; the
     * mutable flow itself is handed to the repository.
     */
    private val _studentCardInfo : MutableStateFlow<StudentCardInfo> = MutableStateFlow(StudentCardInfo())
    val studentCardInfo : StateFlow<StudentCardInfo> = _studentCardInfo

    /**
     * Defaults to true until something writes the flow; the mutable flow is also passed to the
     * repository call.
     */
    private val _cardValidity : MutableStateFlow<Boolean> = MutableStateFlow(true)
    val cardValidity : StateFlow<Boolean> = _cardValidity

    @WorkerThread
    fun lossCardIdentity(onComplete: () -> Unit) {
        showLoading()
        repo.lossCardIdentity2(true, name.get(),
            idNumber.get(), school.get(),
            _cardValidity, _studentCardInfo, {
                hideLoading()
                onComplete.invoke()
            }, {
                hideLoading()
                // A null message becomes an empty string before the toast is shown.
                simpleToast.show(it?:"")
            }
        )
    }
}
