/*
 * Lists server names, highlights the chosen one and shows a second list of buttons for that
 * server. viewModelDoWork asks the view model for both lists, starting from the server passed in
 * the navigation arguments, and observerData pushes each non-empty result into its RecyclerView.
 * Tapping a server row moves the highlight through latestView instead of rebinding rows, stores
 * the choice in selectedServer and reloads that server's buttons. The close view and back press
 * both finish the host activity.
 */
package com.alteria.link

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.alteria.manage.R
import com.alteria.manage.databinding.FragmentServerBinding
import com.renvovo.component.NaviFragment
import com.renvovo.widget.dialog.loading.ILoadingDialog
import com.renvovo.widget.dialog.loading.SetAppLoading
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BindBusCompanyLoading
import unnamed.addItem
import unnamed.setup
import unnamed.submitList

@AndroidEntryPoint
class ServerManagerFragment :
    Hilt_ServerManagerFragment<ServerViewModel, FragmentServerBinding>() {

    /**
     * Holds the row currently drawn as selected, so the next tap can clear its highlight. It is
     * null until the selected server's row is bound or a row is tapped.
     */
    private var latestView: View? = null

    /** The server drawn as selected: the preselected one until a row is tapped. */
    private var selectedServer: String? = null
        get() = field ?: args.selectedServer

    @BindBusCompanyLoading
    @SetAppLoading
    @Inject
    lateinit var loading: ILoadingDialog

    private val args: ServerManagerFragmentArgs by navArgs()

    /**
     * Selected rows get a white icon background and a green2 name, and other rows get gray6 and
     * black. Views that are null are skipped, so a row missing either view keeps its old colour
     * there.
     */
    private fun itemSelect(imageView: ImageView?, textView: TextView?, isSelect: Boolean) {
        val bgColor = if (isSelect) {
            resources.getColor(R.color.white)
        } else {
            resources.getColor(R.color.gray6)
        }
        val fgColor = if (isSelect) {
            resources.getColor(R.color.green2)
        } else {
            resources.getColor(R.color.black)
        }
        imageView?.setBackgroundColor(bgColor)
        textView?.setTextColor(fgColor)
    }

    override fun initUI() {
        binding.closeView.setOnClickListener {
            requireActivity().finish()
        }

        binding.serverBroadRecycleView.setup {

            adapter {

                addItem(R.layout.item_server) {
                    setTypeMatcher { data, _ ->
                        data is String
                    }
                    setItemBinder { data, _, _ ->
                        val item = data as String
                        val imageView = findViewById<ImageView>(R.id.serverIcon)
                        // The row is compared with selectedServer rather than the arguments, so a
                        // row rebound after scrolling still shows the server that was tapped last.
                        itemSelect(imageView, findViewById<TextView>(R.id.serverName), data == selectedServer)
                        // Records the row showing the selected server, so the next tap can reset
                        // it.
                        if (data == selectedServer) {
                            latestView = viewHolder?.itemView
                        }
                        setText3(R.id.serverName, item)
                        setItemClickListener {
                            // Reset the previously highlighted item, then highlight the tapped one
                            itemSelect(
                                latestView?.findViewById(R.id.serverIcon),
                                latestView?.findViewById(R.id.serverName),
                                false
                            )
                            // Because latestView is cleared first, only one row stays highlighted.
                            // While latestView is null, the clearing call changes nothing.
                            itemSelect(
                                it.findViewById(R.id.serverIcon),
                                it.findViewById(R.id.serverName),
                                true
                            )
                            latestView = it
                            selectedServer = data
                            // The flag is true only when the tapped name equals
                            // args.defaultServer. Tapping the default server sends (name, true),
                            // and tapping any other server sends (name, false).
                            viewModel.onLoadButtonList(data, data == args.defaultServer)
                        }

                    }
                }
            }
        }

        binding.serverButtonRecycleView.setup {
            withLayoutManager(ServerButtonLayoutSetup(this@ServerManagerFragment))
            adapter(ServerButtonItemSetup(this@ServerManagerFragment))
        }
    }

    override fun observerData() {
        super.observerData()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.broadList.collect {
                // Null or empty emissions are dropped, so the list already shown stays instead of
                // being cleared.
                if (it.isNullOrEmpty()) return@collect
                binding.serverBroadRecycleView.submitList(arrayListOf<Any>().apply {
                    addAll(it)
                })
            }
        }
        // broadList is collected in the view's lifecycleScope, and buttonList is observed as
        // LiveData against the view's lifecycle owner. Both stop when the view is destroyed.
        viewModel.buttonList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) return@observe
            binding.serverButtonRecycleView.submitList(arrayListOf<Any>().apply {
                addAll(it)
            })
        }
    }

    override fun viewModelDoWork() {
        viewModel.onLoadBroadList()
        // Loads the buttons for the preselected server before any tap, using the same
        // default-server rule as the tap handler.
        viewModel.onLoadButtonList(args.selectedServer, args.selectedServer == args.defaultServer)
    }

    /**
     * Back press finishes the whole activity, as the close view does, rather than popping a
     * navigation entry.
     */
    override fun onActivityBackPressedDispatcher() {
        requireActivity().finish()
    }

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentServerBinding = FragmentServerBinding.inflate(inflater, container, false)

    /**
     * The provider is given this fragment, so the view model is scoped to the fragment and not
     * shared with the activity.
     */
    override fun getViewModel(): ServerViewModel = ViewModelProvider(this)[ServerViewModel::class.java]
}
