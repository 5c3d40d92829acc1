/*
 * Base fragment that routes the activity's back presses into the Navigation back stack. By default
 * it pops one destination, and subclasses can override that step.
 */
package com.renvovo.component

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController

abstract class NaviFragment<VM : FrameViewModel<*>, BINDING : ViewDataBinding> : FrameFragment<VM, BINDING>() {

    protected open fun onActivityBackPressedDispatcher() {
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onActivityBackPressedDispatcher()
            }
        }
        // Passing this fragment as lifecycle owner means the callback is removed when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}
