/*
 * Shows a splash advertisement whose file path comes from preferences, then hands control to
 * MainActivity. initUI wires the click handlers and calls startAdvertise, which picks one of two
 * display paths by the path's ending: an image with a four-second countdown, or a muted video
 * drawn on a TextureView. The skip tap, the countdown's end, video completion, a player setup
 * failure and an ad tap all lead to showHomeActivity, which starts MainActivity and finishes the
 * host activity. The timer and player fields are shared by the display code, the ad-click handler
 * that stops them before leaving, and the lifecycle callbacks that cancel or release them.
 */
package com.alteria.splash.advertise

import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alteria.R
import com.alteria.databinding.FragmentAppAdvertiseBinding
import com.alteria.home.home.MainActivity
import com.renvovo.component.DefaultViewModel
import com.renvovo.component.FrameFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_app_advertise.*
import unnamed.ImageLoader
import unnamed.PreferenceHelper

@AndroidEntryPoint
class PellaToAdvertiseFragment : Hilt_PellaToAdvertiseFragment<DefaultViewModel, FragmentAppAdvertiseBinding>(),
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {

    companion object {
        /**
         * Shared across instances; when true, the no-argument showHomeActivity returns without
         * navigating.
         */
        @Volatile
        var isShowHomeActivity = false
    }

    private var surface: Surface? = null
    private var mediaPlayer: MediaPlayer? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read once when the fragment is constructed; a null or empty value sends startAdvertise
     * straight to the home screen.
     */
    private val advertisePath: String? = PreferenceHelper.get("splash_adv_old_path")

    override fun initUI() {
        // 为UI控件设置监听事件。
        initOnClickEvent()
        // 开始广告页展示。
        startAdvertise()
    }

    override fun getDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAppAdvertiseBinding {
        return FragmentAppAdvertiseBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): DefaultViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    // 为UI控件设置监听事件。
    private fun initOnClickEvent() {
        // 跳过按钮点击事件。
        app_Advertise_Tv.setOnClickListener {
            showHomeActivity()
        }

        // 点击动态展示的画布，跳转到设置的广告点击地址。
        app_Advertise_TextureView.setOnClickListener {
            advertiseSkip()
        }

        // 点击广告图片，跳转到设置的广告点击地址。
        app_Advertise_Img.setOnClickListener {
            advertiseSkip()
        }
    }

    /**
     * 处理广告点击事件
     */
    private fun advertiseSkip() {
        // Only the goto types "03" and "05" act; any other value, or an empty target string,
        // ignores the tap and lets the ad keep running.
        when (PreferenceHelper.get("splash_adv_goto_type")) {
            "03" -> {
                val url = PreferenceHelper.get("splash_adv_click_url")
                if (!TextUtils.isEmpty(url)) {
                    // Timer and player are stopped first so the countdown's onFinish or the
                    // video's completion cannot start a second navigation after this one.
                    if (countDownTimer != null) countDownTimer!!.cancel()
                    if (mediaPlayer != null) mediaPlayer!!.stop()
                    // Calls the two-argument overload directly, so the isShowHomeActivity check is
                    // not applied; the URL reaches MainActivity as the linkUrl extra.
                    showHomeActivity(url, null)
                }
            }

            "05" -> {
                val androidUrl = PreferenceHelper.get("splash_adv_jump_to_community_yangchengshuo")
                if (!TextUtils.isEmpty(androidUrl)) {
                    if (countDownTimer != null) countDownTimer!!.cancel()
                    if (mediaPlayer != null) mediaPlayer!!.stop()
                    // Here the value goes out as the androidUrl extra instead.
                    showHomeActivity(null, androidUrl)
                }
            }
        }
    }

    // 处理具体的广告展示逻辑。
    private fun startAdvertise() {
        if(advertisePath.isNullOrEmpty()){
            showHomeActivity()
        } else {
            // Matching is on the raw suffix, so "ad.jpg" shows an image, "ad.mp4" plays video, and
            // something like "ad.png" goes straight home.
            if (advertisePath.endsWith("jpg")) {
                app_Advertise_Img.visibility = View.VISIBLE
                app_Advertise_TextureView.visibility = View.GONE
                ImageLoader.with(this)
                    .load(advertisePath, app_Advertise_Img, ImageLoader.placeholder)
                // Ticks every second for four seconds: the first tick comes with about 4000 ms
                // left and reads 3s, later ticks read 2s, 1s and 0s, and onFinish navigates home.
                countDownTimer = object : CountDownTimer(4000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (millisUntilFinished > 3000) {
                            // The label is looked up through view on each tick; if the view is
                            // gone, the null check skips the update.
                            val skip = view?.findViewById<TextView>(R.id.app_Advertise_Tv)
                            skip?.text = "3s | 跳过"
                        } else if (millisUntilFinished > 2000) {
                            val skip = view?.findViewById<TextView>(R.id.app_Advertise_Tv)
                            skip?.text = "2s | 跳过"
                        } else if (millisUntilFinished > 1000) {
                            val skip = view?.findViewById<TextView>(R.id.app_Advertise_Tv)
                            skip?.text = "1s | 跳过"
                        } else {
                            val skip = view?.findViewById<TextView>(R.id.app_Advertise_Tv)
                            skip?.text = "0s | 跳过"
                        }
                    }

                    override fun onFinish() {
                        showHomeActivity()
                    }
                }
                countDownTimer!!.start()
            } else if (advertisePath.endsWith("mp4")) {
                app_Advertise_Tv.text = " 跳过 "
                app_Advertise_Img.visibility = View.GONE
                app_Advertise_TextureView.visibility = View.VISIBLE
                // Player creation waits for this callback because the MediaPlayer needs a Surface,
                // which can only be built once the TextureView's SurfaceTexture is available.
                app_Advertise_TextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    // 实现TextureView回调方法。当TextureView可用时候回调，这时候我们创建MediaPlayer。
                    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                        this@PellaToAdvertiseFragment.surface = Surface(surfaceTexture)
                        mediaPlayer = MediaPlayer()
                        try {
                            // Without a context at this point the player is created but never
                            // prepared, and no navigation happens.
                            context?.let {
                                mediaPlayer!!.setDataSource(it, Uri.parse(advertisePath))
                                // Both channels are set to zero, so the ad plays muted.
                                mediaPlayer!!.setVolume(0f, 0f)
                                mediaPlayer!!.setSurface(this@PellaToAdvertiseFragment.surface)
                                mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                                mediaPlayer!!.setOnPreparedListener(this@PellaToAdvertiseFragment)
                                mediaPlayer!!.setOnInfoListener(this@PellaToAdvertiseFragment)
                                mediaPlayer!!.setOnBufferingUpdateListener(this@PellaToAdvertiseFragment)
                                mediaPlayer!!.setOnCompletionListener(this@PellaToAdvertiseFragment)
                                // Preparation runs asynchronously; playback starts in onPrepared,
                                // and the end of the video reaches onCompletion.
                                mediaPlayer!!.prepareAsync()
                            }
                        } catch (e: Exception) {
                            // Any exception while configuring the player falls back to the home
                            // screen.
                            e.printStackTrace()
                            showHomeActivity()
                        }
                    }

                    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        // 当TextureView不可用时候释放该对象资源。
                        if (this@PellaToAdvertiseFragment.surface != null) {
                            this@PellaToAdvertiseFragment.surface!!.release()
                            this@PellaToAdvertiseFragment.surface = null
                        }
                        if (mediaPlayer != null) {
                            mediaPlayer!!.stop()
                            mediaPlayer!!.release()
                        }
                        // Returning true lets the TextureView release its SurfaceTexture, after
                        // the Surface and player have been released above.
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                }
            } else {
                showHomeActivity()
            }
        }
    }

    // 实现MediaPlayer回调方法，当播放准备好后开始播放。
    override fun onPrepared(mp: MediaPlayer?) {
        // Uses the field rather than the callback argument; both hold the player configured in
        // onSurfaceTextureAvailable.
        mediaPlayer!!.start()
    }

    // 视频播放完毕广告播放完毕，跳过广告页进入homePage
    override fun onCompletion(mp: MediaPlayer?) {
        showHomeActivity()
    }

    // 跳过广告页面处理逻辑
    private fun showHomeActivity() {
        // 已标记显示首页时不再跳转。
        if (isShowHomeActivity) return
        showHomeActivity(null, null)
    }

    // 显示MainActivity
    private fun showHomeActivity(linkUrl: String?, androidUrl: String?) {
        // Extras are added only when non-null, so the skip paths send none and each ad-click path
        // sends exactly one.
        val intent = Intent(activity, MainActivity::class.java)
        linkUrl?.let { intent.putExtra("linkUrl", it) }
        androidUrl?.let { intent.putExtra("androidUrl", it) }
        startActivity(intent)
        // Finishing the host activity keeps the splash screen out of the back stack.
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps onFinish from navigating after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Returning false leaves info events unhandled.
        return false
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {}

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        showHomeActivity()
        // Navigates home first, then reports the error as unhandled.
        return false
    }
}
