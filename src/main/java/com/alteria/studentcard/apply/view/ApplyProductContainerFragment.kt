/*
 * Hosts the student card application screen: a tab layout and view pager whose pages are built
 * from the view model's card types and cards. initUI observes cardTypes and rebuilds the pager and
 * tab mediator on each emission, while onResume asks the view model to load cards and sets the
 * header texts from the busiType navigation argument. A busiType of 0 selects the upload label and
 * 1 the payment label.
 */
package com.alteria.studentcard.apply.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.alteria.studentcard.R
import com.alteria.studentcard.databinding.FragmentApplyProductContainerBinding
import com.alteria.studentcard.reportloss.product.ProductContainerViewModel
import com.renvovo.component.FrameFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ApplyProductContainerFragment : Hilt_ApplyProductContainerFragment<ProductContainerViewModel, FragmentApplyProductContainerBinding>() {

    private val args by navArgs<ApplyProductContainerFragmentArgs>()
    /**
     * These are the busiType values checked in updateStepTitle; any other value leaves the second
     * step label as it was.
     */
    private val uploadStep = 0
    private val paymentStep = 1

    override fun getViewModel(): ProductContainerViewModel {
        return ViewModelProvider(this).get(ProductContainerViewModel::class.java)
    }

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentApplyProductContainerBinding {
        return FragmentApplyProductContainerBinding.inflate(inflater, container, false)
    }

    private fun updateStepTitle(stepIndex: Int) {
        // 设置主标题
        val title = view?.findViewById<View>(R.id.global_title) as TextView
        title.text = "学生卡申办"

        // 设置第二步的文本
        if (stepIndex==uploadStep) {
            val step2Text = view?.findViewById<View>(R.id.sc_buyCard_step2) as TextView
            step2Text.text = "上传表格"
        }else if (stepIndex==paymentStep) {
            val step2Text = view?.findViewById<View>(R.id.sc_buyCard_step2) as TextView
            step2Text.text = "支付"
        }
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // loadCards runs on the main dispatcher inside the view lifecycle scope, so it is
                // cancelled when the view is destroyed.
                mViewModel.loadCards()
            }
        }
        // Runs on every resume, so the labels are set again each time the fragment returns to the
        // foreground; for example, busiType 1 shows the payment label.
        updateStepTitle(args.busiType)
    }

    private fun onBackClicked(it: View) {
        activity?.finish()
    }

    private fun setupPager(
        it: ApplyProductContainerFragment,
        viewModel: ProductContainerViewModel,
        cardTypes: ArrayList<String>?
    ) {
        // A null or empty list returns early and leaves any existing adapter in place.
        if (cardTypes.isNullOrEmpty()) {
            return
        }
        val cards = viewModel.allCards.value
        it.binding.viewPager.adapter =
            ApplyViewPager2FragmentAdapter(cardTypes.size, cards, it)
        // Tabs are not refreshed after attach because autoRefresh is false; position indexes
        // cardTypes, so the adapter's item count is passed as its size.
        TabLayoutMediator(it.binding.tabLayout, it.binding.viewPager, false, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = cardTypes[position]
        }).attach()
    }

    override fun initUI() {
        viewLifecycleOwner.lifecycleScope.launch {
            with(mViewModel) {
                // Each emission calls setupPager again, which replaces the adapter and attaches a
                // new mediator.
                cardTypes.observe(viewLifecycleOwner) {
                    setupPager(this@ApplyProductContainerFragment, this, it)
                }
            }
        }
        view?.findViewById<View>(R.id.global_toolbar)?.setOnClickListener {
            onBackClicked(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
