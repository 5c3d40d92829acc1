/*
 * Full-screen popup that slides up from the bottom to show card face images, the product name, a
 * description, the combined price and refund text, with a pay button that routes to the next step
 * of a card flow. The constructor inflates and wires the views once. showCardFace then stores the
 * values the click listener reads later (busiType, cardFaceId, fees, cardType and the payment
 * JSON) and shows the window. On pay, a cardType of 2 fills the static ScanFlowInfo record and
 * opens the scan screen, and any other cardType navigates to the report-loss or apply-pay route.
 * Either way the popup is dismissed afterwards.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.alteria.studentcard.R;
import com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.list.BaseRecycleViewAdapter;
import com.pellato.base.list.BaseViewHolder;

import java.util.List;

@Deprecated
public class CardFacePopup extends BasePresenter {
    private Integer busiType;
    private Long cardFaceId;
    public PopupWindow popupWindow;
    private RecyclerView recyclerView;

    private TextView productNameView;
    private TextView descView;
    private TextView priceView;
    private TextView refundDescView;
    private TextView payButton;
    private View closeView;

    private long fee = 0;
    private int cardType = -1;
    private BaseRecycleViewAdapter adapter;
    private String devices;
    private String imageUrl;
    private String cardName;
    private long serviceFee;
    private long productFee;
    private String payInfoJson;

    /**
     * Creates the adapter once and reuses it. Each row loads its image URL string into the item's
     * image view with Glide, using the popup content view's context. The adapter starts empty
     * until showCardFace replaces its data.
     */
    private BaseRecycleViewAdapter getCardFaceAdapter() {
        if (adapter == null) {
            adapter = new BaseRecycleViewAdapter<String>(baseActivity, null, R.layout.item_cardface) {
                @Override
                public void convert(BaseViewHolder holder, String data, int position) {
                    ImageView view = (ImageView) holder.findView(R.id.imageView_cardFace);
                    Glide.with(popupWindow.getContentView().getContext())
                            .load(data)
                            .centerCrop()
                            .into(view);
                }
            };
        }
        return adapter;
    }

    //保存卡面信息后跳转到扫描页面
    private void openScanActivity(int busiType, Long aLong, String json) {
        // busiType 2 fills the shared report-loss record and sets flowType to 1. Any other value
        // fills the apply record and sets flowType to 2, narrowing the long fees to int. Each
        // record is reset before its fields are written.
        if (busiType == 2) {
            ScanFlowInfo.ReportLossInfo tem = ScanFlowInfo.reportLossInfo;
            tem.reset();
            tem.cardFaceId = aLong;
            tem.fee = fee;
            tem.status = 0;
            ScanFlowInfo.flowType = 1;
        } else {
            ScanFlowInfo.ApplyInfo tem = ScanFlowInfo.applyInfo;
            tem.reset();
            tem.payInfoJson = json;
            tem.fee = (int) fee;
            tem.cardFaceId = aLong;
            tem.imageUrl = imageUrl;         //图片
            tem.serviceFee = (int) serviceFee;   //配送费
            tem.productFee = (int) productFee;   //产品费
            tem.cardName = cardName;          //卡面名字
            ScanFlowInfo.flowType = 2;
        }
        // The route always passes busiType 1, whatever argument came in. The flow choice travels
        // only through the static ScanFlowInfo fields set above.
        ARouter.getInstance().build(XtcScanActivity.RoutePath)
                .withString("devices", devices)
                .withInt("busiType", 1)
                .navigation();
    }

    /**
     * 挂失时进入挂失页面，否则进入申请支付页面
     */
    private void openApplyOrReportLoss(int busiType, Long aLong, String json) {
        // For report loss, the popup is dismissed and the current activity is finished after
        // navigating. For other types, navigation happens only when the payment JSON is non-empty;
        // otherwise nothing opens, though the click listener still dismisses the popup. Fee goes
        // to the report-loss route as a long but to the apply-pay route as an int.
        if (busiType == 2) {
            popupWindow.dismiss();
            ARouter.getInstance().build("/studentcard/studentcard_reportloss").withLong("fee", fee)
                    .withInt("status", 0)
                    .withLong("cardFaceId", aLong).navigation();
            baseActivity.finish();
        } else {
            if (!TextUtils.isEmpty(json)) {
                ARouter.getInstance().build("/studentcard/StudentCardApplyPayctivity").withInt("fee", (int) fee)
                        .withInt("serviceFee", (int) serviceFee)
                        .withInt("productFee", (int) productFee)
                        .withString("cardName", cardName)
                        .withString("imageUrl", imageUrl)
                        .withLong("cardFaceId", aLong).withInt("cardType", cardType).withString("json", json).navigation();
            }
        }
    }

    public CardFacePopup(BaseActivity baseActivity) {
        super(baseActivity);
        // initViews must run here. showCardFace calls adapter.replaceData without a null check, so
        // the adapter and views have to exist first.
        initViews();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both fields stay null until showCardFace sets them, so any click, including close,
            // does nothing before the first show.
            if (busiType == null || cardFaceId == null) {
                return;
            }

            if (v == payButton) {
                // cardType stays -1 unless showCardFace received a non-empty cardType string, so
                // only an explicit "2" takes the scan path.
                if (cardType == 2) {
                    openScanActivity(busiType, cardFaceId, payInfoJson);
                } else {
                    openApplyOrReportLoss(busiType, cardFaceId, payInfoJson);
                }
                dismissWindow();
            } else if (v == closeView) {
                dismissWindow();
            }
        }
    };

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_cardface, null);
        if (popupWindow == null) {
            // The window fills the screen (match-parent in both directions), and the fourth
            // argument true makes it focusable.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setAnimationStyle(com.pellato.base.R.style.popupAnimation);
        }

        recyclerView = (RecyclerView) popupWindow.getContentView().findViewById(R.id.recycleView_cardFace);
        recyclerView.setAdapter(getCardFaceAdapter());
        productNameView = (TextView) popupWindow.getContentView().findViewById(R.id.productName);
        // A staggered grid with a span of 1 in horizontal orientation gives a single row, so the
        // card faces scroll sideways.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        descView = (TextView) popupWindow.getContentView().findViewById(R.id.textView_desc);
        priceView = (TextView) popupWindow.getContentView().findViewById(R.id.textView_price);
        refundDescView = (TextView) popupWindow.getContentView().findViewById(R.id.textView_refundDesc);
        payButton = (TextView) popupWindow.getContentView().findViewById(R.id.textView_Pay);
        payButton.setOnClickListener(clickListener);

        closeView = popupWindow.getContentView().findViewById(R.id.frameLayout_Close);
        closeView.setOnClickListener(clickListener);
    }

    private void dismissWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    public void showCardFace(List<String> images, String devices, String cardName, long serviceFee, long productFee, String desc, String refundDesc,
                             Long cardFaceId, Integer busiType, String payInfoJson, String cardType) {

        // The string is parsed with Integer.valueOf, so a non-numeric, non-empty value throws
        // NumberFormatException. An empty or null value keeps the previous cardType.
        if (!TextUtils.isEmpty(cardType)) {
            this.cardType = Integer.valueOf(cardType);
        }
        // The first image becomes imageUrl for the later routes. It is only updated when
        // StringUtil.isNotEmpty accepts the list, otherwise the earlier value stays.
        adapter.replaceData(images);
        this.devices = devices;
        //将图片取出
        if (StringUtil.isNotEmpty(images)) {
            imageUrl = images.get(0);
        }
        descView.setText(desc);
        this.cardName = cardName;
        productNameView.setText(cardName);
        this.serviceFee = serviceFee;
        this.productFee = productFee;

        // The shown price is the sum of both fees, for example serviceFee 500 plus productFee 2000
        // gives fee 2500, which MoneyFormatter then formats. The same total goes to the next
        // screen.
        fee = serviceFee + productFee;
        priceView.setText(MoneyFormatter.getInstance().format(fee));

        this.payInfoJson = payInfoJson;

        refundDescView.setText(refundDesc);
        this.busiType = busiType;
        this.cardFaceId = cardFaceId;
        // The popup is anchored to the activity's decor view with bottom gravity and no offset.
        popupWindow.showAtLocation(baseActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does the same as dismissWindow but is public, so code outside this class can close the
     * popup.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
