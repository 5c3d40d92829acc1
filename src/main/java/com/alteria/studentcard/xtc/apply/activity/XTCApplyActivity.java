/*
 * Hosts the student card application screens in one container and chooses the first fragment from
 * the "status" and "json" intent extras. initAfterViews builds a FragmentRouter bound to
 * container_layout. With a positive status and non-empty json, it stores the json in the router
 * and routes by status; otherwise it shows XTCBannerFragment. When the router reports a back press
 * at its root, the activity requests APPLY products and passes the first product, plus the stored
 * record with that product's card type, to ProductFlowViewModel. Back key presses go to the
 * router, and activity results go to its current fragment.
 */
package com.alteria.studentcard.xtc.apply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.studentcard.StudentCardProduct;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.alteria.studentcard.xtc.apply.fragment.ApplyInfoFragment;
import com.alteria.studentcard.xtc.apply.fragment.UploadTableFragment;
import com.alteria.studentcard.xtc.apply.fragment.XTCBannerFragment;
import com.pellato.base.baseview.StatusActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivitySupport;
import unnamed.FragmentRouter;
import unnamed.ProductFlowViewModel;
import unnamed.RealNameCallback;
import unnamed.SchoolTypeGradeRequest;
import unnamed.StringUtil;

/**
 * 学生卡申办窗口，按申办状态显示对应的 fragment
 */
@ActivitySupport(support = false)
@Route(path = XTCApplyActivity.ROUTE_PATH)
public class XTCApplyActivity extends StatusActivity {

    public static final String ROUTE_PATH = "/studentcard/XTCApplyActivity";

    private SchoolTypeGradeRequest productPresenter;
    private ProductFlowViewModel productFlow;

    private FragmentRouter fragmentManager;

    public static final int STATUS_NONE = 0;
    public static final int STATUS_APPLY_INFO = 2;
    public static final int STATUS_UPLOAD = 3;
    public static final int STATUS_REVIEW = 4;
    public static final int STATUS_DONE = 5;

    /**
     * Both acting cases parse the same json as an ApplyRecordsBean and hand it to a fragment the
     * router already holds, before showing that fragment, because those fragments read the value
     * in initData. For example, status 3 with a record id of 12 makes UploadTableFragment display
     * "12"; status 5 gives ApplyInfoFragment the whole record.
     */
    private void routeByStatus(int applyStatus, String json) {
        switch (applyStatus) {
            case STATUS_APPLY_INFO:
                break;
            case STATUS_UPLOAD:
                ApplyRecordsBean applyRecordBean = JSON.parseObject(json, ApplyRecordsBean.class);
                UploadTableFragment uploadTableFragment = (UploadTableFragment) fragmentManager.findFragment(UploadTableFragment.class.getName());
                uploadTableFragment.setId(applyRecordBean.getId());
                fragmentManager.showFragment(UploadTableFragment.class.getName());
                break;
            case STATUS_REVIEW:
                break;
            case STATUS_DONE:
                ApplyRecordsBean applyRecordBean2 = JSON.parseObject(json, ApplyRecordsBean.class);
                ApplyInfoFragment infoFragment = (ApplyInfoFragment) fragmentManager.findFragment(ApplyInfoFragment.class.getName());
                infoFragment.setApplyRecord(applyRecordBean2);
                fragmentManager.showFragment(ApplyInfoFragment.class.getName());
                break;
        }
    }

    /**
     * The presenter is created on first use and reused on later back-to-root calls.
     */
    private void loadProducts() {
        if (productPresenter == null) {
            productPresenter = new SchoolTypeGradeRequest(this);
        }
        productPresenter.requestProducts("APPLY", 1, new RealNameCallback<List<StudentCardProduct>>() {
            @Override
            public void onSuccess(List<StudentCardProduct> studentCardProducts) {
                // Only the first product is used; an empty list would throw
                // IndexOutOfBoundsException.
                final StudentCardProduct studentCardProduct = studentCardProducts.get(0);
                // The comma-separated image field becomes a list, e.g. "a.png,b.png" gives
                // ["a.png", "b.png"].
                final List<String> imgUrlList = Arrays.asList(studentCardProduct.getImgUrl().split(","));
                // The record comes from the json stored in initAfterViews, so this path relies on
                // the router holding that json; the product's card type overwrites the record's
                // before it is serialized again.
                ApplyRecordsBean applyRecordBean = JSON.parseObject(fragmentManager.getJson(), ApplyRecordsBean.class);
                applyRecordBean.setCardType(studentCardProduct.getCardType());
                String applyRecordBeanJsonString = JSON.toJSONString(applyRecordBean);
                // productFlow is created in initPresenter and must exist by the time this callback
                // runs.
                productFlow.submitApply(
                        imgUrlList,
                        studentCardProduct.getDevices(),
                        studentCardProduct.getProductName(),
                        Long.valueOf(studentCardProduct.getTotalFee()),
                        Long.valueOf(studentCardProduct.getServiceFee()),
                        studentCardProduct.getDescription(),
                        studentCardProduct.getRefundServiceDesc(),
                        studentCardProduct.getId(),
                        1,
                        applyRecordBeanJsonString,
                        studentCardProduct.getCardType()
                );
            }

            @Override
            public void onError(int code, String msg, Bundle args) {
                // Failures only show the server message; nothing is submitted.
                Toast.makeText(XTCApplyActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initAfterViews() {
        // onRootBack is how the router reports a back press with nothing left to pop, and that
        // triggers the product reload and submit.
        fragmentManager = new FragmentRouter(this){
            @Override
            public void onRootBack() {
                refreshAfterBack(XTCApplyActivity.this);
            }
        };
        fragmentManager.bindContainer(R.id.container_layout);
        // A missing extra yields -1. Both a positive status and non-empty json are required, so
        // either one missing sends the user to the banner screen.
        int status = getIntent().getIntExtra("status", -1);
        String json = getIntent().getStringExtra("json");
        if (status > 0 && StringUtil.isNotEmpty(json)) {
            // Stored before routing so that loadProducts can later read it back through getJson.
            fragmentManager.setJson(json);
            routeByStatus(status, json);
        } else {
            fragmentManager.showFragment(XTCBannerFragment.class.getName());
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        productFlow = new ProductFlowViewModel(this);
    }

    @Override
    public void useLightStatusBar() {
        super.useLightStatusBar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so that the visible form fragment can react to its request codes
        // (16, 17, 272 in the form fragments).
        fragmentManager.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here; the router decides whether to pop a fragment or
        // call onRootBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragmentManager.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void takePicture() {
        showSelectPhotoDialog(1, null, null);
    }

    private static void refreshAfterBack(XTCApplyActivity activity) {
        activity.loadProducts();
    }
}
