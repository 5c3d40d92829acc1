/*
 * Shows one preview page that loads a single image URL with Glide. The URL lives in the fragment
 * arguments and falls back to an empty string when missing. Tapping the image or its surrounding
 * layout reports true through the parent PreviewContainerFragment's resultCallback.
 */
package com.alteria.physicalcard.childrencard.apply.fragment.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.alteria.physicalcard.bindcard.databinding.FragmentChildrencardProductsPreviewBinding
import com.renvovo.component.DefaultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewFragment() : Hilt_PreviewFragment() {

    /**
     * The system recreates fragments with the no-argument constructor, so this one only fills
     * arguments, which the imageUrl getter reads back.
     */
    constructor(imageUrl: String) : this() {
        arguments = bundleOf("imageUrl" to imageUrl)
    }

    // Kept in the arguments, so a page that the system recreates shows the same image.
    private val imageUrl: String get() = arguments?.getString("imageUrl") ?: ""

    override fun initUI() {
        Glide.with(binding.previewImage.context)
            .load(imageUrl)
            .into(binding.previewImage)

        binding.previewImage.setOnClickListener { onImageClicked(it) }
        // Both click handlers report the same true result, so a tap anywhere on the page confirms.
        binding.previewLayout.setOnClickListener { onConfirmClicked(it) }
    }

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChildrencardProductsPreviewBinding {
        return FragmentChildrencardProductsPreviewBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * This must be hosted as a child of PreviewContainerFragment, otherwise the cast throws
     * ClassCastException.
     */
    private fun onImageClicked(view: View) {
        (parentFragment as PreviewContainerFragment).resultCallback?.onResult(true)
    }

    private fun onConfirmClicked(view: View) {
        (parentFragment as PreviewContainerFragment).resultCallback?.onResult(true)
    }

    /**
     * The provider is keyed on this fragment, so each page gets its own DefaultViewModel.
     */
    override fun getViewModel(): DefaultViewModel {
        return ViewModelProvider(this)[DefaultViewModel::class.java]
    }
}
