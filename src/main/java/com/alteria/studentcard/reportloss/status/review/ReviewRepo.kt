package com.alteria.studentcard.reportloss.status.review

import android.app.Application
import com.renvovo.component.FrameRepository
import javax.inject.Inject

/**
 * The review page only shows its mode; it loads nothing itself.
 */
class ReviewRepo @Inject constructor(val application: Application) : FrameRepository()
