/*
 * Runs a ticket purchase screen where the user picks a ticket face, sets a quantity and optional
 * words, and pays. onCreate builds the view model with the activity as its callback, binds the
 * views, attaches listeners and loads the faces. updateUI switches the controls between a disabled
 * state and a ready state for a given face, and getTicketOver stops the pull-to-refresh spinner.
 * The quantity field drives the pay-button label, and the pay button turns the face, quantity and
 * words into an order for the pay client. A different face comes back from the selection screen
 * through onActivityResult, and a shared-preference flag forces a reload on resume.
 */
package com.pellato.riding.view.ticket.buyticket

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.common.res.http.bean.riding.TicketFaceInfo
import com.common.res.http.bean.riding.YctbTicketStockOrderGenReq
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.baseview.BaseFragment
import com.pellato.base.widget.TicketImageFrameLayout
import com.pellato.riding.R
import unnamed.ImageLoadListener
import unnamed.ImageLoader
import unnamed.KeyboardUtils
import unnamed.OnSingleClickListener
import unnamed.OrderResultCode
import unnamed.PayOrderResult
import unnamed.OrderStatusCallback
import unnamed.PayManager
import unnamed.TicketBuyViewModel
import unnamed.TicketOrderInterceptor
import unnamed.TicketPayInterceptor
import unnamed.ToastUtil
import unnamed.fetchPayChannelsForActivity
import java.util.Locale

class TicketBuyActivity : BaseActivity(), TicketBuyViewModel.ITicketGen, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: TicketBuyViewModel
    private lateinit var backLayout: FrameLayout
    private lateinit var seeMoreTicketBtn: LinearLayout
    private lateinit var numEditLayout: LinearLayout
    private lateinit var wordsEdit: EditText
    private lateinit var numEditView: EditText
    private lateinit var feeText: TextView
    private lateinit var lessenBtn: TextView
    private lateinit var addBtn: TextView
    private lateinit var payBtn: Button
    private lateinit var topTicketImageLayout: TicketImageFrameLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * One shared listener serves several views and picks the action by comparing view identity;
     * views not listed here do nothing.
     */
    private val onSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(view: View) {
            if (view === seeMoreTicketBtn) {
                // Without a selected face there is no face_id to pass, so the selection screen is
                // not opened.
                if (viewModel!!.selectedFace == null) {
                    return
                }
                TicketSelectActivity.start(this@TicketBuyActivity, viewModel!!.selectedFace!!.face_id)
            } else if (view === numEditLayout) {
                numEditRequestFocus()
            } else if (view === numEditView) {
                numEditRequestFocus()
            } else if (view === payBtn) {
                showSelPayChannelDialog()
            } else if (view === backLayout) {
                finish()
            }
        }

    }

    /**
     * Only request code 3008 with RESULT_OK is handled; null data or a missing "TicketFaceInfo"
     * extra leaves the current face unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3008 && resultCode == RESULT_OK) {
            val extra = data
            if (extra != null) {
                if (extra.getParcelableExtra<TicketFaceInfo?>("TicketFaceInfo") != null) {
                    val ticketFaceInfo: TicketFaceInfo? = extra.getParcelableExtra<TicketFaceInfo>("TicketFaceInfo")
                    if (ticketFaceInfo != null) {
                        viewModel.selectedFace = ticketFaceInfo
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_buy)
        // initView must run before initEvent and initData, because both touch the lateinit views
        // it assigns and would otherwise throw UninitializedPropertyAccessException.
        viewModel = TicketBuyViewModel(this, this)
        initView()
        initEvent()
        initData(true)
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads without the loading indicator; the swipe spinner stays until
        // getTicketOver clears it.
        initData(false)
    }

    protected override fun onResume() {
        super.onResume()
        // The "isRefrsh" flag in the "ticket" preferences triggers one full reload and is reset to
        // false, so later resumes skip the reload until the flag is set again.
        if (getSharedPreferences("ticket", MODE_PRIVATE).getBoolean("isRefrsh", false) == true) {
            initData(true)
            getSharedPreferences("ticket", MODE_PRIVATE).edit().putBoolean("isRefrsh", false).apply()
        }
    }

    private fun initData(showLoading: Boolean) {
        viewModel!!.loadTicketFaces(showLoading)
    }

    // Trimmed ticket words, or the default slogan when the input is blank
    private val words: String
        private get() {
            if (wordsEdit.getText() != null) {
                var isBlank = true
                var startPos = 0
                var endPos = wordsEdit.getText().toString().length - 1

                // The scan first advances startPos past characters with code 32 or lower, then
                // switches to moving endPos down. For example, "  hi \n" ends with startPos 2 and
                // endPos 3, giving "hi". For all-blank text startPos passes endPos and the
                // substring is empty.
                while (startPos <= endPos) {
                    val ch = if (isBlank) wordsEdit.getText().toString().get(startPos) else wordsEdit.getText().toString().get(endPos)
                    val isskip = ch.code <= 32
                    if (isBlank) {
                        if (!isskip) {
                            isBlank = false
                        } else {
                            startPos++
                        }
                    } else {
                        if (!isskip) {
                            break
                        }
                        endPos--
                    }
                }

                // The inner block repeats the same scan on the current text and returns the
                // trimmed result.
                if (!TextUtils.isEmpty(wordsEdit.getText().toString().subSequence(startPos, endPos + 1).toString())) {
                    var isBlank = true
                    var startPos = 0
                    var endPos = wordsEdit.getText().toString().length - 1

                    while (startPos <= endPos) {
                        val ch = if (isBlank) wordsEdit.getText().toString().get(startPos) else wordsEdit.getText().toString().get(endPos)
                        val isskip = ch.code <= 32
                        if (isBlank) {
                            if (!isskip) {
                                isBlank = false
                            } else {
                                startPos++
                            }
                        } else {
                            if (!isskip) {
                                break
                            }
                            endPos--
                        }
                    }

                    return wordsEdit.getText().toString().subSequence(startPos, endPos + 1).toString()
                }
            }
            return "示例卡助您绿色出行"
        }

    /**
     * Returns 0 for null, empty or unparseable text, such as "12a" or a value beyond Int range;
     * the exception is printed and swallowed, so callers treat 0 as invalid.
     */
    private val numFromEditText: Int
        private get() {
            val numString = if (numEditView.getText() != null) numEditView.getText().toString() else ""
            var num = 0
            if (!TextUtils.isEmpty(numString)) {
                try {
                    num = numString.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return num
        }

    @SuppressLint("SetTextI18n")
    private fun handleLessen() {
        val num = numFromEditText
        if (num > 1) {
            numEditView.setText("" + (num - 1))
        } else {
            Toast.makeText(this, "至少购买一张", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * There is no upper limit, and unparseable text counts as 0, so it becomes 1; setText fires
     * afterTextChanged, which refreshes the pay label.
     */
    private fun hanldeAdd() {
        val num = numFromEditText
        numEditView.setText("" + (num + 1))
    }

    private fun initEvent() {
        backLayout.setOnClickListener(onSingleClickListener)
        seeMoreTicketBtn.setOnClickListener(onSingleClickListener)
        numEditLayout.setOnClickListener(onSingleClickListener)
        numEditView.setOnClickListener(onSingleClickListener)
        // The minus and plus buttons call their handlers directly instead of going through the
        // shared listener.
        lessenBtn.setOnClickListener(View.OnClickListener { handleLessen() })
        addBtn.setOnClickListener(View.OnClickListener { hanldeAdd() })
        payBtn.setOnClickListener(onSingleClickListener)
        numEditView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // With no face selected the label keeps the "支付0元" text that updateUI(null) set.
                if (viewModel!!.selectedFace != null) {
                    // The label is quantity × unit cents in yuan with two decimals. For example,
                    // 3 × 500 gives "支付15.00元".
                    payBtn.setText("支付" + String.format(Locale.ROOT, "%.2f", numFromEditText * viewModel!!.selectedFace!!.sell_fee / 100.0) + "元")
                }
            }

        })
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * For empty text size is -1 and plain requestFocus is used; otherwise the non-negative value
     * goes to requestFocus(int). The soft keyboard is shown either way.
     */
    private fun numEditRequestFocus() {
        val size = if (numEditView.getText() != null) numEditView.getText()
            .toString().length - 1 else 0
        if (size >= 0) {
            numEditView.requestFocus(size)
        } else {
            numEditView.requestFocus()
        }
        KeyboardUtils.showSoftInput(this, numEditView)
    }

    private fun showSelPayChannelDialog() {
        // This expects a selected face (the !! throws otherwise); updateUI disables the pay button
        // while no face is set. DIY faces pass at exactly 100 tickets, and that check runs before
        // the minimum-one check.
        if (viewModel!!.selectedFace!!.isDIY && numFromEditText < 100) {
            Toast.makeText(this, "自定义票面需购买100张以上", Toast.LENGTH_SHORT).show()
            return
        }
        if (numFromEditText < 1) {
            Toast.makeText(this, "至少购买一张", Toast.LENGTH_SHORT).show()
            return
        }
        // The request carries the face id, the quantity as a string and the trimmed words or the
        // default slogan.
        val req = YctbTicketStockOrderGenReq()
        req.face_id = viewModel!!.selectedFace!!.face_id
        req.quantity = "" + numFromEditText
        req.words = words
        // sell_fee is in cents; 500 becomes "5.0元". The subject is the unit price, the amount the
        // whole order's (what the account is charged), and the quantity travels in req.
        val subjectStr: String = "" + viewModel!!.selectedFace!!.sell_fee * 0.01 + "元"
        // The amount is in cents, for example 3 × 500 = 1500.
        val amount: Int = numFromEditText * viewModel!!.selectedFace!!.sell_fee
        val mPayManager = PayManager.instance.getPayClient();
        // When no pay client is available the tap does nothing and shows no message.
        if (null != mPayManager) {
            // The order is built as a chain: amount, subject, an order interceptor that holds the
            // request, a pay interceptor, and then the channel fetch with the argument 5.
            mPayManager.newOrder(this).amount(amount).subject(subjectStr).orderInterceptor(TicketOrderInterceptor(req))
                .payInterceptor(TicketPayInterceptor())
                .fetchPayChannelsForActivity(this, 5, object : OrderStatusCallback {
                    override fun onOrderStatus(orderStatus: PayOrderResult) {
                        // Only OrderResultCode.FALSE counts as failure; any other code opens the
                        // success screen with the order number and the amount as a Long.
                        if (orderStatus.resultCode == OrderResultCode.FALSE) {
                            ToastUtil.show(this@TicketBuyActivity, "支付失败", null, 0, 1)
                        } else {
                            TicketBuyPaySucceedActivity.start(
                                this@TicketBuyActivity,
                                orderStatus.orderNo,
                                amount.toLong()
                            )
                        }
                    }

                })
        }
    }

    /**
     * Binds every view, sets the hint to the same slogan that the words getter falls back to, and
     * starts in the disabled state through updateUI(null).
     */
    private fun initView() {
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshLayout.setProgressViewOffset(
            true, 0,
            100
        ) //下拉刷新显示的上边界

        backLayout = findViewById<FrameLayout>(R.id.back_layout)
        seeMoreTicketBtn = findViewById<LinearLayout>(R.id.see_more_ticket)
        numEditLayout = findViewById<LinearLayout>(R.id.num_edit_layout)
        wordsEdit = findViewById<EditText>(R.id.ticket_info_et)
        numEditView = findViewById<EditText>(R.id.num_edit_view)
        lessenBtn = findViewById<TextView>(R.id.lessen_btn)
        feeText = findViewById<TextView>(R.id.fee_text)
        addBtn = findViewById<TextView>(R.id.add_btn)
        payBtn = findViewById<Button>(R.id.pay_btn)
        topTicketImageLayout = findViewById<TicketImageFrameLayout>(R.id.top_ticket_layout)
        wordsEdit.setHint("示例卡助您绿色出行")
        updateUI(null)
    }

    override fun hasFragment(): Boolean {
        return false
    }

    /**
     * A null face disables the controls, sets quantity 0, label "支付0元" and the placeholder image.
     * A non-null face enables them, sets quantity 1, and loads the face image.
     */
    override fun updateUI(faceInfo: TicketFaceInfo?) {
        if (faceInfo == null) {
            payBtn.isEnabled = false
            lessenBtn.setEnabled(false)
            addBtn.setEnabled(false)
            numEditView.setEnabled(false)
            numEditView.setFocusable(false)
            numEditView.setFocusableInTouchMode(false)
            feeText.setText("")
            numEditView.setText("0")
            payBtn.setText("支付0元")
            topTicketImageLayout.setImageResource(R.mipmap.bg_x)
        } else {
            payBtn.isEnabled = true
            lessenBtn.setEnabled(true)
            addBtn.setEnabled(true)
            numEditView.setEnabled(true)
            numEditView.setFocusable(true)
            numEditView.setFocusableInTouchMode(true)
            feeText.setText(faceInfo.faceFeeString)
            // Setting "1" fires afterTextChanged, which already writes the label; the next line
            // writes it again.
            numEditView.setText("1")
            // The label is taken from viewModel.selectedFace rather than the faceInfo argument, so
            // a null selectedFace makes the !! throw here.
            payBtn.setText("支付" + String.format(Locale.ROOT, "%.2f", viewModel!!.selectedFace!!.sell_fee / 100.0) + "元")
            if (topTicketImageLayout != null) {
                // The old image is cleared first so the previous face does not stay visible while
                // the new one loads with full disk caching.
                topTicketImageLayout.setImageResource(null)
            }
            ImageLoader.with(this)
                .load(faceInfo.face_url, DiskCacheStrategy.ALL, object : ImageLoadListener {
                    override fun onLoadFailed(e: Exception, uri: String): Boolean {
                        return false
                    }

                    // On success the drawable is placed in the ticket layout; both callbacks
                    // return false, and a failed load leaves the layout cleared.
                    override fun onLoadSuccess(
                        loadedDrawable: Drawable,
                        uri: String
                    ): Boolean {
                        topTicketImageLayout.setImageResource(loadedDrawable)
                        return false
                    }

                })
        }
    }

    override fun showToast(memo: String) {
        Toast.makeText(this, memo, Toast.LENGTH_LONG).show()
    }

    override fun getStatisticTag(): String {
        return "TicketBuyActivity"
    }

    override fun getTicketOver() {
        // Ends the pull-to-refresh spinner once loading has finished.
        swipeRefreshLayout!!.setRefreshing(false)
    }

    companion object {
        const val TAG = "TicketBuyActivity"

        @JvmStatic
        fun startForResult(fragment: BaseFragment) {
            fragment.startActivityForResult(
                Intent(
                    fragment.getContext(),
                    TicketBuyActivity::class.java
                ), 3036
            )
        }
    }
}
