/*
 * Exposes the outcome of cancelling a loss report or reissue: cancel hands the private flow to the
 * repository, which writes the result, while screens only read it.
 */
package com.alteria.studentcard.reportloss.status.pending

import android.app.Application
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.PendingRepo

@HiltViewModel
class PendingViewModel @Inject constructor(
    override val app: Application,
    override val repo: PendingRepo
) : FrameViewModel<PendingRepo>(app,repo){


    /**
     * Starts false, so observers see false before any result arrives.
     */
    private var _listen = MutableStateFlow(false)

    //取消挂失挂失或补办结果
    val cancelLostRegisterResultListen:StateFlow<Boolean> = _listen

    fun cancel(mIsAvl:Boolean,lostId:Long){
        repo.onCancel(mIsAvl,lostId,_listen)
    }

}
