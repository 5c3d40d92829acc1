package com.alteria.studentcard.reportloss.status.pending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alteria.studentcard.databinding.FragmentLosscardPendingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A report that is waiting to be handled. It can still be cancelled; once cancelled the card is
 * usable again and the page closes.
 */
@AndroidEntryPoint
class PendingFragment : Hilt_PendingFragment<PendingViewModel, FragmentLosscardPendingBinding>() {

    /** true for a reissue, false for a loss register */
    private val isAvl: Boolean get() = arguments?.getBoolean("isAvl") ?: false

    /** id of the register or reissue record */
    private val lostId: Long get() = arguments?.getLong("lostId") ?: 0L

    override fun getDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLosscardPendingBinding =
        FragmentLosscardPendingBinding.inflate(inflater, container, false)

    override fun getViewModel(): PendingViewModel = ViewModelProvider(this)[PendingViewModel::class.java]

    /**
     * Back closes the activity, like the toolbar.
     */
    override fun onActivityBackPressedDispatcher() {
        activity?.finish()
    }

    override fun initUI() {
        requireBinding().apply {
            toolbar.setOnClickListener { activity?.finish() }
            if (isAvl) {
                pageTitleTv.text = "学生卡挂失补办"
                content.text = "您的挂失补办申请已提交，正在等待处理。处理前可取消挂失，取消后卡片恢复使用。"
            } else {
                pageTitleTv.text = "学生卡挂失登记"
                content.text = "您的挂失登记已提交，正在等待处理。处理前可取消挂失，取消后卡片恢复使用。"
            }
            cancelRegisterBtn.setOnClickListener { mViewModel.cancel(isAvl, lostId) }
        }
    }

    override fun observerData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a successful cancel emits true.
            mViewModel.cancelLostRegisterResultListen.collect { cancelled ->
                if (cancelled) activity?.finish()
            }
        }
    }
}
