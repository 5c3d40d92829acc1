/*
 * Hosts the lost card flow in the navi_losscard navigation host. initData copies the status extra,
 * default 0, into the view model. The first onStart sets losscard_navigation as the graph with
 * LostCardHomeFragmentArgs. isCardAvl decides which of the two string arguments gets the data
 * extra: 0 puts it in the first, 1 in the second, and any other value, including a missing extra
 * (-1), leaves both empty.
 */
package com.alteria.studentcard.reportloss.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alteria.studentcard.R
import com.alteria.studentcard.databinding.ActivityLosscardHomeBinding
import com.renvovo.component.FrameActivity
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/studentcard/studentcard_reportloss")
@AndroidEntryPoint
class LossCardMainActivity: Hilt_LossCardMainActivity<LossCardViewModel, ActivityLosscardHomeBinding>() {

    /**
     * Cleared on the first onStart, so graph setup, which would replace the current destination
     * and back stack, runs only once per activity instance.
     */
    private var isCreate = true
    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.status.value = intent.getIntExtra("status", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        if (!isCreate) return
        isCreate = false
        val isCardAvl = intent.getIntExtra("isCardAvl", -1)
        val graph = Navigation.findNavController(this, R.id.navi_losscard)
        when(isCardAvl) {
            0-> {
                val data = intent.getStringExtra("data")
                // Both arguments are non-null strings, so a missing data extra becomes an empty
                // string.
                val bundle = LostCardHomeFragmentArgs(data ?: "", "").toBundle()
                graph.setGraph(R.navigation.losscard_navigation, bundle)
            }
            1 -> {
                val parentStudentBean = intent.getStringExtra("data")
                val bundle = LostCardHomeFragmentArgs("", parentStudentBean ?: "").toBundle()
                graph.setGraph(R.navigation.losscard_navigation, bundle)
            }
            else -> {
                val bundle = LostCardHomeFragmentArgs("","").toBundle()
                graph.setGraph(R.navigation.losscard_navigation, bundle)
            }
        }
    }

    override fun loadBinding(): ActivityLosscardHomeBinding {
        return ActivityLosscardHomeBinding.inflate(layoutInflater)
    }

    override fun getViewModel() = ViewModelProvider(this).get(LossCardViewModel::class.java)
}
