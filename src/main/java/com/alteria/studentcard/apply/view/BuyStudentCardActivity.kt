/*
 * Hosts the student card purchase flow in the navi_buyCard navigation host. On the first onStart
 * it reads the busiType extra, which defaults to -1 when absent, wraps it in
 * ApplyProductContainerFragmentArgs, and sets apply_navigation as the graph with those arguments.
 */
package com.alteria.studentcard.apply.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alteria.studentcard.R
import com.alteria.studentcard.databinding.ActivityBuycardBinding
import com.renvovo.component.DefaultViewModel
import com.renvovo.component.FrameActivity
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/studentcard/BuyStudentCardActivity")
@AndroidEntryPoint
class BuyStudentCardActivity : Hilt_BuyStudentCardActivity<DefaultViewModel, ActivityBuycardBinding>() {

    private val BusiTypeApply = 0
    private val BusiTypeApplyInNewProc = 1
    /**
     * Set just before setGraph so later onStart calls skip setup; it lives on the instance, so a
     * recreated activity sets the graph again.
     */
    private var graphSet = false

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        if (graphSet) return
        graphSet = true
        val busiType = intent.getIntExtra("busiType", -1)
        val bundle = ApplyProductContainerFragmentArgs(busiType).toBundle()
        // Runs only on the first onStart of this activity instance, so coming back keeps the
        // current destination and back stack.
        Navigation.findNavController(this, R.id.navi_buyCard).setGraph(R.navigation.apply_navigation, bundle)
    }

    override fun loadBinding(): ActivityBuycardBinding {
        return ActivityBuycardBinding.inflate(layoutInflater)
    }

    /**
     * The view model is scoped to this activity through ViewModelProvider.
     */
    override fun getViewModel() = ViewModelProvider(this).get(DefaultViewModel::class.java)

}
