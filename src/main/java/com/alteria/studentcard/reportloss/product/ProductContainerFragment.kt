/*
 * Hosts the card-loss screen: a back toolbar, a tab strip and a pager with one page per card type.
 * Each resume registers a fresh observer on the view model's cardTypes before calling loadCards.
 * Every non-empty emission then replaces the pager adapter and rebinds the tabs.
 */
package com.alteria.studentcard.reportloss.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alteria.studentcard.databinding.FragmentLosscardProductContainerBinding
import com.alteria.studentcard.reportloss.product.adapter.ViewPager2FragmentAdapter
import com.renvovo.component.NaviFragment
import unnamed.SimpleToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ProductContainerFragment :
    Hilt_ProductContainerFragment<ProductContainerViewModel, FragmentLosscardProductContainerBinding>()
{
    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLosscardProductContainerBinding {
        return FragmentLosscardProductContainerBinding.inflate(
            inflater,
            container,
            false
        )
    }

    val arg: ProductContainerFragmentArgs by navArgs()
    override fun getViewModel(): ProductContainerViewModel {
        return ViewModelProvider(this)[ProductContainerViewModel::class.java]
    }

    @Inject lateinit var simpleToast: SimpleToast

    override fun initUI() {
        binding.toolbar.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.pageTitleTv.text = "学生卡挂失"
        // The pager neither saves nor restores its own page state, because its adapter is rebuilt
        // from cardTypes instead.
        binding.viewPager.isSaveEnabled = false
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            // The observer is attached first so that the result of loadCards reaches it.
            getViewModel().bindTabs()
            withContext(Dispatchers.Main) {
                getViewModel().loadCards()
            }
        }
    }

    private fun setTabTitle(list: ArrayList<String>, tab: TabLayout.Tab, pos: Int) {
        tab.text = list[pos]
    }

    private fun ProductContainerViewModel.bindTabs() {
        // bindTabs runs on every resume, so earlier observers are removed first to keep one
        // rebuild per emission.
        cardTypes.removeObservers(this@ProductContainerFragment)
        // A null or empty list is ignored and leaves the current adapter in place.
        cardTypes.observe(this@ProductContainerFragment) { list ->
            if (list.isNullOrEmpty()) return@observe
            // allCards is read once here, so the pages get whatever value it holds at the moment
            // cardTypes emits.
            binding.viewPager.adapter =
                ViewPager2FragmentAdapter(list.size, allCards.value, this@ProductContainerFragment)

            // With autoRefresh false, the tabs are not regenerated on adapter data changes; a new
            // mediator is attached for each emission instead. The page count equals list.size, so
            // for example ["A","B"] gives two pages titled A and B.
            TabLayoutMediator(binding.tabLayout,
                binding.viewPager,
                false
            ) { tab, pos ->
                setTabTitle(list, tab, pos)
            }.attach()
        }
    }


}
