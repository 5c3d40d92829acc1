/*
 * Runs a digital pay home screen with a list of user app buttons, a banner, an activities card and
 * heading texts, all filled from DigitalPayViewModel. initUI wires the list, banner,
 * pull-to-refresh and the activities jump, observerData binds the view model's LiveData and its
 * serverError flow to views, and viewModelDoWork starts the first load. Both the first load and
 * pull-to-refresh call onLoadPageData, and the spinner stops when userApps emits or serverError
 * emits. Item taps pass through signInChecked before they route through ARouter or show a toast.
 */
package com.alteria.home.digitalpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.alteria.R
import com.alteria.databinding.FragmentDigitalpayBinding
import com.alteria.home.api.Button
import com.renvovo.component.NaviFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LoginStateUtil
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SignInChecked
import unnamed.SimpleToast
import unnamed.addItem
import unnamed.routeWithReference
import unnamed.setParamExtension
import unnamed.setup
import unnamed.submitList
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DigitalPayFragment @Inject constructor() : Hilt_DigitalPayFragment<DigitalPayViewModel, FragmentDigitalpayBinding>() {
    /**
     * Hilt fills these lateinit fields, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var simpleToast: SimpleToast

    @Inject
    lateinit var loginUtil2: LoginStateUtil

    @Inject
    lateinit var signInChecked: SignInChecked

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDigitalpayBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentDigitalpayBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): DigitalPayViewModel {
        // Passing the fragment as owner scopes the view model to this fragment, so it is not
        // shared with the host activity.
        return ViewModelProvider(this)[DigitalPayViewModel::class.java]
    }

    override fun initUI() {
        initActivitiesRv()
        initBanner()
        initRefreshLayout()
        binding.activitiesJumpTv.setOnClickListener {
            // With no activities URL loaded yet, or an empty one, the tap is ignored.
            if (viewModel.activitiesUrl.value.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            // The browser route gets the URL under "URL" and the text of activitiesContent under
            // "TITILE", so any change to these keys must match the receiving screen.
            bundle.putString("URL", viewModel.activitiesUrl.value)
            bundle.putString("TITILE", viewModel.activitiesContent.value)
            ARouter.getInstance()
                .build("/webview/BrowserActivity")
                .with(bundle)
                .navigation()
        }
    }

    override fun observerData() {
        viewModel.userApps.observe(viewLifecycleOwner){
            // Every list emission ends the refresh spinner, which covers both the first load and a
            // pull-to-refresh.
            binding.serverSwipeContainer.isRefreshing = false
            // A copied ArrayList is submitted, so later changes to the view model's list do not
            // alter the list the adapter holds.
            binding.homeDigitalPayServerRecycleView.submitList(ArrayList(it))
        }
        // A server request that fails on every attempt ends the spinner too, and its message is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed and never touches a dead binding.
            viewModel.serverError.collect {
                binding.serverSwipeContainer.isRefreshing = false
                simpleToast.show(it)
            }
        }
        viewModel.banner.observe(viewLifecycleOwner){
            binding.banner.setDatas(it)
        }
        // activitiesTitle and activitiesContent both write to the same text view, so whichever
        // emits last is shown.
        viewModel.activitiesTitle.observe(viewLifecycleOwner){
            binding.activitiesContent.text = it
        }
        viewModel.severName.observe(viewLifecycleOwner){
            binding.tv1.text = it
        }
        viewModel.activitiesIcon.observe(viewLifecycleOwner){
            val img = binding.homeDigitalpayActivitiesIconImg
            Glide.with(img.context).load(it).into(img)
        }
        viewModel.activitiesContent.observe(viewLifecycleOwner){
            binding.activitiesContent.text = it
        }
        viewModel.activitiesDesc.observe(viewLifecycleOwner){
            binding.activitiesDesc.text = it
        }
        viewModel.digitalPayTitle.observe(viewLifecycleOwner){
            binding.tv3.text = it
        }
        viewModel.digitalPayDesc.observe(viewLifecycleOwner){
            binding.describeTv.text = it
        }
    }

    override fun viewModelDoWork() {
        // Starts the first page load. Later loads come only from pull-to-refresh.
        viewModel.onLoadPageData()
    }

    // Back press first stops a running refresh, otherwise closes the activity.
    override fun onActivityBackPressedDispatcher() {
        if(binding.serverSwipeContainer.isRefreshing){
            binding.serverSwipeContainer.isRefreshing = false
        }else{
            requireActivity().finish()
        }
    }

    private fun initRefreshLayout() {
        binding.serverSwipeContainer.setOnRefreshListener {
            viewModel.onLoadPageData()
        }
    }

    // Falls back to loginUtil2 when the sign-in check does not pass.
    private fun checkSignIn(onSuccess: (String)->Unit) {
        checkSignInState(onSuccess){
            loginUtil2.showLogin(true)
        }
    }

    /**
     * The check receives onSuccess, which takes a String, and a trailing lambda that runs onFalse
     * when the check does not pass. The callers here ignore the String.
     */
    private fun checkSignInState(onSuccess: (String)->Unit,onFalse:()->Unit) {
        signInChecked.checkSignIn(onSuccess)
        {
            onFalse()
        }
    }

    private fun initActivitiesRv(){
        binding.homeDigitalPayServerRecycleView.setup {
            adapter {
                addItem(R.layout.item_home_server_userapps) {
                    // Only Button items take this layout, and the cast in onBind relies on this
                    // check.
                    isForViewType { data, _ ->
                        data is Button
                    }
                    onBind { data, _, _ ->
                        data as Button
                        val img = findView<ImageView>(R.id.home_server_userApps_img)
                        // A null or empty image URL falls back to the bundled icon_gd image.
                        if (data.imgUrl.isNullOrEmpty()) {
                            Glide.with(img.context).load(R.mipmap.icon_gd).into(img)
                        } else {
                            Glide.with(img.context).load(data.imgUrl).into(img)
                        }
                        setText(R.id.home_server_userApps_name, data.name)
                        onItemClick {
                            // The item acts only once the sign-in check passes; otherwise
                            // loginUtil2.showLogin(true) runs instead.
                            checkSignIn {
                                // Without a link, the item's toast text is shown if present. With
                                // no toast either, the tap does nothing after sign-in.
                                if (data.linkUrl.isNullOrEmpty()) {
                                    if (data.toast != null) {
                                        simpleToast.show(data.toast!!)
                                    }
                                } else {
                                    // Routing uses linkType to interpret linkUrl, and passes
                                    // reference and the button name along. The !! holds because
                                    // the empty case was handled above.
                                    ARouter.getInstance().routeWithReference(
                                        requireActivity(),
                                        data.linkType,
                                        data.linkUrl!!,
                                        data.reference,
                                        data.name
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    private fun initBanner(){
        // The banner gets its parameters from a context and this fragment before observerData
        // feeds it data.
        binding.banner.setParamExtension(requireContext(),this)
    }
}
