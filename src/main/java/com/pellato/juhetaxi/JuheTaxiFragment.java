/*
 * Shows the quick taxi tab: it binds a JuheTaxiViewModel to the inflated layout and asks it for
 * the current trip status each time the tab becomes visible to a logged-in user.
 */
package com.pellato.juhetaxi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.riding.R;
import com.pellato.riding.databinding.FragmentJuheBinding;

import unnamed.JuheTaxiViewModel;
import unnamed.UserManager;

/**
 * 乘车页“极速打车”（聚合打车）页签：显示进行中的行程状态，按钮去打车或查看行程。
 */
public class JuheTaxiFragment extends BaseFragment {

    private static final String TAG = "JuheTaxiFragment";

    private FragmentJuheBinding binding;
    private JuheTaxiViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the binding is created here. The view model is attached in onActivityCreated,
        // because it needs the host activity.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_juhe, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        viewModel = new JuheTaxiViewModel((BaseActivity) getActivity());
        binding.setItem(viewModel);
    }

    /**
     * The order state is refreshed every time the tab comes into view, so a trip finished in the
     * browser no longer shows as running.
     */
    @Override
    public void onHintVisible() {
        super.onHintVisible();
        // viewModel is null until onActivityCreated, so a visibility callback before then does
        // nothing. A logged-out user gets no refresh either.
        if (viewModel != null && getContext() != null && UserManager.getInstance(getContext()).isLogin()) {
            viewModel.refreshTaxiStatus();
        }
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
