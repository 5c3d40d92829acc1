/*
 * Builds a home screen of three RecyclerViews, a banner, a three-image welfare section and a
 * swipe-refresh layout, all fed from ServerViewModel. initUI sets up the views and click
 * listeners, viewModelDoWork and pull-to-refresh both call viewModel.refresh, and observerData
 * pushes each flow or LiveData value into its view. Button clicks first go through
 * viewModel.checkLogin, and sign-in then goes through the injected SignInChecker. Welfare image
 * clicks read the current welfareData value and open the target through ARouter's routeWithWxMini.
 */
package com.alteria.home.server

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.alteria.databinding.FragmentHomeServerBinding
import com.renvovo.component.NaviFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.LoginStateUtil
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SignInChecker
import unnamed.SimpleToast
import unnamed.routeWithWxMini
import unnamed.setParamExtension
import unnamed.setup
import unnamed.submitList

@AndroidEntryPoint
class ServerFragment @Inject constructor() : Hilt_ServerFragment<ServerViewModel, FragmentHomeServerBinding>() {

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeServerBinding = FragmentHomeServerBinding.inflate(inflater, container, false)

    override fun getViewModel(): ServerViewModel {
        // ViewModelProvider(this) ties the ViewModel to this fragment rather than the host
        // activity, so it lasts across configuration changes but is not shared with sibling
        // fragments.
        return ViewModelProvider(this)[ServerViewModel::class.java]
    }


    @Inject
    lateinit var signInChecked: SignInChecker

    @Inject
    lateinit var simpleToast: SimpleToast

    @Inject
    lateinit var loginUtil2: LoginStateUtil

    /**
     * Triggers the same load as a pull-to-refresh, and the spinner follows loadStateFlow in
     * observerData.
     */
    override fun viewModelDoWork() {
        viewModel.refresh()
    }


    override fun initUI() {
        super.initUI()
        initStoreRv()
        initBroadListRv()
        initButtonListRv()
        initBanner()
        initRefreshLayout()
        initClickListeners()

    }

    private fun initBanner() {
        binding.homeServerBanner.setParamExtension(requireContext(),this)
    }


    private fun initRefreshLayout() {
        binding.homeServerRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun initStoreRv() {
      // Inside setup the receiver is the builder, so the fragment has to be passed as
      // this@ServerFragment.
      binding.homeServerStoreRecycleView.setup {
            withLayoutManager(HorizontalLayoutProvider(this@ServerFragment))
            initAdapter(StoreListSetup(this@ServerFragment))
        }
    }

    private fun initBroadListRv() {
        binding.homeServerBroadListRecycleView.setup {
            initAdapter(UserAppsAdapterSetup(this@ServerFragment))
        }
    }

    private fun initButtonListRv() {
        binding.homeServerButtonListRecycleView.setup {
            initAdapter(ButtonAdapterSetup(this@ServerFragment))
        }
    }

    private fun initClickListeners() {

        binding.homeServerSignIn.setOnClickListener {
            onSignInClick()
        }
        binding.homeServerTask.setOnClickListener {
            onTaskClick()
        }
        binding.homeServerReward.setOnClickListener {
            onRewardClick()
        }
        binding.homeServerExchange.setOnClickListener {
            onExchangeClick()
        }
        binding.homeServerRank.setOnClickListener {
            onRankClick()
        }
    }


    /**
     * The first back press only stops a running refresh. The next one finishes the whole host
     * activity rather than popping this fragment.
     */
    override fun onActivityBackPressedDispatcher() {
        if (binding.homeServerRefreshLayout.isRefreshing){
            binding.homeServerRefreshLayout.isRefreshing=false
        }else{
            requireActivity().finish()
        }
    }

    override fun observerData() {

        // Using viewLifecycleOwner's scope cancels every collector when the view is destroyed, so
        // binding is not touched after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.storeListFlow.collect {
                binding.homeServerStoreRecycleView.submitList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadStateFlow.collect {
                binding.homeServerRefreshLayout.isRefreshing = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.broadListFlow.collect {
                binding.homeServerBroadListRecycleView.submitList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadStateFlow.collect {

            }
        }

        viewModel.welfareData.observe(viewLifecycleOwner){
            binding.homeServerWelfareTitle.text=it.title ?: ""
            // Needs at least three items, because indices 0 to 2 are read below. With a list of
            // two, neither the images nor their listeners are set, while the title still updates
            // (to "" when it is null).
            if (!it.welfareList.isNullOrEmpty() && it.welfareList.size > 2) {
                Glide.with(context)
                    .load(it.welfareList[0].coverImageUrl)
                    .into(binding.homeServerWelfareImage1)
                Glide.with(context)
                    .load(it.welfareList[1].coverImageUrl)
                    .into(binding.homeServerWelfareImage2)
                Glide.with(context)
                    .load(it.welfareList[2].coverImageUrl)
                    .into(binding.homeServerWelfareImage3)
                // Only the index is captured. openWelfare looks the item up again in the value
                // that is current at click time.
                binding.homeServerWelfareImage1.setOnClickListener {
                    openWelfare(0)
                }
                binding.homeServerWelfareImage2.setOnClickListener {
                    openWelfare(1)
                }
                binding.homeServerWelfareImage3.setOnClickListener {
                    openWelfare(2)
                }

            }

        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.buttonListFlow.collect {
                binding.homeServerButtonListRecycleView.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bannerFlow().collect{
                binding.homeServerBanner.setDatas(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.toastFlow.collect{
                simpleToast.show(it)
            }
        }

    }

    private fun openWelfare(index: Int) {
        // The non-null assertion depends on these listeners being set only inside the welfareData
        // observer, after a value has arrived.
        val welfare = viewModel.welfareData.value!!.welfareList[index]
        ARouter.getInstance().routeWithWxMini(
            requireActivity(),
            welfare.gototype.toInt(),
            welfare.gotoWebUrl,
            welfare.title,
            welfare.wxMpAppOriginId,
            welfare.wxMpPath
        )
    }

    /**
     * The sign-in check runs only from checkLogin's first callback, so the login check always
     * comes before the sign-in check.
     */
    private fun onSignInClick() {
        viewModel.checkLogin({
            checkSignIn {
            }
        },{

        })
    }

    // Runs the sign-in check on the receiving fragment, forwarding only the success callback
    private inline fun ServerFragment.checkSignIn(crossinline onSuccess: (String) -> Unit) {
        // onSuccess is called from inside another lambda, which is why it must be crossinline. The
        // receiver makes this callable only on a ServerFragment.
        checkSignInState({ onSuccess(it) }, {

        })
    }

    private fun checkSignInState(onSuccess: (String) -> Unit, onFalse: () -> Unit) {
        // Which callback fires, and with what user id string, is decided entirely by
        // SignInChecker.
        signInChecked.checkSignInForUserId(onSuccess, onFalse)
    }


    private fun onTaskClick() {
        viewModel.checkLogin({
        },{

        })
    }

    private fun onRewardClick() {
        viewModel.checkLogin({
        },{

        })
    }

    private fun onExchangeClick() {
        viewModel.checkLogin({
        },{

        })
    }

    private fun onRankClick() {
        viewModel.checkLogin({
        },{

        })
    }

    companion object {
        /**
         * 供列表项的点击使用：已登录时执行 onSuccess，否则执行 onFalse
         */
        fun checkSignInBridge(fragment: ServerFragment, onSuccess: (String) -> Unit, onFalse: () -> Unit) {
            // A companion function may call the private checkSignInState, so holders of a fragment
            // reference, such as list adapter setups, can run the same check.
            fragment.checkSignInState(onSuccess, onFalse)
        }
    }
}
