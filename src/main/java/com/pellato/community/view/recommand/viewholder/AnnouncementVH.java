/*
 * Shows a rotating one-line notice banner in a row of a recycler list and routes taps on it.
 * bindMessages stores the notice list and posts a Runnable on the holder's Handler. The Runnable
 * writes the entry at index modulo the list size into the TextSwitcher, advances index and reposts
 * itself every 3000 ms. removeRuner cancels any earlier chain first, so a rebind leaves only one
 * running. The click listener reads the same index to find the notice last shown, so the rotation
 * and the tap depend on the shared messageList and index fields.
 */
package com.pellato.community.view.recommand.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.community.R;
import com.pellato.community.bean.NoticeMessage;
import com.pellato.community.bean.NoticeMessageListResp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

public class AnnouncementVH extends RecyclerView.ViewHolder{
    private View layout;
    private TextSwitcher noticeSwitcher;
    private View redPoint;
    private NoticeMessageListResp messageList;
    /**
     * Count of notices already shown. It is only read modulo the list size, so it keeps growing
     * and is not reset on rebind.
     */
    private int index = 0;
    private Context context;

    public AnnouncementVH(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        layout = itemView.findViewById(R.id.layout);
        layout.setOnClickListener(onClickListener);
        noticeSwitcher = itemView.findViewById(R.id.notice);
        // The factory supplies the TextViews that the switcher alternates between; each setText
        // goes to the hidden one, which is then swapped in.
        noticeSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(itemView.getContext());
                t.setTextColor(Color.BLACK);
                t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                t.setTextSize(12);
                return t;
            }
        });
        redPoint = itemView.findViewById(R.id.redPoint);
    }

    public void bindMessages(NoticeMessageListResp messages) {
        this.messageList = messages;
        // A missing or empty list hides the whole row and stops any running rotation.
        if(messages == null || messages.getMessages() == null || messageList.getMessages().size() == 0){
            removeRuner();
            layout.setVisibility(View.GONE);
        }
        else {
            removeRuner();
            layout.setVisibility(View.VISIBLE);
            // Shows the next notice every 3 seconds
            handler.post(scrollRunnable = new Runnable() {
                @Override
                public void run() {
                    // With no messages the placeholder text is set once and the Runnable does not
                    // repost, so the rotation ends there.
                    if(messageList.getMessages() == null || messageList.getMessages().size() == 0)
                    {
                        noticeSwitcher.setText("暂无公告");
                    }
                    else {
                        // Example: with 3 messages and index 4, entry 4 % 3 = 1 is shown and index
                        // becomes 5.
                        int l = index % messageList.getMessages().size();
                        String msg = messageList.getMessages().get(l).getMessage_content();
                        // Content is preferred; the title is used only when the content is null or
                        // empty.
                        if(TextUtils.isEmpty(msg)){
                            msg = messageList.getMessages().get(l).getMessage_title();
                        }
                        if(!TextUtils.isEmpty(msg)){
                            // Every whitespace character is stripped, so multi-line content
                            // becomes one run of text; a message with neither content nor title
                            // becomes "".
                            Pattern p2 = Pattern.compile("\\s*|\t|\r|\n");
                            Matcher m2 = p2.matcher(msg);
                            msg = m2.replaceAll("");
                        } else {
                            msg = "";
                        }

                        // Example: a 50-character message becomes its first 40 characters plus
                        // "......", 46 characters in all.
                        if(msg.length()>40){
                            msg = msg.substring(0,40) +"......";
                        }
                        noticeSwitcher.setText( msg);
                        // The same Runnable object is reposted, which is why it is kept in
                        // scrollRunnable so that removeRuner can cancel it.
                        handler.postDelayed(this, 3000);
                        index++;
                    }
                }
            });
        }
    }
    private Runnable scrollRunnable;
    /**
     * The no-argument Handler runs posts on the Looper of the thread that creates the holder.
     */
    private Handler handler = new Handler();


    private void removeRuner(){
        if(scrollRunnable != null){
            handler.removeCallbacks(scrollRunnable);
        }
    }
    public View.OnClickListener onClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            // Without a token, the tap opens login. Otherwise the message currently shown (the one
            // before index, modulo size) is marked read and its type id is passed on.
            if(TextUtils.isEmpty(UserManager.Companion.getInstance(context).getToken()))
            {
                ARouter.getInstance().build("/base/LoginActivity").navigation();
            }
            else {
                for (int i = 0; i < messageList.getMessages().size(); i++) {
                    // After a step has run, index is one past the shown entry. Example: size 3 and
                    // index 5 give (5 + 3 - 1) % 3 = 1, the entry the Runnable last displayed.
                    if (messageList.getMessages().size() > 0 && i == ((index + messageList.getMessages().size() - 1) % messageList.getMessages().size())) {
                        messageList.getMessages().get(i).setHasRead(true);
                    }
                }

                int l = messageList.getMessages().size();
                NoticeMessage message = messageList.getMessages().get((index + l - 1) % l);
                // Only the message type id is passed to the list screen, with an empty type name.
                ARouter.getInstance().build("/community/MessageListActivity").withLong("messageTypeId", message.getMessage_type_id()).withString("messageTypeName", "").navigation();
            }
        }
    };
}
