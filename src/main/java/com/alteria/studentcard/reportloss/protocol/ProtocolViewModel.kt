/*
 * Loads the protocol text from ProtocolRepo while a loading state is shown, and publishes the
 * result through a read-only StateFlow. A non-null error message is shown as a toast.
 */
package com.alteria.studentcard.reportloss.protocol

import android.app.Application
import com.renvovo.component.FrameViewModel
import unnamed.SimpleToast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ViewModelScope

@ViewModelScope
class ProtocolViewModel @Inject constructor(
    override val app: Application,
    override val repo: ProtocolRepo
) : FrameViewModel<ProtocolRepo>(app, repo) {

    @Inject
    lateinit var simpleToast: SimpleToast

    fun loadProtocol() {
        showLoading()
        repo.getProtocol(
            {
                hideLoading()
                // Loading is hidden before the value is published. In both callbacks loading ends,
                // so neither path leaves it shown.
                mutableProtocolText.value = it
            },
            {
                if (it != null) {
                    simpleToast.show(it)
                }
                hideLoading()
            }
        )
    }

    /**
     * Starts as an empty string. A failure leaves the last successful text in place.
     */
    private val mutableProtocolText = MutableStateFlow("")

    val protocolText: StateFlow<String> = mutableProtocolText
}
