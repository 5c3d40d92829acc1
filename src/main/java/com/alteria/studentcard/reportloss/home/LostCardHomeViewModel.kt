/*
 * A Hilt-injected FrameViewModel subclass with no members of its own. Hilt supplies the
 * Application and FrameRepository, which go straight to FrameViewModel.
 */
package com.alteria.studentcard.reportloss.home

import android.app.Application
import com.renvovo.component.FrameRepository
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LostCardHomeViewModel @Inject constructor(
    override val app: Application,
    override val repo: FrameRepository
) : FrameViewModel<FrameRepository>(app, repo)
