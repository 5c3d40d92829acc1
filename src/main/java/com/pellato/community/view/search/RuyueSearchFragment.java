package com.pellato.community.view.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellato.base.baseview.BaseFragment;
import com.pellato.community.R;
import com.pellato.community.databinding.FragmentRuyueSearchBinding;
import com.pellato.community.view.search.adapter.RuyueSearchHistoryAdapter;
import com.pellato.community.view.search.adapter.RuyueSearchMapAdapter;

import unnamed.RuyueSearchContract;
import unnamed.RuyueSearchViewModel;
import unnamed.ToastUtil;

/**
 * 如约线路两站搜索：输入起点、终点（输入时给出地点联想），搜索历史，交换两站；
 * 搜索打开 RuyueSearchResultActivity。
 */
public class RuyueSearchFragment extends BaseFragment implements RuyueSearchContract.View {

    public static final String TAG = "RuyueSearchFragment";

    private FragmentRuyueSearchBinding binding;
    private RuyueSearchViewModel viewModel;

    public static RuyueSearchFragment newInstance() {
        return new RuyueSearchFragment();
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRuyueSearchBinding.inflate(inflater, container, false);
        viewModel = new RuyueSearchViewModel(this, getContext());
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(new RuyueSearchMapAdapter(viewModel));
        binding.rvListHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvListHistory.setAdapter(new RuyueSearchHistoryAdapter(viewModel));
        binding.setItem(viewModel);
        watchInput(binding.departureStation, true);
        watchInput(binding.terminateStation, false);
        return binding.getRoot();
    }

    /**
     * 正在输入的框有新内容时请求地点联想；选中联想项填入的文字不再请求
     */
    private void watchInput(final EditText editText, final boolean departure) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                if (editText.hasFocus() && !TextUtils.isEmpty(key) && !viewModel.mapItems.contains(key)) {
                    viewModel.requestSuggestion(key, departure);
                } else if (TextUtils.isEmpty(key)) {
                    viewModel.mapVisible.set(false);
                }
            }
        });
    }

    @Override
    public boolean isDepartureInputActive() {
        return binding != null && binding.departureStation.hasFocus();
    }

    @Override
    public boolean isTerminateInputActive() {
        return binding != null && binding.terminateStation.hasFocus();
    }

    @Override
    public void onStationsMissing() {
        ToastUtil.showToast(getContext(), "请输入起点和终点", R.mipmap.icon_toast_exclamation, 0);
    }

    @Override
    public void onSearch(String departureStation, String terminateStation) {
        RuyueSearchResultActivity.launchFromFragment(this, departureStation.trim(), terminateStation.trim());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.releaseSearch();
        }
    }
}
