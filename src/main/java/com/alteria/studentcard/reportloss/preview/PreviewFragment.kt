/*
 * Shows one image and closes when tapped. The secondary constructor stores the URL in the
 * arguments and imageUrl reads it back. initUI loads it into the card face view with Glide and
 * pops the navigation back stack when the screen view is clicked.
 */
package com.alteria.studentcard.reportloss.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.alteria.studentcard.databinding.FragmentLosscardProductPreviewBinding
import com.renvovo.component.DefaultViewModel
import com.renvovo.component.FrameFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewFragment():
    Hilt_PreviewFragment<DefaultViewModel, FragmentLosscardProductPreviewBinding>() 
{
    /**
     * Creates a page for a given image. The empty primary constructor is the one the system calls
     * when it recreates the fragment.
     */
    constructor(imageUrl: String) : this() {
        arguments = bundleOf("imageUrl" to imageUrl)
    }

    // Kept in the arguments, so a page that the system recreates shows the same image.
    private val imageUrl: String get() = arguments?.getString("imageUrl") ?: ""

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLosscardProductPreviewBinding {
        return FragmentLosscardProductPreviewBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun getViewModel(): DefaultViewModel {
        return ViewModelProvider(this)[DefaultViewModel::class.java] 
    }

    override fun initUI() {
        binding.scLossCardProductPreViewCardFace.let {
            // Glide ties the request to the image view's own context.
            Glide.with(it.context)
                .load(imageUrl)
                .into(it)
        }

        binding.scLossCardProductPreViewScreen.setOnClickListener {
            findNavController().popBackStack()
        }
    }

}
