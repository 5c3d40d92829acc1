package com.alteria.studentcard.reportloss.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.EmptyInjectable
import javax.inject.Inject

/**
 * Activity-wide state of the loss-report graph, shared by its pages.
 */
@HiltViewModel
class LossCardViewModel @Inject constructor(
    override val app: Application,
    override val repo: EmptyInjectable
) : FrameViewModel<EmptyInjectable>(app, repo) {

    /**
     * Status of the record the report was opened for ("status" extra; 0 when opened without one):
     * 0 pictures submitted, 1 transfer card given or paid, 3 in review, 4 approved, 5 refused.
     */
    val status = MutableLiveData(0)
}
