/*
 * Shows the outcome of a children's card application for status codes 3, 4 and 5, each with its
 * own step icons, message and action button. Values arrive through newInstance or setStatusInfo
 * into plain fields, and initData reads them when the view is ready, so they must be set before
 * then. The action button checks status again on each click. It then finishes the activity, opens
 * the mail information page with the delivery details as JSON, or reports back through the
 * callback.
 */
package com.alteria.physicalcard.childrencard.apply.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.childrencard.bean.ApplyRecordsBean;

import unnamed.CardDataCallback;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressLint("ValidFragment")
public class ApplyStatusFragment extends CardBaseFragment {
    /**
     * Expected to be 3, 4 or 5. Any other value leaves the layout at its defaults, and the button
     * then does nothing.
     */
    private int status;
    /**
     * Only setStatusInfo sets this field; after newInstance alone it stays null.
     */
    private String statusDesc;
    private String checkFalseReason;

    //快递
    private String expressNo;
    private String receiveName;
    private String receiveAddress;
    private String receivePhone;
    private String receiveArea;


    /**
     * Private, so instances come only from newInstance. The ValidFragment lint check that flags
     * this is suppressed on the class.
     */
    private ApplyStatusFragment() {
    }

    /**
     * Unlike setStatusInfo, this takes no statusDesc, so the status text is set to null and shows
     * blank unless setStatusInfo is also called.
     */
    public static ApplyStatusFragment newInstance(int status, String checkFalseReason, String expressNo, String receiveName, String receivePhone, String receiveArea, String receiveAddress,
                                                  CardDataCallback callback) {
        ApplyStatusFragment fragment = new ApplyStatusFragment();
        fragment.checkFalseReason = checkFalseReason;
        fragment.status = status;
        fragment.expressNo = expressNo;
        fragment.receiveName = receiveName;
        fragment.receivePhone = receivePhone;
        fragment.receiveArea = receiveArea;
        fragment.receiveAddress = receiveAddress;
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Overwrites every displayed field. It must run before initData to affect the page, since
     * nothing here redraws the views later.
     */
    public void setStatusInfo(int status, String checkFalseReason, String statusDesc, String expressNo, String receiveName, String receivePhone, String receiveArea, String receiveAddress) {
        this.status = status;
        this.checkFalseReason = checkFalseReason;
        this.expressNo = expressNo;
        this.receiveName = receiveName;
        this.receivePhone = receivePhone;
        this.receiveArea = receiveArea;
        this.receiveAddress = receiveAddress;
        this.statusDesc = statusDesc;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_busi_status;
    }


    @Override
    public void initData() {
        ((TextView) getView().findViewById(R.id.global_title)).setText("儿童卡申办");
        ImageView statusIcon = (ImageView) getView().findViewById(R.id.statusIcon);
        final ImageView step3 = (ImageView) getView().findViewById(R.id.step3);
        final ImageView step4 = (ImageView) getView().findViewById(R.id.step4);
        // Each case sets the two step indicators and the large status icon differently, then fills
        // the status text, button label and description.
        switch (status) {
            case 3://人工审核
                step3.setBackgroundResource(R.drawable.bg_cornner_select);
                Glide.with(getContext()).load(R.mipmap.oval).into(step4);//未完成
                Glide.with(getContext()).load(R.mipmap.wait_icon).into(statusIcon);
                ((TextView) getView().findViewById(R.id.statusTv)).setText(statusDesc);
                ((TextView) getView().findViewById(R.id.commit)).setText("完成");
                ((TextView) getView().findViewById(R.id.desribe)).setText("感谢您的申请，您的资料已成功提交，正在进行人工审核，请耐心等待");
                break;
            case 4://审核成功
                Glide.with(getContext()).load(R.mipmap.st_success).into(step3);
                step4.setBackgroundResource(R.drawable.bg_cornner_select);
                Glide.with(getContext()).load(R.mipmap.icon_success).into(statusIcon);
                ((TextView) getView().findViewById(R.id.statusTv)).setText(statusDesc);
                ((TextView) getView().findViewById(R.id.commit)).setText("查看物流信息");
                ((TextView) getView().findViewById(R.id.content1)).setText("快递单号（邮政）" + expressNo);
                ((TextView) getView().findViewById(R.id.desribe)).setText("温馨提示：制卡需要五个工作日，完成后将交由快递派送。工作日不包含审核当日、周末及节假日。");
                break;

            case 5://人工审核失败
                Glide.with(getContext()).load(R.mipmap.st_error).into(step3);
                Glide.with(getContext()).load(R.mipmap.oval).into(step4);
                Glide.with(getContext()).load(R.mipmap.ic_status_fail).into(statusIcon);
                ((TextView) getView().findViewById(R.id.statusTv)).setText(statusDesc);
                ((TextView) getView().findViewById(R.id.commit)).setText("再试一次");

                ((TextView) getView().findViewById(R.id.desribe)).setText(checkFalseReason);
                break;

        }
        getView().findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status is read at click time, so a setStatusInfo call after initData changes the
                // action but not the labels already drawn.
                switch (status) {
                    case 3://人工审核
                        getActivity().finish();
                        break;
                    case 4://审核成功
                        // The delivery fields are copied into a bean and serialized with fastjson,
                        // so the next page receives them as one string extra.
                        ApplyRecordsBean bean = new ApplyRecordsBean();
                        bean.setExpressNo(expressNo);
                        bean.setReceiveName(receiveName);
                        bean.setReceiveAddress(receiveAddress);
                        bean.setReceivePhone(receivePhone);
                        bean.setReceiveArea(receiveArea);
                        ARouter.getInstance()
                                .build("/studentcard/MailInformationActivity")
                                .withString("data", JSON.toJSONString(bean))
                                .navigation();

                        break;
                    case 5:
                        // The retry action passes no data, so the callback receives null.
                        callback.onData(null);
                        break;

                }

            }
        });


        ((TextView) getView().findViewById(R.id.global_title)).setText("儿童卡申办");

        // The toolbar closes the whole activity instead of returning to an earlier page.
        getView().findViewById(R.id.global_toolbar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }


}
