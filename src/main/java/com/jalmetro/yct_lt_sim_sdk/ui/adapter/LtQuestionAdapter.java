/*
 * Shows a numbered list of question strings in a RecyclerView and reports which row was tapped.
 * Each bound row stores its position as the tag of its item layout. The click handler reads that
 * tag back and passes it to the listener set through setOnItemClickListener. setQuestions must be
 * called before the adapter is first asked for its item count, because getItemCount and
 * onBindViewHolder read the array directly.
 */
package com.jalmetro.yct_lt_sim_sdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetro.yct_lt_sim_sdk.R;

import unnamed.Logger;

public class LtQuestionAdapter extends RecyclerView.Adapter<LtQuestionAdapter.QuestionViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private String[] questions;
    // 全局点击监听器
    private OnItemClickListener listener;

    /**
     * The position comes from the tag set in onBindViewHolder, so it is the position at bind time.
     * With no listener, the click is only logged.
     */
    private void handleItemClick(View view){
        int position =  (int) view.getTag();
        if (listener != null){
            listener.onItemClick(position);
        }
        else{
            Logger.info("QuestionAdatper", "QuestionItemClickListener is null");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        // The separator is hidden only on the last row, so there is no divider under the final
        // question.
        holder.separator.setVisibility(position == questions.length - 1 ? View.GONE : View.VISIBLE);
        // Two-digit labels: position 0 gives "01" and position 8 gives "09". From position 9 a "1"
        // is put in front of position minus 9, so position 9 gives "10" and position 18 gives
        // "19".
        if (position < 9){
            holder.numberText.setText("0" + (position + 1));
        }
        else{
            holder.numberText.setText("1" + (position - 9));
        }
        holder.contentText.setText(questions[position]);
        // The tag has to be set on every bind because recycled holders carry the previous row's
        // position.
        holder.itemLayout.setTag(position);
        holder.itemLayout.setOnClickListener(view -> {
            handleItemClick(view);
        });
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lt_listitem_question_layout, parent, false);
        return new QuestionViewHolder(view);
    }


    public void setQuestions(String[] questions){
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        // Throws if setQuestions was never called, since the array is read without a null check.
        return questions.length;
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public TextView contentText;
        public TextView separator;
        public LinearLayout itemLayout;
        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            // View ids are looked up once per holder, and onBindViewHolder reuses the stored
            // references.
            numberText = (TextView) itemView.findViewById(R.id.question_number);
            contentText = (TextView) itemView.findViewById(R.id.textView15);
            separator = (TextView) itemView.findViewById(R.id.textView16);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
