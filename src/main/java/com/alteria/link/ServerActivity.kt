/*
 * Hosts the server-management navigation graph and passes the selectBroad and lastItemName intent
 * extras to it as ServerManagerFragmentArgs.
 */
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

    /**
     * Stays true for the life of this activity instance once the graph has been set.
     */
    private var graphSet = false

    override fun onStart() {
        super.onStart()
        if (graphSet) return
        graphSet = true
        // A missing extra becomes an empty string, so the args are always built from non-null
        // values.
        val selectBroad = intent.getStringExtra("selectBroad") ?: ""
        val lastItemName = intent.getStringExtra("lastItemName") ?: ""
        val arg = ServerManagerFragmentArgs(selectBroad, lastItemName)
        Navigation.findNavController(this, R.id.navi_server_fragment).apply {
            // Runs only on the first onStart of this instance, so returning to this screen keeps
            // the current destination.
            setGraph(R.navigation.navi_manager_server, arg.toBundle())
        }
    }

    override fun getViewModel(): DefaultViewModel = ViewModelProvider(this).get(DefaultViewModel::class.java)

    override fun loadBinding(): ActivityServerBinding = ActivityServerBinding.inflate(layoutInflater)

}
