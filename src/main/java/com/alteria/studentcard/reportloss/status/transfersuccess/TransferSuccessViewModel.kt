/*
 * Hilt-injected view model for the transfer success screen; it passes the application and a plain
 * FrameRepository to FrameViewModel and adds nothing else.
 */
package com.alteria.studentcard.reportloss.status.transfersuccess

import android.app.Application
import com.renvovo.component.FrameRepository
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TransferSuccessViewModel @Inject constructor(
    override val app: Application,
    override val repo: FrameRepository
) : FrameViewModel<FrameRepository>(app, repo)
