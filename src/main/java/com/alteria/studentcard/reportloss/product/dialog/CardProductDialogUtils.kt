/*
 * Shows a full-screen popup anchored to the activity's bottom edge, listing card-face images in a
 * horizontal strip with a product name, formatted price, description and refund message. The popup
 * and its views are built lazily on the first show call, kept in fields, and reused on later
 * calls. Each show only refreshes the adapter data and texts. A shared click listener runs the pay
 * callback and then dismisses on the pay button, and only dismisses on the close area. Tapping an
 * image calls the preview callback.
 */
package com.alteria.studentcard.reportloss.product.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.alteria.studentcard.R
import com.pellato.base.list.BaseRecycleViewAdapter
import com.pellato.base.list.BaseViewHolder
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import unnamed.Action
import unnamed.MoneyFormatter

/**
 * Scoped to the activity, so repeated show calls within one activity reuse the same popup and
 * views.
 */
@ActivityScoped
open class CardProductDialogUtils @Inject constructor(val activity: Activity) {

    /**
     * Dismissing never clears this field, so after the first show it stays non-null and later
     * shows skip initWrapper.
     */
    @Volatile
    var popWindows: PopupWindow? = null

    private var recyclerView: RecyclerView? = null
    private var descView: TextView? = null
    private var priceView: TextView? = null
    private var refundDescView: TextView? = null
    private var payButton: TextView? = null
    private var productNameView: TextView? = null
    private var closeView: View? = null
    private var adapter: BaseRecycleViewAdapter<String>? = null
    /**
     * Set through setAction and called with "PAY" before the popup closes.
     */
    private var onPayAction: Action<String>? = null
    private var onPreViewAction: Action<String>? = null
    private fun closeWindows() {
        if (popWindows != null) {
            popWindows!!.dismiss()
        }
    }

    /**
     * Builds the adapter once and caches it, so the RecyclerView keeps the same instance and show
     * can update its data.
     */
    private fun genAdapter(): BaseRecycleViewAdapter<*> {
        if (adapter == null) {
            adapter =
                object : BaseRecycleViewAdapter<String>(activity, null, R.layout.item_cardface) {
                    override fun convert(holder: BaseViewHolder?, t: String?, position: Int) {
                        val imageView = holder?.findView<ImageView>(R.id.imageView_cardFace)
                        // Glide is bound to the popup content view's context, which exists once
                        // initWrapper has built the window.
                        Glide.with(popWindows?.contentView?.context)
                            .load(t)
                            .centerCrop()
                            .into(imageView)
                        // The preview callback gets an empty string, not the clicked image URL or
                        // position.
                        imageView?.setOnClickListener { onPreViewAction?.action("") }
                    }
                }
        }
        return adapter!!
    }

    @SuppressLint("CutPasteId")
    private fun initWrapper() {
        // A new view is inflated on every call, but it is only used when no window exists yet.
        val view =
            (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.dialog_cardface, null
            )
        if (popWindows == null) {
            // Full width and height with focusable true, so the popup covers the screen and takes
            // input while shown.
            popWindows = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)
        }
        popWindows?.apply {
            productNameView = contentView.findViewById(R.id.productName)
            recyclerView = contentView.findViewById(R.id.recycleView_cardFace)
            recyclerView?.adapter = genAdapter()
            // One span laid out horizontally gives a single scrolling row of card faces.
            recyclerView?.layoutManager = StaggeredGridLayoutManager(
                1, StaggeredGridLayoutManager.HORIZONTAL
            )
            descView = contentView.findViewById(R.id.textView_desc)
            priceView = contentView.findViewById(R.id.textView_price)
            refundDescView = contentView.findViewById(R.id.textView_refundDesc)
            payButton = contentView.findViewById(R.id.textView_Pay)
            payButton?.setOnClickListener(clickListener)
            closeView = contentView.findViewById(R.id.frameLayout_Close)
            closeView?.setOnClickListener(clickListener)
        }
    }

    /**
     * The clicked view is compared by identity with the stored fields. The listener is created
     * during construction, so initWrapper can attach it.
     */
    private val clickListener = View.OnClickListener { v: View ->
        when (v) {
            // The action runs first, so it sees the popup still showing.
            payButton -> {
                onPayAction?.action("PAY")
                closeWindows()
            }
            closeView -> {
                closeWindows()
            }
            else -> {
                //do nothing
            }
        }
    }

    fun setAction(action: Action<String>) {
        onPayAction = action
    }

    fun show(
        urls: List<String>,
        productName: String?,
        price: Long,
        desc: String?,
        refundMsg: String?
    ) {
        // initWrapper must run before the !! accesses below. Those only succeed if the layout
        // contains every id that is looked up.
        if (popWindows == null) {
            initWrapper()
        }
        // Replaces the whole list, so a previous product's images do not remain.
        adapter?.replaceData(urls)
        descView!!.text = desc
        productNameView!!.text = productName
        priceView!!.text = MoneyFormatter.instance().format(price)
        refundDescView!!.text = refundMsg

        // The anchor is the decor view at the bottom with zero offsets. Because the window is
        // full-size, it fills the screen.
        popWindows!!.run {
            showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

    fun setPreViewAction(action: Action<String>) {
        onPreViewAction = action
    }

    fun close() {
        if (popWindows != null) {
            popWindows!!.dismiss()
        }
    }

}
