/*
 * Shows a full-screen popup, anchored at the bottom, that lists card-face images in a horizontal
 * row next to the product name, formatted price, description and refund message, and passes pay
 * and image-preview clicks to callbacks. The first show call runs initWrapper, which inflates the
 * layout, binds the view fields and attaches the shared click listener and cached adapter. Later
 * calls reuse the same window and only refresh the data. Callbacks that were never set are skipped
 * on click.
 */
package com.alteria.physicalcard.childrencard.apply.fragment.product.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.alteria.physicalcard.bindcard.R
import com.pellato.base.list.BaseRecycleViewAdapter
import com.pellato.base.list.BaseViewHolder
import unnamed.CardDataCallback
import unnamed.MoneyFormatter

open class CardProductDialogUtils(private val activity: Activity) {

    /**
     * One listener serves both the pay and close views; dispatchClick tells them apart by
     * comparing view identity.
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener { view -> dispatchClick(view) }

    /**
     * Once this is non-null, show skips initWrapper, so the view fields below are bound only if
     * initWrapper has already run.
     */
    @Volatile
    private var popWindows: PopupWindow? = null
    private var mRecyclerView: RecyclerView? = null
    private var mStoreDesc: TextView? = null
    private var mStorePrice: TextView? = null
    private var mRefundDesc: TextView? = null
    private var mPay: TextView? = null
    private var mProduct: TextView? = null
    private var mClose: View? = null
    private var mBaseRecycleViewAdapter: BaseRecycleViewAdapter<String>? = null
    private var onPayAction: CardDataCallback<String>? = null
    private var preViewAction: CardDataCallback<String>? = null

    private fun closeWindows() {
        popWindows?.dismiss()
    }

    // Pay notifies the pay action and closes the window; close only closes it.
    private fun dispatchClick(view: View?) {
        if (view == mPay) {
            run {
                onPayAction?.onResult("PAY")
                closeWindows()
            }
        } else if (view == mClose) {
            closeWindows()
        }
    }

    /**
     * Created on first call and cached, so the RecyclerView and show's replaceData work on the
     * same instance; each item is an image URL.
     */
    private fun genAdapter(): BaseRecycleViewAdapter<String> {
        if (mBaseRecycleViewAdapter == null) {
            mBaseRecycleViewAdapter = object : BaseRecycleViewAdapter<String>(activity, null, R.layout.item_cardface) {
                override fun convert(holder: BaseViewHolder?, item: String?, position: Int) {
                    val view = holder?.findView<ImageView>(R.id.imageView_cardFace)
                    val popWindow = getPopWindows()
                    // The Glide context is taken from the popup's content view, which exists
                    // because this adapter is attached only inside initWrapper after the window is
                    // created.
                    var context: Context? = null
                    if (popWindow != null) {
                        val content = popWindow.contentView
                        context = content?.context
                    }
                    Glide.with(context!!)
                            .load(item)
                            .centerCrop()
                            .into(view!!)

                    // Each bound image forwards its own URL, or an empty string if the item is
                    // null, to the preview callback.
                    view?.setOnClickListener {
                        // Preview clicks pass the clicked URL.
                        preViewAction?.onResult(item ?: "")
                    }
                }
            }
        }

        return mBaseRecycleViewAdapter!!
    }

    private fun initWrapper() {
        val layoutInflater = this.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the layout's root params are ignored and the PopupWindow's
        // MATCH_PARENT size applies.
        val popWindow = layoutInflater.inflate(R.layout.dialog_cardface, null)
        if (popWindows == null) {
            // The last argument makes the window focusable, so it takes key and touch focus while
            // shown.
            popWindows = PopupWindow(popWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        }

        popWindows?.let { pop ->
            mProduct = pop.contentView.findViewById(R.id.productName)
            pop.animationStyle = com.pellato.base.R.style.popupAnimation
            mRecyclerView = pop.contentView.findViewById(R.id.recycleView_cardFace)
            mRecyclerView?.adapter = genAdapter()
            // One span with horizontal orientation gives a single row of card faces that scrolls
            // sideways.
            mRecyclerView?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)

            mStoreDesc = pop.contentView.findViewById(R.id.textView_desc)
            mStorePrice = pop.contentView.findViewById(R.id.textView_price)
            mRefundDesc = pop.contentView.findViewById(R.id.textView_refundDesc)

            mPay = pop.contentView.findViewById(R.id.textView_Pay)
            mPay?.setOnClickListener(mOnClickListener)

            mClose = pop.contentView.findViewById(R.id.frameLayout_Close)
            mClose?.setOnClickListener(mOnClickListener)
        }
    }

    /**
     * Only dismisses the window; the window, views and adapter are kept for the next show.
     */
    fun close() {
        popWindows?.dismiss()
    }

    fun getActivity(): Activity {
        return activity
    }

    fun getPopWindows(): PopupWindow? {
        return popWindows
    }

    fun setAction(action: CardDataCallback<String>) {
        onPayAction = action
    }

    fun setPopWindows(popWindows: PopupWindow?) {
        this.popWindows = popWindows
    }

    fun setPreViewAction(action: CardDataCallback<String>) {
        this.preViewAction = action
    }

    /**
     * Example: on the first call popWindows is null, so initWrapper binds everything before the
     * fields are filled; a second call refreshes the same views.
     */
    fun show(urls: MutableList<String>, productName: String?, price: Long, desc: String?, refundMsg: String?) {
        if (popWindows == null) {
            initWrapper()
        }

        mBaseRecycleViewAdapter?.replaceData(urls)
        mStoreDesc!!.text = desc
        mProduct!!.text = productName
        // The price is shown as MoneyFormatter formats it, not as the raw number.
        mStorePrice!!.text = MoneyFormatter.getInstance().format(price)
        mRefundDesc!!.text = refundMsg
        // Anchored to the activity's decor view at the bottom edge with zero x and y offsets.
        popWindows!!.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }
}
