/*
 * Hosts the home screen: a bottom navigation bar over four tab navigation graphs, plus routing of
 * any ad link carried in the launching intent. The tabs are built by initUI on a fresh start and
 * by onRestoreInstanceState after a state restore, so setup runs on only one of the two paths. The
 * tab-selection callback records the last chosen tab other than the store tab. onResume and
 * onNewIntent click that tab back into place whenever the bar shows a different one. The update
 * service and the injected downloader are released in onDestroy.
 */
package com.alteria.home.home

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.alteria.R
import com.alteria.databinding.ActivityMainBinding
import com.alteria.home.digitalpay.DigitalPayFragment
import com.alteria.home.server.ServerFragment
import com.alteria.home.store.StoreFragment
import com.alteria.home.usercenter.UserCenterFragment
import com.renvovo.component.FrameActivity
import com.braberen.update.api.IAppUpdateServer
import com.pellato.base.webview.BrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdDownloader
import unnamed.NavigationHelper
import unnamed.ServiceLocator
import unnamed.UrlOpener
import unnamed.isNotNullOrEmpty

@AndroidEntryPoint
@Route(path = "/home/HomeContainerActivity")
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Holds the selected tab's controller as returned by NavigationHelper; it stays null until
     * setup runs, and onSupportNavigateUp then treats that as nothing to navigate.
     */
    private var currentNavController: LiveData<NavController>? = null

    @Inject
    lateinit var serverFragment: ServerFragment

    @Inject
    lateinit var storeFragment: StoreFragment

    @Inject
    lateinit var digitalPayFragment: DigitalPayFragment

    @Inject
    lateinit var userCenterFragment: UserCenterFragment

    @Inject
    lateinit var downLoaderHelper: AdDownloader

    /**
     * Tab that onResume and onNewIntent restore; it starts on the server tab and is never set to
     * the store tab.
     */
    private var lastSelectItemId: Int = R.id.navi_server

    /**
     * Resolved on first use and nullable when no update service is registered, so every call goes
     * through the ?. operator.
     */
    private val appUpdateServer: IAppUpdateServer? by lazy { ServiceLocator.getService(IAppUpdateServer::class.java) }

    private fun setUpBottomNavigationBar() {

        // A null tint list shows the menu icons in their own colors instead of tinting them.
        binding.naviView.itemIconTintList = null

        val sNavigationIds = listOf(
            R.navigation.nav_tab_0,
            R.navigation.nav_tab_1,
            R.navigation.nav_tab_2,
            R.navigation.nav_tab_3
        )

        // Setup the bottom NavigationView with navigation
        currentNavController = NavigationHelper.setup(
            binding.naviView,
            sNavigationIds,
            supportFragmentManager,
            R.id.nav_host_fragment,
            intent
        ) { id, position ->
            if (id != R.id.navi_store) {
                // Example: on the server tab the user taps store, so id is navi_store and this
                // stays navi_server; the next onResume sees store selected, which differs from
                // server, and clicks server.
                lastSelectItemId = id
            }
        }
    }

    // 设置广告跳转,地址的处理,是否跳转webview页,还是跳转其他app
    private fun handleLinkIntent() {
        val linkUrl = intent.getStringExtra("linkUrl")
        val androidUrl = intent.getStringExtra("androidUrl")

        // linkUrl takes precedence, androidUrl is opened only when linkUrl is null or empty, and
        // nothing happens when both are.
        if (linkUrl.isNotNullOrEmpty()) {
            BrowserActivity.start(this, linkUrl, true)
        } else if (androidUrl.isNotNullOrEmpty()) {
            UrlOpener(this).open(androidUrl)
        }
    }

    private fun initBottomNavigationView(savedInstanceState: Bundle?) {
        // Set bottom navigation view
        if (null == savedInstanceState) {
            setUpBottomNavigationBar()
        }
    }

    override fun loadBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        appUpdateServer?.diffAccountLogin(this)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
        initBottomNavigationView(savedInstanceState)

        //处理广告跳转
        handleLinkIntent()
        viewModel.advertiseDownload()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the download task held by the injected AdDownloader, then the update service if
        // one exists.
        downLoaderHelper.releaseDownloadTask()
        appUpdateServer?.release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes the activity outright instead of popping the tab's back stack; super
            // still runs afterwards and its result is returned.
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Clicking the item view selects the remembered tab through the bar's own selection
        // handling, as a user tap would.
        if (binding.naviView.selectedItemId != lastSelectItemId) {
            binding.naviView.findViewById<View>(lastSelectItemId).performClick()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs only when state is being restored, after onStart, covering the case that
        // initBottomNavigationView skipped.
        setUpBottomNavigationBar()
    }

    override fun onResume() {
        super.onResume()
        if (binding.naviView.selectedItemId != lastSelectItemId) binding.naviView.findViewById<View>(
            lastSelectItemId
        ).performClick()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when setup has not run yet or the controller LiveData holds no value.
        return currentNavController?.value?.navigateUp() ?: false
    }

    override fun getViewModel(): MainViewModel {
        // Scoped to this activity, so the same MainViewModel instance is kept across configuration
        // changes.
        return ViewModelProvider(this)[MainViewModel::class.java]
    }
}
