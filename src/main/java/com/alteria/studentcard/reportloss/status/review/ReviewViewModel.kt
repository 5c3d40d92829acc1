/*
 * Hilt-injected view model that passes the application and a ReviewRepo to FrameViewModel and adds
 * no state or behavior of its own.
 */
package com.alteria.studentcard.reportloss.status.review

import android.app.Application
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReviewViewModel @Inject constructor(
    override val app: Application,
    override val repo: ReviewRepo
) : FrameViewModel<ReviewRepo>(app, repo)
