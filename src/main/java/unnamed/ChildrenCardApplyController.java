/*
 * Drives a card application flow by switching between six fragments: identity verification, the
 * application form, product selection with a sample preview, address entry and payment, and the
 * status screen. Each fragment reports back through a callback, and that callback stores the data
 * and shows the next screen. The order request, the selected product and the two fees are shared
 * across these callbacks. They are read when the user confirms payment, which then submits through
 * the presenter. initFragments must run before any show or update method, because those methods
 * use fragments that only it creates.
 */
package unnamed;

import android.os.Bundle;

import com.common.res.http.bean.adress.Address;
import com.common.res.http.bean.childrencard.ChildrenCardIOrderCreateReq;
import com.common.res.http.bean.childrencard.ChildrenCardProduct;
import com.alteria.physicalcard.childrencard.apply.fragment.ApplyFragment;
import com.alteria.physicalcard.childrencard.apply.fragment.ApplyStatusFragment;
import com.alteria.physicalcard.childrencard.apply.fragment.PayInfoFragment;
import com.alteria.physicalcard.childrencard.apply.fragment.VerifyFragment;
import com.alteria.physicalcard.childrencard.apply.fragment.preview.PreviewContainerFragment;
import com.alteria.physicalcard.childrencard.apply.fragment.product.ChildrenCardProductContainerFragment;
import com.pellato.base.baseview.BaseActivity;

/**
 * 子女卡相关流程控制器
 */
public class ChildrenCardApplyController extends FragmentSwitcher {

    private VerifyFragment verifyFragment;//实名认证
    private ApplyFragment applyFragment;//申请表单填写
    private ChildrenCardProductContainerFragment productFragment;//子女卡版本选择
    private PayInfoFragment payInfoFragment;//用户收获地址填写、支付
    private ApplyStatusFragment applyStatusFragment;//审核状态查看
    private PreviewContainerFragment previewFragment;//查看办卡样例

    /**
     * Set either by the application form, or by showPayInfo as a bare request holding only an
     * apply id. The payment callback reads it, so it must be set before an address is confirmed.
     */
    private ChildrenCardSubmitPresenter submitPresenter;
    private ChildrenCardIOrderCreateReq orderRequest;

    /**
     * Only showPayInfo sets these two fees. They are summed as the payment amount on the apply-id
     * path.
     */
    private long expressFee;//快递费用
    private long prodFee;//产品费用（不含快递费）
    /**
     * Read only on the fresh-application payment path, so a product must be chosen before that
     * payment.
     */
    private ChildrenCardProduct selectedProduct;//子女卡产品

    public ChildrenCardApplyController(BaseActivity activity) {
        super(activity);
    }

    /**
     * 注册Fragment
     */
    private void registerFragments(){
        // Stores the current field references keyed by class name, so it must run after every
        // fragment exists; calling it earlier would store nulls.
        fragments.put(VerifyFragment.class.getName(), verifyFragment);
        fragments.put(ApplyFragment.class.getName(), applyFragment);
        fragments.put(ChildrenCardProductContainerFragment.class.getName(), productFragment);
        fragments.put(PayInfoFragment.class.getName(), payInfoFragment);
        fragments.put(ApplyStatusFragment.class.getName(), applyStatusFragment);
        fragments.put(PreviewContainerFragment.class.getName(), previewFragment);
    }

    /**
     * 选中产品
     */
    private void onProductSelected(ChildrenCardProduct product){
        this.selectedProduct = product;
        // The product's service fee goes into the same argument slot that showPayInfo fills with
        // the express fee.
        payInfoFragment.setPayInfo(product.getImgUrl(), selectedProduct.getServiceFee(),
                selectedProduct.getTotalFee(), selectedProduct.getProductName());
        showFragmentInstance(payInfoFragment);
    }

    /**
     * 展示办卡样例
     */
    private void showPreviewText(String boardTypes){
        showFragmentInstance(previewFragment);
        previewFragment.setImgUrls(boardTypes);
    }

    /**
     * 创建Fragments
     */
    private void createFragments(){
        // Whatever the preview returns, the flow goes back to product selection.
        previewFragment = PreviewContainerFragment.Companion.newInstance(new CardDataCallback<Boolean>() {

            @Override
            public void onResult(Boolean result) {
                showFragmentInstance(productFragment);
            }
        });
        previewFragment.setFragmentCtrl(this);

        verifyFragment = VerifyFragment.newInstance(new CardDataCallback<String[]>() {
            @Override
            public void onResult(String[] result) {
                // Only a result of exactly three strings is accepted; they go to setUserInfo by
                // position. Any other result leaves the user on the verification screen.
                if(result != null && result.length == 3){
                    applyFragment.getPresenter().setUserInfo(result[0], result[1], result[2]);
                    showFragmentInstance(applyFragment);
                }
            }
        });
        verifyFragment.setFragmentCtrl(this);

        applyFragment = ApplyFragment.newInstance(new CardDataCallback<ChildrenCardIOrderCreateReq>() {
            @Override
            public void onResult(ChildrenCardIOrderCreateReq req) {
                // Kept for the payment step, which copies the applicant's fields out of it.
                orderRequest = req;
                showFragmentInstance(productFragment);
            }
        });
        applyFragment.initPresenter(baseActivity);
        applyFragment.setFragmentCtrl(this);

        productFragment =  ChildrenCardProductContainerFragment.Companion.newInstance(
                product -> onProductSelected(product),
                boardTypes -> showPreviewText(boardTypes));
        productFragment.setFragmentCtrl(this);

        payInfoFragment = PayInfoFragment.newInstance(4, new CardDataCallback<Address>() {
            @Override
            public void onResult(Address address) {
                // A null address makes the confirmation do nothing, and the user stays on the
                // payment screen.
                if (address == null) {
                    return;
                }
                // An apply id means a reissue payment set up by showPayInfo. Only that id and
                // expressFee + prodFee are sent, for example 500 + 2000 = 2500 in both amount
                // slots. Otherwise the full application is sent, with the area and detail joined
                // into one address string.
                if (StringUtil.hasText(orderRequest.getApplyId())) {
                    long payMoney = expressFee + prodFee;
                    submitPresenter.submit(null, orderRequest.getApplyId(), -1, null, null,
                            null, null, null, null, null, payMoney, payMoney, null, null);
                } else {
                    submitPresenter.submit(
                            orderRequest.getName(), null,
                            orderRequest.getGender(),
                            orderRequest.getIdnum(),
                            orderRequest.getPhone(),
                            address.getPhone(),
                            address.getName(),
                            address.getArea() + address.getDetail(),
                            selectedProduct.getId(),
                            selectedProduct.getCardBoardType(),
                            selectedProduct.getTotalFee() + selectedProduct.getServiceFee(),
                            selectedProduct.getTotalFee() + selectedProduct.getServiceFee(),
                            orderRequest.getIdcardPicUrl(),
                            orderRequest.getHeadPicUrl());
                }
            }
        });
        payInfoFragment.setFragmentCtrl(this);

        // Restarting clears the back stack first, so back() cannot return into the finished flow.
        applyStatusFragment = ApplyStatusFragment.newInstance(-1, null, null,
                null, null, null, null, new CardDataCallback() {
            @Override
            public void onResult(Object result) {
                stack.clear();
                showFragmentInstance(verifyFragment);
            }
        });
        applyStatusFragment.setFragmentCtrl(this);

        // Runs last so that every field registered above is non-null.
        registerFragments();
    }

    /**
     * 创建表单提交Presenter
     */
    private void createSubmitPresenter(){
        submitPresenter = new ChildrenCardSubmitPresenter(baseActivity, new RealNameCallback() {
            @Override
            public void onSuccess(Object result) {
                // A successful submission shows the status screen with the text "under review".
                applyStatusFragment.setStatusInfo(3,null,"审核中",null,
                        null,null,null,null);
                showFragmentInstance(applyStatusFragment);
            }

            @Override
            public void onFailure(int code, String message, Bundle bundle) {

            }
        });
    }

    @Override
    public void back(){
        // The activity closes when there is no earlier screen, and also from the status screen.
        // Otherwise the top name is popped and the fragment registered under it is shown.
        if(stack.size() < 2 || getVisibleFragment() == applyStatusFragment){
            baseActivity.finish();
            return;
        }
        String top = stack.pop();
        navigator.navigateTo(getFragment(top));
    }

    /**
     * 展示用户选中作废、补办支付
     */
    public void showPayInfo(String productImgUrl, String productName, String applyId,
                            long totalFee, long expressFee){
        // A blank apply id ignores the request and leaves the current screen as it is.
        if (!StringUtil.hasText(applyId)) {
            return;
        }
        payInfoFragment.setPayInfo(productImgUrl, expressFee, totalFee, productName);
        if(orderRequest != null){
            orderRequest = null;
        }
        // A new request holding only the apply id sends the payment callback down the reissue
        // branch.
        orderRequest = new ChildrenCardIOrderCreateReq();
        orderRequest.setApplyId(applyId);
        this.expressFee = expressFee;
        this.prodFee = totalFee;
        showFragmentInstance(payInfoFragment);
    }

    /**
     * 更新申请状态
     */
    public void updateApplyStatus(int statusType, String checkFalseReason, String desc,
                                  String expressNum, String receiverName, String receiverPhone,
                                  String receiverArea, String receiverAddress ){
        // Does nothing until initFragments has created the status fragment.
        if(applyStatusFragment == null){
            return;
        }
        applyStatusFragment.setStatusInfo(statusType, checkFalseReason, desc, expressNum, receiverName,
                receiverPhone, receiverArea, receiverAddress);
        fragments.put(ApplyStatusFragment.class.getName(), applyStatusFragment);
        showFragmentInstance(applyStatusFragment);
    }

    /**
     * 展示实名认证
     */
    public void showVerifyFragment(){
        showFragmentInstance(verifyFragment);
    }

    @Override
    public void initFragments(){
        // Creates the presenter that the payment callback submits through, then the fragments and
        // their registration.
        createSubmitPresenter();
        createFragments();
    }
}
