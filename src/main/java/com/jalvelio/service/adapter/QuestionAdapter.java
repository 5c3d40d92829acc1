/*
 * Shows an array of question strings as tappable RecyclerView rows and declares ItemClickListener,
 * the position callback that DeviceAdapter also uses. Each bound row stores its position as a tag.
 * A tap reads that tag back in handleItemClick and forwards it to the listener, or only logs when
 * none is set. Every row except the last shows a hint view.
 */
package com.jalvelio.service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelio.service.R;

import unnamed.Logger;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>{
    /**
     * Starts as null, so setQuestions must be called before the list is laid out, because
     * getItemCount and binding both read it.
     */
    private String[] questions;
    private ItemClickListener itemClickListener;  // 声明成员变量

    // 设置点击监听器
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
    /**
     * Callback that receives the adapter position of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionView, hintView;
        public LinearLayout itemLayout;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.textView15);
            hintView = itemView.findViewById(R.id.textView16);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_question_layout, parent, false);
        return new QuestionViewHolder(view);
    }

    private void handleItemClick(View view) {
        int position = (int) view.getTag();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        } else {
            Logger.i("QuestionAdatper","QuestionItemClickListener is null");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        // Hides the hint only on the final row. With 3 questions, positions 0 and 1 show it and
        // position 2 does not.
        holder.hintView.setVisibility(position == questions.length-1 ?  View.GONE : View.VISIBLE);
        holder.questionView.setText(questions[position]);
        holder.itemLayout.setTag(position);
        holder.itemLayout.setOnClickListener(v -> handleItemClick(v));
    }

    public void setQuestions(String[] questions){
        // No refresh is triggered here, so replacing the array on a visible list needs a separate
        // notify call.
        this.questions = questions;
    }


    @Override
    public int getItemCount() {
        return questions.length;
    }

}
