/*
 * Opens at the routing path /navi/NavigationActivity, shows the navigation layout and finishes
 * when the close frame is tapped.
 */
package com.pellato.navigation.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.pellato.base.baseview.BaseActivity
import com.pellato.navigation.R

@Route(path = "/navi/NavigationActivity")
class NavigationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Asks for dark status bar icons on a light bar. Plain assignment replaces any other
        // system UI flags already set on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation)

        findViewById<FrameLayout>(R.id.closeActivity).setOnClickListener { finish() }
    }

}
