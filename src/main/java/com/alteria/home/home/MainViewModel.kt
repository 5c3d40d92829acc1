/*
 * Backs MainActivity with a private SharedPreferences file that holds the privacy-agreement flag,
 * and forwards splash ad download and release to the injected SplashAdvertiseDownloader.
 */
package com.alteria.home.home

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.renvovo.component.FrameRepository
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.PreferenceHelper
import unnamed.SignInChecked
import unnamed.SplashAdvertiseDownloader

@HiltViewModel
class MainViewModel @Inject constructor(
    override val app: Application,
    override val repo: FrameRepository
) : FrameViewModel<FrameRepository>(app, repo) {

    /**
     * Both fields are lateinit, so any method that uses them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var signInChecked: SignInChecked

    @Inject
    lateinit var advertiseDownloader: SplashAdvertiseDownloader

    private val mSp: SharedPreferences

    init {
        mSp = app.getSharedPreferences("yct_sp", Context.MODE_PRIVATE)
    }

    fun advertiseDownload() {
        advertiseDownloader.loadAdv()
    }

    fun getAppAdvertisePath(): String? {
        // Looked up through PreferenceHelper rather than mSp, and the result is nullable.
        return PreferenceHelper.get("splash_adv_old_path")
    }

    fun onAgreePrivacy() {
        // apply updates the in-memory value at once and writes to disk asynchronously, so
        // showPrivacyDialog returns true right after this call.
        mSp.edit().putBoolean("CACHE_IS_USER_AGREE_PRIVACY", true).apply()
    }

    fun releaseDownloadTask() {
        advertiseDownloader.downloadHelper.releaseDownloadTask()
    }

    fun showPrivacyDialog(): Boolean {
        // Returns the stored flag, which is false until onAgreePrivacy has run.
        return mSp.getBoolean("CACHE_IS_USER_AGREE_PRIVACY", false)
    }
}
