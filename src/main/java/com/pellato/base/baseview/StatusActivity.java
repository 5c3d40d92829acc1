/*
 * Base activity whose onCreate runs preInit, then sets the layout from getLayoutId (through data
 * binding when DataBindingHelper asks for it), then calls initViews, initToolBar, initData,
 * initPresenter and initAfterViews in that order. Subclasses override these hooks and the id
 * getters. The toolbar back view finishes the activity unless a ToolBarClickListener has been set.
 * onResult drops negative result codes and sends the rest by type to an error or warning dialog, a
 * toast, or the onSuccess and onMessage hooks.
 */
package com.pellato.base.baseview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import unnamed.DataBindingHelper;
import unnamed.Logger;
import unnamed.BusinessResultCallback;
import unnamed.BusinessResultCallback.ResultCode2;
import unnamed.ToastUtil;

/**
 * 这个页面为了方便页面的开发，通常将一些通用的组件写入到父类中。
 * 通常有title与返回按钮这两个组件
 */
public class StatusActivity extends BaseActivity implements BusinessResultCallback {
    /**
     * When set through setToolBarClick, this replaces the default finish() of the toolbar back
     * view.
     */
    public interface ToolBarClickListener{
        void onClick4();
    }
    public ToolBarClickListener toolBarClick;
    private static final String TAG="StatusActivity";
    /**
     * Set only when the layout is inflated through data binding; it stays null after a plain
     * setContentView or when there is no layout id.
     */
    public ViewDataBinding binding;
    //当前的布局
    public int layoutId;
    //绑定数据
    public DataBindingHelper dataBindingHelper;
    //预设的fragment，目前暂不使用
    public Fragment fragment = null;

    @Override
    public boolean needsLogin() {
        // Pages built on this class open without login; subclasses override this to require it.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preInit();
        //判断layoutId 是否存在，如果不存在就不执行
        layoutId = getLayoutId();
        // The default getLayoutId returns -1, so a subclass that doesn't override it stops here.
        // It then has no content view, runs none of the init hooks, and leaves dataBindingHelper
        // and binding null.
        if (layoutId <= 0) {
            return;
        }
        dataBindingHelper = DataBindingHelper.Factory.create(getApplicationContext());
        //is binded
        if(dataBindingHelper.needsDataBinding(this)){
            binding = DataBindingUtil.setContentView(this, layoutId);
        } else {
            setContentView(layoutId);
        }
        // The content view exists from here on, so every hook below can call findViewById;
        // initToolBar depends on this order.
        initViews();
        initToolBar();
        initData();
        initPresenter();
        initAfterViews();
    }

    /**
     * Extend this for some initializing after the onCreate super invocation, before the layout is set
     */
    public void preInit(){

    }

    public void initViews() {

    }

    public String getToolBarTitle() {
        return null;
    }

    @Override
    public String getCustomTitle() {
        return null;
    }

    public int getLayoutId() {
        return -1;
    }

    public int getTitleViewId() {
        return 0;
    }

    public int getBackViewId() {
        return 0;
    }

    public void initData() {
        Logger.log(TAG,"initData: ");
    }

    public void initPresenter() {

    }

    public void initAfterViews() {

    }

    /**
     * Both stay -1 until initToolBar copies the subclass ids; the getters' default of 0 makes
     * initToolBar return early.
     */
    private int titleViewId=-1;
    private int backViewId=-1;
    public void initToolBar(){
        titleViewId=getTitleViewId();
        backViewId=getBackViewId();
        // The title and back view ids must both be positive; with only one of them set, neither
        // view is set up.
        if(titleViewId<=0||backViewId<=0){
           return;
        }
        // A missing view, or a title id that is not a TextView, throws inside this block and the
        // catch ends setup with no message. A failing title lookup still leaves the back listener
        // attached.
        try{
            if (backViewId > 0) {
                findViewById(backViewId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set through setToolBarClick
                        // after onCreate still takes effect.
                        if(toolBarClick==null){
                            finish();
                        }else{
                            toolBarClick.onClick4();
                        }
                    }
                });
            }
            if(titleViewId>0){
                ((TextView)findViewById(titleViewId)).setText(getToolBarTitle());
            }
        }catch (Exception ex){
        }
    }


    public void useLightStatusBar() {
        // setSystemUiVisibility replaces the whole flag set, so any other system UI flags set
        // earlier on the decor view are cleared.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showErrorDialog(int resultCode, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(content);
        // Not cancelable, so back or a tap outside won't close it; the positive button closes the
        // dialog, and its empty listener adds nothing.
        builder.setCancelable(false);
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Result codes 0 and 1 each pass their own third argument to ToastUtil. Every other code
     * shares a third value.
     */
    public void showToast(int resultCode, String content) {
        if(resultCode==0){
            ToastUtil.show(getApplicationContext(),content, 0,true);
        }else if(resultCode==1){
            ToastUtil.show(getApplicationContext(),content, 2,true);
        }else{
            ToastUtil.show(getApplicationContext(),content, 1,true);
        }
    }

    public void showWarningDialog(int resultCode, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(content);
        builder.setCancelable(false);
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    public void onSuccess(int resultCode, String msg) {
    }

    public void onStatusEvent(ResultCode2 type, int resultCode, String msg) {
    }

    public void onMessage(int resultCode, String msg){
    }


    public void setToolBarClick(ToolBarClickListener click){
        this.toolBarClick=click;
    }



    public void enableLightStatusBar() {
        Window window = getWindow();
        // Same effect as useLightStatusBar: every other system UI flag is replaced.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    /**
     * 状态改变的回调
     */
    @Override
    public void onResult(ResultCode2 type, int resultCode, String msg) {

        // Negative result codes are dropped before the type is checked, so no dialog, toast or
        // hook runs for them.
        if (resultCode < 0) {
            return;
        }
        // Any other ResultCode2 value falls through with no effect, and onStatusEvent is never
        // called from here. For example, (TOAST, 1, msg) reaches showToast, which passes 2 to
        // ToastUtil.
        if (type == ResultCode2.RESULT_FALSE) {
            showErrorDialog(resultCode, msg);
        }else if(type == ResultCode2.WARNNING){
            showWarningDialog(resultCode, msg);
        }else if (type == ResultCode2.RESULT_SUCCESS) {
            onSuccess(resultCode, msg);
        }else if(type == ResultCode2.TOAST){
            showToast(resultCode, msg);
        }else if(type==ResultCode2.NORMAL_MSG){
            onMessage(resultCode,msg);
        }

    }


}
