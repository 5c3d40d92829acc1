/*
 * Shows one text row per card in a RecyclerView and passes the card number of a tapped row to the
 * callback given at construction. The list and callback are kept by reference, not copied.
 * RecyclerView drives getItemCount, onCreateViewHolder and onBindViewHolder, and each bind puts a
 * new click listener on the row's text view, replacing the one from any earlier bind of that
 * holder.
 */
package com.common.res.http.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.res.http.bean.server.CardInfo;
import com.example.res.R;

import java.util.ArrayList;

import unnamed.SafeClickListener;

/**
 *** 卡号选择
 */
public class CardNumberAdapter extends RecyclerView.Adapter<CardNumberAdapter.CardViewHolder> {

    private ArrayList<CardInfo> cardInfos;
    private OnCardClickListener callback;

    public CardNumberAdapter(ArrayList<CardInfo> cardInfos, OnCardClickListener callback) {
        this.cardInfos = cardInfos;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder viewHolder, int position) {
        // The row text is a fixed prefix followed by the card number at this position; getCard_num
        // may return null, which would show as the text "null".
        viewHolder.numberText.setText("卡号 " + cardInfos.get(position).getCard_num());
        viewHolder.numberText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The listener captures this bind's position and reads the list again at click
                // time. If the list shrinks without a rebind, get throws
                // IndexOutOfBoundsException.
                callback.onCardSelected(cardInfos.get(position).getCard_num());
            }
        });
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_dialog_card_number, null);
        return new CardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created and onBindViewHolder is never
        // called.
        return cardInfos == null ? 0 : cardInfos.size();
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;

        public CardViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.tv_number);
        }
    }

    /**
     * Receives the card number string of the tapped row, unchanged from the list entry.
     */
    public interface OnCardClickListener {
        void onCardSelected(String card);
    }
}
