package com.alteria.link

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alteria.manage.R
import com.alteria.manage.databinding.ActivityServerBinding
import com.renvovo.component.DefaultViewModel
import com.renvovo.component.FrameActivity
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/manage/ServerActivity")
@AndroidEntryPoint
class ServerActivity: Hilt_ServerActivity<DefaultViewModel, ActivityServerBinding>() {

    override fun onStart() {
        super.onStart()
        // Missing extras default to "", so the nav arguments always get non-null strings.
        val selectBroad = intent.getStringExtra("selectBroad") ?: ""
        val lastItemName = intent.getStringExtra("lastItemName") ?: ""
        val arg = ServerManagerFragmentArgs(selectBroad, lastItemName)
        Navigation.findNavController(this, R.id.navi_server_fragment).apply {
            // Runs on every onStart, so each return to this screen sets the graph again and
            // reopens its start destination.
            setGraph(R.navigation.navi_manager_server, arg.toBundle())
        }
    }

    override fun getViewModel(): DefaultViewModel = ViewModelProvider(this).get(DefaultViewModel::class.java)

    override fun loadBinding(): ActivityServerBinding = ActivityServerBinding.inflate(layoutInflater)

}
