/*
 * Makes a FrameViewModel over a plain FrameRepository injectable by Hilt, passing the app and
 * repository straight to the base class.
 */
package com.renvovo.component

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DefaultViewModel @Inject constructor(
    override val app: Application,
    override val repo: FrameRepository
) : FrameViewModel<FrameRepository>(app, repo)
