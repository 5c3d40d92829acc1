/*
 * Shows the user's student card applications as a paged list, loading one page per fetchData call
 * through the presenter and advancing pageIndex after each reply. Each row shows serial, status
 * text, name and update time, plus a delete view for some statuses. That view starts the
 * DeleteClickListener, ConfirmDialogListener, ApplyDeletedCallback chain, which reaches back into
 * this fragment through the static accessors. Tapping a row routes to a screen picked by card
 * type, status and apply type; some routes first query the card product list to work out fees for
 * the payment screen. The list reloads on every resume.
 */
package com.alteria.studentcard.apply.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.res.http.bean.studentcard.StudentCardProductQueryReq;
import com.common.res.http.bean.studentcard.StudentCardProductQueryResp;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.ApplyQueryResp;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.list.ListFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.Arrays;
import java.util.List;

import unnamed.ApiService;
import unnamed.AlertDialogHelper;
import unnamed.DateFormatter;
import unnamed.BusinessResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringUtil;
import unnamed.StudentCardApplyPresenter;

/**
 * 学生卡申请列表
 */
public class StudentCardApplyListFragment extends ListFragment<ApplyRecordsBean> implements BusinessResultCallback{


    /**
     * Created lazily by ensurePresenter on the first fetchData and read by ConfirmDialogListener
     * through getPresenter. That works because delete views only exist on rows that fetchData has
     * already loaded.
     */
    private StudentCardApplyPresenter presenter;

    /**
     * Static accessor through which the delete listeners reach this fragment's adapter;
     * getNotifyAdapter returns the same object.
     */
    public static ListFragment.ListAdapter getDeleteAdapter(StudentCardApplyListFragment fragment) {
        return fragment.adapter;
    }

    public static ListFragment.ListAdapter getNotifyAdapter(StudentCardApplyListFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Returns null until fetchData has run once.
     */
    public static StudentCardApplyPresenter getPresenter(StudentCardApplyListFragment fragment) {
        return fragment.presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // autoRefresh is turned off before the base view is built; loading is started by
        // resetAndRefresh in onResume instead.
        autoRefresh = false;
        setEmptyLayoutRes(R.layout.item_studentrecords_null);
        setBackgroundColorRes(R.color.gray5);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        rootView.setBackgroundColor(Color.parseColor("#efefef"));
        // Runs on each resume, so coming back from any screen opened from this list reloads it.
        resetAndRefresh();
    }

    @Override
    public void setSharedElementEnterTransition(@Nullable Object transition) {
        super.setSharedElementEnterTransition(transition);
    }

    @Override
    public void initData() {
        // Rows are inflated from item_apply, whose view ids convertItem fills.
        itemLayoutRes = R.layout.item_apply;
    }

    private void applyFlows(List<ApplyRecordsBean> flows) {
        setData(flows);
    }

    private int nextPage() {
        // Post-increment: the old index is returned and fetchData discards it. Only the advance
        // matters, so the next fetchData asks for the following page.
        return pageIndex++;
    }

    @Override
    public void onItemClick(ApplyRecordsBean applyRecordsBean, int pos) {}

    /**
     * 根据卡类型和申请状态跳转到对应页面
     */
    @Override
    public void onItemChildClick(ApplyRecordsBean applyRecordsBean, View view, BaseQuickAdapter adapter,int i) {
        // The whole record is serialised to JSON once and passed to every target screen under the
        // key json.
        String json = JSON.toJSONString(applyRecordsBean);
        // cardType "1" selects the XTCApplyActivity routes; any other value, or one failing
        // StringUtil.isNotEmpty, takes the else branch. A status matched in neither branch opens
        // nothing.
        if (StringUtil.isNotEmpty(applyRecordsBean.getCardType()) && applyRecordsBean.getCardType().equals("1")) {
            // Statuses 1 and 2 both reopen XTCApplyActivity with the status extra set to 5.
            if (applyRecordsBean.getStatus() == 1) {
                ARouter.getInstance().build("/studentcard/XTCApplyActivity")
                        .withInt("status", 5)
                        .withString("json", json)
                        .navigation();
            } else if (applyRecordsBean.getStatus() == 2) {
                ARouter.getInstance().build("/studentcard/XTCApplyActivity")
                        .withInt("status", 5)
                        .withString("json", json)
                        .navigation();
            } else if (applyRecordsBean.getStatus() == 3) {
                // Status 3: applyType "1" goes through the product query to the payment screen;
                // any other or empty applyType reopens XTCApplyActivity.
                String applyType = applyRecordsBean.getApplyType();
                if (!TextUtils.isEmpty(applyType)) {
                    if (applyType.equals("1")) {
                        loadProductAndNavigate(applyType, json);
                    } else {
                        ARouter.getInstance().build("/studentcard/XTCApplyActivity")
                                .withInt("status", 5)
                                .withString("json", json)
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/studentcard/XTCApplyActivity")
                            .withInt("status", 5)
                            .withString("json", json)
                            .navigation();
                }
            } else if (applyRecordsBean.getStatus() == 5 || applyRecordsBean.getStatus() == 6) {
                // Statuses 5 and 6 always query products first. loadProductAndNavigate then
                // navigates only for an empty applyType (busiType 0) or "1" (busiType 1).
                loadProductAndNavigate(applyRecordsBean.getApplyType(), json);
            } else if (applyRecordsBean.getStatus() == 9) {
                // Status 9 opens ReviewActivity, 14 opens ReviewFalseActivity, and 11 or 12 open
                // ReviewSuccessActivity with the card type; the else branch repeats these three
                // routes.
                ARouter.getInstance().build("/studentcard/ReviewActivity")
                        .withString("json", json)
                        .navigation();
            } else if (applyRecordsBean.getStatus() == 14) {
                ARouter.getInstance().build("/studentcard/ReviewFalseActivity")
                        .withString("json", json)
                        .navigation();
            } else if (applyRecordsBean.getStatus() == 11 || applyRecordsBean.getStatus() == 12) {
                ARouter.getInstance().build("/studentcard/ReviewSuccessActivity")
                        .withString("cardType", applyRecordsBean.getCardType())
                        .withString("json", json)
                        .navigation();
            }
        } else {
            // For other card types, statuses 1 and 2 open StudentCardApplyInfoActivity.
            if (applyRecordsBean.getStatus() == 1) {
                ARouter.getInstance().build("/studentcard/StudentCardApplyInfoActivity")
                        .withString("json", json)
                        .navigation();
            } else if (applyRecordsBean.getStatus() == 2) {
                ARouter.getInstance().build("/studentcard/StudentCardApplyInfoActivity")
                        .withString("json", json)
                        .navigation();
            } else if (applyRecordsBean.getStatus() == 3) {
                String applyType = applyRecordsBean.getApplyType();
                if (!TextUtils.isEmpty(applyType)) {
                    // Status 3 with applyType "1" opens BuyStudentCardActivity directly with
                    // busiType 1, without the product query; otherwise the info screen opens.
                    if (applyType.equals("1")) {
                        ARouter.getInstance().build("/studentcard/BuyStudentCardActivity")
                                .withInt("busiType", 1)
                                .withString("json", json)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/studentcard/StudentCardApplyInfoActivity")
                                .withString("json", json)
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/studentcard/StudentCardApplyInfoActivity")
                            .withString("json", json)
                            .navigation();
                }
            } else if (applyRecordsBean.getStatus() == 5 || applyRecordsBean.getStatus() == 6) {
                // Statuses 5 and 6 open BuyStudentCardActivity with busiType 0 for a null or empty
                // applyType and busiType 1 for "1"; any other applyType opens nothing.
                if (TextUtils.isEmpty(applyRecordsBean.getApplyType())) {
                    ARouter.getInstance().build("/studentcard/BuyStudentCardActivity")
                            .withInt("busiType", 0)
                            .withString("json", json)
                            .navigation();
                } else if (applyRecordsBean.getApplyType().equals("1")) {
                    ARouter.getInstance().build("/studentcard/BuyStudentCardActivity")
                            .withInt("busiType", 1)
                            .withString("json", json)
                            .navigation();
                }
            } else if (applyRecordsBean.getStatus() == 9) {
                ARouter.getInstance().build("/studentcard/ReviewActivity")
                        .withString("json", json)
                        .navigation();
            } else if (applyRecordsBean.getStatus() == 14) {
                ARouter.getInstance().build("/studentcard/ReviewFalseActivity")
                        .withString("json", json)
                        .navigation();
            } else if (applyRecordsBean.getStatus() == 11 || applyRecordsBean.getStatus() == 12) {
                ARouter.getInstance().build("/studentcard/ReviewSuccessActivity")
                        .withString("cardType", applyRecordsBean.getCardType())
                        .withString("json", json)
                        .navigation();
            }
        }
    }

    @Override
    public void convertFooter(BaseViewHolder baseViewHolder, int i) {

    }

    @Override
    public void convertItem(BaseViewHolder baseViewHolder, ApplyRecordsBean applyRecordsBean) {
        baseViewHolder.setText(R.id.apply_records_id, applyRecordsBean.getSerial());
        baseViewHolder.setText(R.id.apply_records_pay_status, applyRecordsBean.getStatusDetail());
        baseViewHolder.setText(R.id.apply_name, applyRecordsBean.getName());
        // The update time is rendered through DateFormatter before display.
        baseViewHolder.setText(R.id.apply_time, DateFormatter.format(applyRecordsBean.getUpdateTime()));
        FrameLayout view = baseViewHolder.getView(R.id.delete);
        // The delete view is shown only for statuses 0 to 6 and 14. For example, status 9, 11 or
        // 12 hides it, so those records can't be deleted from this list.
        if (applyRecordsBean.getStatus() == 0 ||
                applyRecordsBean.getStatus() == 1 ||
                applyRecordsBean.getStatus() == 2 ||
                applyRecordsBean.getStatus() == 3 ||
                applyRecordsBean.getStatus() == 4 ||
                applyRecordsBean.getStatus() == 6 ||
                applyRecordsBean.getStatus() == 5 ||
                applyRecordsBean.getStatus() == 14) {

            baseViewHolder.addOnClickListener(R.id.delete);
            view.setVisibility(View.VISIBLE);

            int status = applyRecordsBean.getStatus();
            int applyId = applyRecordsBean.getId();
            // View.setOnClickListener keeps only the last listener set on a view, so taps on the
            // delete view go to DeleteClickListener. It carries this row's holder so the row can
            // be located once deletion succeeds.
            view.setOnClickListener(new DeleteClickListener(this, applyId,baseViewHolder));
        } else {
            // Hiding the view explicitly also matters for recycled holders, where an earlier
            // record may have left it visible.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResult(ResultCode2 result, int code, String msg) {
    }

    @Override
    public void fetchData() {
        ensurePresenter();
        // Requests the current pageIndex, with this fragment also passed as the
        // BusinessResultCallback.
        presenter.queryApplications(pageIndex, this ,new StudentCardApplyPresenter.ApplyQueryCallback() {
            @Override
            public void onApplyQuery(ApplyQueryResp applyQueryResp) {
                // The page goes to ListFragment.setData, then pageIndex advances by one; for
                // example, two successful replies starting at 1 leave it at 3.
                applyFlows(applyQueryResp.getFlows());
                nextPage();
            }
        });
    }

    private void ensurePresenter() {
        if (presenter == null) {
            // getActivity() must be a BaseActivity here, or the cast throws ClassCastException.
            presenter = new StudentCardApplyPresenter((BaseActivity) getActivity(), this);
        }
    }

    /**
     * 删除申请记录
     */
    private void deleteApplyRecord(int applyId, final int pos) {
        presenter.deleteApply(applyId, (StatusActivity) getActivity(),
                new StudentCardApplyPresenter.DeleteCallback() {
                    @Override
                    public void onDeleted() {
                        adapter.remove(pos);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 弹窗确认后删除学生卡记录
     */
    private void showDeleteDialog(final int applyId, final int pos) {
        final AlertDialogHelper dialog = new AlertDialogHelper(getActivity(), null);
        dialog.create();
        dialog.setContent("删除", "确定要删除当前学生卡记录", "删除", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleteApplyRecord(applyId, pos);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private BaseSubscriber<StudentCardProductQueryResp> productSubscriber;


    /**
     * 查询学生卡产品后打开申请支付界面
     */
    private void loadProductAndNavigate(final String applyType,final String json) {
        // Cancels any product query still pending, so repeated taps leave only the latest request
        // able to navigate.
        HttpHelper.unsubscriber(productSubscriber);
        ApiService httpsApi = HttpHelper.getInstance().getApi(ApiService.class);
        StudentCardProductQueryReq req = new StudentCardProductQueryReq();
        // The product query asks for type 1, whatever the tapped record's card type.
        req.setType(1);
        productSubscriber = HttpHelper.subscriber(httpsApi.queryStudentCardProducts(req),
                new BaseSubscriber<StudentCardProductQueryResp>((BaseActivity)
                getActivity(), true) {
            @Override
            public void onSuccess(StudentCardProductQueryResp studentCardProductQueryResp) {
                // Only the first product is used; an empty product list throws
                // IndexOutOfBoundsException. Fees arrive as strings, and a non-numeric value
                // throws NumberFormatException. Example: serviceFee "200" and totalFee "2000" give
                // fee 2000.
                int serviceFee = Integer.parseInt(studentCardProductQueryResp.getStudentCardProducts().get(0).getServiceFee());
                // productFee is totalFee minus serviceFee, e.g. 2000 - 200 = 1800. Adding
                // serviceFee back makes the fee extra equal the server's totalFee.
                int productFee = Integer.parseInt(studentCardProductQueryResp.getStudentCardProducts().get(0).getTotalFee()) - serviceFee;
                int totalFee = serviceFee + productFee;
                // The card type is read from the same first product and must also parse as an
                // integer.
                int cardType = Integer.parseInt(studentCardProductQueryResp.getStudentCardProducts().get(0).getCardType());
                String imgUrl = studentCardProductQueryResp.getStudentCardProducts().get(0).getImgUrl();
                List<String> cardImgUrl = null;
                String imageUrl = "";
                // imgUrl is split on commas and only its first entry is passed on, e.g.
                // "a.png,b.png" gives "a.png". A null or empty imgUrl leaves imageUrl empty.
                if (StringUtil.isNotEmpty(imgUrl)) {
                    cardImgUrl = Arrays.asList(imgUrl.split(","));
                    if (StringUtil.isListNotEmpty(cardImgUrl)) {
                        //卡产品图片地址
                        imageUrl = cardImgUrl.get(0);
                    }
                } else {
                    imageUrl = "";
                }
                // A null or empty applyType maps to busiType 0 and "1" to busiType 1; any other
                // value ends without navigating. Both routes pass the first product's id as
                // cardFaceId.
                if (TextUtils.isEmpty(applyType)) {
                    ARouter.getInstance().build("/studentcard/StudentCardApplyPayctivity")
                            .withInt("fee", totalFee)
                            .withInt("serviceFee", serviceFee)
                            .withInt("productFee", productFee)
                            .withString("imageUrl", imageUrl)
                            .withLong("cardFaceId", studentCardProductQueryResp.getStudentCardProducts().get(0).getId())
                            .withString("json", json)
                            .withInt("cardType", cardType)
                            .withInt("busiType", 0)
                            .navigation();
                } else if (applyType.equals("1")){
                    ARouter.getInstance().build("/studentcard/StudentCardApplyPayctivity")
                            .withInt("fee", totalFee)
                            .withInt("serviceFee", serviceFee)
                            .withInt("productFee", productFee)
                            .withString("imageUrl", imageUrl)
                            .withLong("cardFaceId", studentCardProductQueryResp.getStudentCardProducts().get(0).getId())
                            .withString("json", json)
                            .withInt("busiType", 1)
                            .withInt("cardType", cardType)
                            .navigation();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // The error text is shown as a short toast using the host activity's application
                // context.
                Toast.makeText(StudentCardApplyListFragment.this.activity.getApplication(),errMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
            }
        });
        // Registers the subscriber with the host activity, while productSubscriber keeps it so the
        // next call can cancel it.
        activity.addSubscriber(productSubscriber);
    }

}
