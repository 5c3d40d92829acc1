/*
 * Shows the payment summary for a card application step (cardholder name, card fee, service fee,
 * amount due and card face image) and passes the picked delivery address back to the host. A
 * factory method sets the business type, result callbacks and policy discount before the fragment
 * is shown. initData then builds the PayInfoViewModel over the layout binding, hands it those
 * settings and draws any pay info already held. setPayInfo may run before or after initData,
 * because it stores values in fields and refreshView only draws once the view model exists.
 * Addresses picked elsewhere arrive through onActivityResult and are held in address until the
 * view model's confirm callback fires and forwards them to callback.
 */
package com.alteria.physicalcard.childrencard.apply.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.adress.Address;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.childrencard.bean.LossReportGlobalData;

import unnamed.ActivitySupport;
import unnamed.CardDataCallback;
import unnamed.MoneyFormatter;
import unnamed.PayInfoViewModel;

@SuppressLint("ValidFragment")
@ActivitySupport(support = true)
public class PayInfoFragment extends CardBaseFragment<Address> {
    /**
     * Set only by the factory methods and read in initData, both for the view model and to choose
     * whether the toolbar is shown.
     */
    private int busiType;
    /**
     * serviceFee and totalFee are passed to MoneyFormatter as they stand; their unit is whatever
     * the caller of setPayInfo supplies.
     */
    private long serviceFee;
    private long totalFee;
    /**
     * May hold several URLs separated by commas; refreshView loads only the first.
     */
    private String imageUrl;
    private String userName;
    /**
     * Last address returned by the picker, kept so the confirm callback can send it; stays null
     * until a result arrives.
     */
    private Address address;
    private boolean supportFetch;
    /**
     * Set only by newInstanceWithFetch; when it is null, initData builds the view model without a
     * fetch-type callback.
     */
    private CardDataCallback<Integer> fetchType;
    private PayInfoViewModel viewModel;
    /**
     * When true, nhPolicyFee is subtracted from the amount due, and both values are handed to the
     * view model in initData.
     */
    private boolean nhPolicyFlag = false;
    private int nhPolicyFee =0;

    //使用该方法创建的 无取卡方式下拉框
    public static PayInfoFragment newInstance(int busiType, CardDataCallback<Address> callback) {
        // supportFetch is false here, fetchType stays null so initData takes the single-callback
        // branch, and the policy flag keeps its defaults of false and 0.
        PayInfoFragment fragment = new PayInfoFragment();
        fragment.busiType = busiType;
        fragment.callback = callback;
        fragment.supportFetch = false;
        return fragment;
    }

    //使用该方法创建的 有取卡方式下拉框
    public static PayInfoFragment newInstanceWithFetch(int busiType, CardDataCallback<Address> callback,CardDataCallback<Integer> fetchType,boolean isSupportFetch,boolean nhPolicyFlag,int nhPolicyFee) {
        // Unlike newInstance, fetch support comes from the caller, and a non-null fetchType makes
        // initData register a second callback that forwards the chosen fetch type.
        PayInfoFragment fragment = new PayInfoFragment();
        fragment.callback = callback;
        fragment.busiType = busiType;
        fragment.fetchType = fetchType;
        fragment.supportFetch = isSupportFetch;
        fragment.nhPolicyFlag = nhPolicyFlag;
        fragment.nhPolicyFee = nhPolicyFee;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_childrencard_payinfo;
    }

    /**
     * Copies the held fields into the view model's observable texts. It returns early until
     * initData has made the view model, so values stored earlier are drawn by initData's own call.
     */
    private void refreshView() {
        if (viewModel == null)
            return;

        //持卡人姓名
        viewModel.userName.set(userName);
        //刷卡费
        viewModel.totalFeeText.set("\uffe5" + MoneyFormatter.instance().format(totalFee));
        //服务费
        viewModel.serviceFeeText.set("\uffe5" + MoneyFormatter.instance().format(serviceFee));
        // Amount due is card fee plus service fee, less nhPolicyFee when the flag is set; for
        // example 2000 + 500 - 300 gives 2200 before formatting.
        long payAmount = totalFee+serviceFee;
        if(nhPolicyFlag){
            payAmount = payAmount-nhPolicyFee;
        }
        viewModel.payAmountText.set("\uffe5" + MoneyFormatter.instance().format(payAmount));
        //卡图
        if (imageUrl == null)
            return;
        // Name, fees and amount are already set before this point, so a null imageUrl only skips
        // the picture; for "a.png,b.png" only a.png is loaded into cardFaceImg.
        String[] urls = imageUrl.split(",");
        if(urls!=null && urls.length>0)
            Glide.with(getContext()).load(urls[0]).into((ImageView) getView().findViewById(R.id.cardFaceImg));
    }

    /**
     * Stores the values first, then redraws, so a call made before initData still shows once the
     * view model is built.
     */
    public void setPayInfo(String imgUrl, long serviceFee, long totalFee, String name) {
        this.serviceFee = serviceFee;
        this.totalFee = totalFee;
        imageUrl = imgUrl;
        userName = name;
        refreshView();
    }

    /**
     * Only reaches the view model if it exists; a call before initData is not kept, unlike the
     * flag given to the factory.
     */
    public void setSupportFetch(boolean isSupportFetch){
        if(viewModel!=null){
            viewModel.supportFetch.set(isSupportFetch);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled pick leaves address and its texts as
        // they were.
        if (resultCode == getActivity().RESULT_OK) {
            //选择地址返回
            if (requestCode == 272) {
                // The address comes back as JSON in the "json" extra and is parsed with fastjson;
                // area and detail are joined with no separator before the trailing "  >".
                String json = data.getStringExtra("json");
                address = JSON.parseObject(json, Address.class);
                viewModel.addressText.set(address.getArea() + address.getDetail() + "  >");
                viewModel.contactText.set(address.getName() + "  " + address.getPhone());
            }
        }
    }

    @Override
    public void initData() {
        //无下拉框无需关注交易数据
        if(fetchType==null){
            // Without a fetch-type callback the three-argument constructor is used; whatever the
            // view model passes is ignored and the held address is sent instead.
            viewModel = new PayInfoViewModel(getActivity(), binding, new CardDataCallback() {
                @Override
                public void onResult(Object data) {
                    callback.onResult(address);
                }
            });
        }else{
            // The four-argument form adds a callback that passes the chosen fetch type on to
            // fetchType.
            viewModel = new PayInfoViewModel(getActivity(), binding, new CardDataCallback() {
                @Override
                public void onResult(Object data) {
                    callback.onResult(address);
                }
            }, new CardDataCallback<Integer>() {
                @Override
                public void onResult(Integer data) {
                    if(fetchType!=null){
                        fetchType.onResult(data);
                    }
                }
            });
        }
        // Factory settings are handed over once the view model exists; refreshView then draws any
        // pay info stored earlier by setPayInfo.
        viewModel.setBusiType(busiType);
        viewModel.setNhPolicy(nhPolicyFlag,nhPolicyFee);
        viewModel.setSupportFetch(supportFetch);
        refreshView();

        //补卡流程隐藏标题栏
        if (busiType == LossReportGlobalData.BusiTypeLossReport){
            // In the loss-report flow the whole toolbar is set to GONE, so no title or toolbar
            // click is set up.
            getView().findViewById(R.id.global_toolbar).setVisibility(View.GONE);
        }else {
            // Every other business type shows the fixed title and routes toolbar clicks through
            // bindClick.
            TextView title = getView().findViewById(R.id.global_title);
            title.setText("\u513f\u7ae5\u5361\u7533\u529e");
            bindClick(R.id.global_toolbar);
        }
    }
}
