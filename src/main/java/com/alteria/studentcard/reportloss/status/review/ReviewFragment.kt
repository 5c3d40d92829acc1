/*
 * Shows the review screen of the card loss flow; its only argument, isAvl, picks the reissue or
 * regular registration title, and both back press and toolbar click finish the activity.
 */
package com.alteria.studentcard.reportloss.status.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.alteria.studentcard.databinding.FragmentLosscardReviewBinding
import com.renvovo.component.NaviFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewFragment:Hilt_ReviewFragment<ReviewViewModel,FragmentLosscardReviewBinding>() {

    /**
     * Built lazily from the fragment's arguments on first access; fromBundle throws if isAvl is
     * missing.
     */
    val args:ReviewFragmentArgs by navArgs()

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLosscardReviewBinding {
        return FragmentLosscardReviewBinding.inflate(inflater,container,false)
    }

    override fun getViewModel(): ReviewViewModel {
        return ViewModelProvider(this)[ReviewViewModel::class.java]
    }

    override fun onActivityBackPressedDispatcher() {
        activity?.finish()
    }

    override fun initUI() {
        // Runs the base class setup before binding views; FalseFragment's initUI does not make
        // this call.
        super.initUI()
        getBinding().apply {
            //标题栏点击
            toolbar.setOnClickListener {
                activity?.finish()
            }
            //设置界面标题
            if (args.isAvl){
                //补办
                pageTitleTv.text = "学生卡挂失补办"
            }else{
                //常规挂失
                pageTitleTv.text = "学生卡挂失登记"
            }
        }

    }



}
