package com.alteria.studentcard.reportloss.status.deliver

import android.app.Application
import com.renvovo.component.FrameRepository
import javax.inject.Inject

/**
 * The sent page only shows its arguments and opens the mail trace; it loads nothing itself.
 */
class DeliverRepo @Inject constructor(val application: Application) : FrameRepository()
