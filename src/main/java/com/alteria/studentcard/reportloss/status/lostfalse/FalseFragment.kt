/*
 * Shows why a student card loss report was refused, taking the reason text, page title and onward
 * arguments from navigation arguments. The title is the reissue one when args.isAvl is true, else
 * the regular registration one. The register button forwards the admission and shift arguments
 * plus isAvl to the lost-register destination.
 */
package com.alteria.studentcard.reportloss.status.lostfalse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alteria.studentcard.databinding.FragmentLosscardFalseBinding
import com.renvovo.component.DefaultViewModel
import com.renvovo.component.NaviFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FalseFragmentDirections

@AndroidEntryPoint
class FalseFragment:Hilt_FalseFragment<DefaultViewModel,FragmentLosscardFalseBinding>() {

    //获取 arg
    private val args:FalseFragmentArgs by navArgs()


    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLosscardFalseBinding {
        return FragmentLosscardFalseBinding.inflate(inflater,container,false)
    }

    override fun getViewModel(): DefaultViewModel {
        // Scoped to this fragment, so the ViewModel is not shared with other screens.
        return ViewModelProvider(this)[DefaultViewModel::class.java]
    }

    override fun onActivityBackPressedDispatcher() {
        // Back closes the whole activity instead of popping to a previous destination, just as the
        // toolbar click does.
        activity?.finish()
    }

    override fun initUI() {
        getBinding().apply {
            //标题栏点击
            toolbar.setOnClickListener {
                activity?.finish()
            }
            //设置不能挂失的原因
            scFalseReasonTv.text = args.fab
            //设置界面标题
            if (args.isAvl){
                //补办
                pageTitleTv.text = "学生卡挂失补办"
            }else{
                //常规挂失
                pageTitleTv.text = "学生卡挂失登记"
            }
            //挂失/补办按钮
            lostRegisterBtn.setOnClickListener {
                // Arguments are positional and must follow the order the generated action
                // declares.
                val request = FalseFragmentDirections.actionToLostRegister(
                    args.admCom,
                    args.shiftName,
                    args.admCol,
                    args.admYear,
                    args.isAvl
                )
                findNavController().navigate(request)
            }
        }
    }
}
