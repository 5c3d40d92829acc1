/*
 * Shows one card's face in activity_yctcardface. newInstance copies the launch intent extras into
 * the arguments and keeps the CardModel in a plain field. onCreateView reads the card number back
 * from the arguments and, if the model is present, wires a CardViewModel3 to the activity, the
 * card and the binding. onResume then refreshes that view model each time the fragment returns to
 * the foreground.
 */
package com.alteria.physicalcard.jalvelio.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alteria.physicalcard.bindcard.databinding.ActivityYctcardfaceBinding;
import com.pellato.base.baseview.BaseActivity;

import unnamed.CardModel;
import unnamed.CardViewModel3;

/**
 * 通用卡片页的卡片内容（activity_yctcardface）：绑定卡片模型，每次回到页面时刷新卡片数据。
 */
public class JalveLioFragment extends Fragment {

    /**
     * This field is not saved in arguments, so it is null after the system recreates the fragment,
     * and onCreateView relies on that to detect recreation.
     */
    private CardModel card;
    private String cardNumber;
    private CardViewModel3 viewModel;

    /**
     * @param intent 卡片页的启动 intent（卡号、卡片类型）
     * @param card   这张卡的模型，不能为 null
     */
    public static JalveLioFragment newInstance(Intent intent, CardModel card) {
        JalveLioFragment fragment = new JalveLioFragment();
        Bundle args = new Bundle();
        if (intent != null && intent.getExtras() != null) {
            args.putAll(intent.getExtras());
        }
        fragment.setArguments(args);
        fragment.card = card;
        return fragment;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityYctcardfaceBinding binding = ActivityYctcardfaceBinding.inflate(inflater, container, false);
        cardNumber = getArguments() == null ? null : getArguments().getString("cardNumber");
        if (card != null) {
            viewModel = new CardViewModel3();
            // The host must be a BaseActivity, otherwise this cast throws ClassCastException.
            viewModel.setActivity((BaseActivity) requireActivity());
            viewModel.setJalveLio(card);
            viewModel.bind(binding);
        } else {
            // 页面被系统重建后没有卡片模型，回到卡片列表
            requireActivity().finish();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when onCreateView had no card and finished the activity, so there is nothing to
        // refresh.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
}
