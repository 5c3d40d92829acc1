/*
 * First page of the flow. It builds a HuaWeiViewModel once per fragment instance, with itself as
 * the IScanCardStatus listener, and calls onCheck on every initAfterViews. The presenter answers
 * through the status callbacks, each of which sends the ContainerActivity to a fixed page: apply
 * to 2, canSuckCard to 3, refunding to 4, normal to 5, register to 6 and retry to 7. All of them
 * except apply dismiss loading first. loadingError only dismisses loading and shows a toast.
 */
package com.alteria.virtualcard.huawei.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.virtualcard.huawei.activity.ContainerActivity;
import com.pellato.base.baseview.StatusActivity;

import unnamed.ActivitySupport;
import unnamed.HuaWeiViewModel;
import unnamed.InitBaseFragment;
import unnamed.InjectEntry;
import unnamed.WalletCardPresenter;

@ActivitySupport(support = true)
@Route(path = "/suckcard/init")
@InjectEntry
public class InitFragment extends InitBaseFragment implements HuaWeiViewModel.IScanCardStatus {
    private HuaWeiViewModel presenter;
    private ContainerActivity containerActivity;

    /**
     * 新建此Fragment实例方法
     */
    public static InitFragment newInstance(WalletCardPresenter huaWeiAidl) {
        InitFragment fragment = new InitFragment();
        fragment.huaWeiAidl = huaWeiAidl;
        return fragment;
    }

    @Override
    public void initAfterViews() {
        // The presenter keeps the activity it was created with, while containerActivity is
        // reassigned on every call.
        if (presenter == null) {
            StatusActivity activity = ((StatusActivity) getActivity());
            presenter = new HuaWeiViewModel((StatusActivity) getActivity(), activity, huaWeiAidl, this);
            presenter.setICheckPhone(InitFragment.this::showUnsupportedDialog);
        }
        containerActivity = ((ContainerActivity) getActivity());
        presenter.onCheck();
    }

    /**
     * Called by the presenter's phone check. A false result shows a non-cancelable dialog saying
     * removal is unsupported on this phone; a true result does nothing.
     */
    private void showUnsupportedDialog(boolean b) {
        if (!b) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("提示");
            builder.setMessage("当前仅在华为手机上支持删卡业务");
            builder.setCancelable(false);
            builder.setPositiveButton("知道了", this::onDialogConfirm);
            builder.show();
        }
    }


    /**
     * Confirming the dialog dismisses the loading dialog and finishes the activity, which ends the
     * flow.
     */
    private void onDialogConfirm(DialogInterface dialog, int which) {
        ((StatusActivity) getActivity()).cancelLoadingDialog();
        getActivity().finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loading;
    }

    @Override
    public void canSuckCard() {
        dismissLoading();
        containerActivity.navigateToPage(3);
    }

    @Override
    public void loadingError() {
        dismissLoading();
        Toast.makeText(getActivity().getApplicationContext(), "初始化错误，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void apply() {
        containerActivity.navigateToPage(2);
    }

    @Override
    public void normal() {
        dismissLoading();
        containerActivity.navigateToPage(5);
    }

    @Override
    public void retry() {
        dismissLoading();
        containerActivity.navigateToPage(7);
    }

    @Override
    public void refunding() {
        dismissLoading();
        containerActivity.navigateToPage(4);
    }

    @Override
    public void register() {
        dismissLoading();
        containerActivity.navigateToPage(6);
    }
}
