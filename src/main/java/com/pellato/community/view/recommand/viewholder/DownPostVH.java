/*
 * Fills one recommended-post row in one of two layouts and turns taps into like toggles or
 * navigation. bind stores the post, then picks the single-image layout when the image list is
 * non-null and has fewer than three entries, and the three-image layout otherwise. Each bind hides
 * the other layout and wires the shared click listener to the visible card and its like area. The
 * listener tells taps apart by comparing the tapped view with the stored views, so layout1 and
 * layout3 are set only after the matching bind has run. When no login token is stored, a tap opens
 * the login screen instead.
 */
package com.pellato.community.view.recommand.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellato.community.R;
import com.pellato.community.bean.Post;
import com.pellato.community.bean.RecommendPost;

import java.util.ArrayList;

import unnamed.LikeListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringUtil;
import unnamed.UserManager;

public class DownPostVH extends RecyclerView.ViewHolder{
    private View post1View;
    private View post3View;
    /**
     * Receives like toggles. It must be set through setDownPostListener before a logged-in user
     * taps a like area.
     */
    private LikeListener downPostListener;
    private Context context;
    private View layout1;
    private View layout3;
    private RecommendPost post;
    private View.OnClickListener clickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(UserManager.Companion.getInstance(context).getToken())) {
                ARouter.getInstance().build("/base/LoginActivity").navigation();
            } else {
                if (v == layout1 || v == layout3) {
                    // The requested state is the opposite of the current one. Example:
                    // has_fabulous "1" sends "0", while null or any value not ending in "1" sends
                    // "1".
                    downPostListener.onLike(post.getPost_id(), post.getHas_fabulous() != null && post.getHas_fabulous().endsWith("1") ? "0" : "1");
                } else if (v == post1View || v == post3View) {
                    // Card taps copy the recommend bean's fields into a Post so that the detail
                    // screen receives the type it expects.
                    Post post1 = new Post();
                    post1.setCommentCount(post.getComment_count());
                    post1.setCommentTip(post.getComment_tip());
                    post1.setContent(post.getContent());
                    post1.setCreateTime(post.getCreate_time());
                    post1.setFabulousCount(post.getFabulous_count());
                    post1.setHasFabulous(post.getHas_fabulous());
                    post1.setImages((ArrayList<String>) post.getImages());
                    post1.setPostId(post.getPost_id());
                    post1.setTitle(post.getTitle());
                    // The detail screen is asked to fetch the post again and is told the user is a
                    // white user.
                    ARouter.getInstance().build("/community/YCTopicDetailActivity").withParcelable("post", post1).withBoolean("shouldGetPost", true).withBoolean("isWhiteUser", true).navigation();
                }
            }
        }
    };

    public DownPostVH(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
        post1View = itemView.findViewById(R.id.post1);
        post3View = itemView.findViewById(R.id.post3);
    }

    private void bindSmallPost(RecommendPost post){
        post1View.setVisibility(View.VISIBLE);
        post3View.setVisibility(View.GONE);
        String title = post.getTitle();
        ((TextView)post1View.findViewById(R.id.post1_textView_title)).setText(title);
        // Each count is appended to an empty string to turn the long into text for setText.
        long comment_count = post.getComment_count();
        ((TextView)post1View.findViewById(R.id.textView_Comment)).setText(comment_count+"");
        long fabulous_count = post.getFabulous_count();
        ((TextView)post1View.findViewById(R.id.post1_textView_LikeCount)).setText(fabulous_count+"");
        layout1 = post1View.findViewById(R.id.post1_layout1);
        layout1.setOnClickListener(clickListener);
        post1View.setOnClickListener(clickListener);
        ImageView like = (ImageView) post1View.findViewById(R.id.post1_icon2);
        // The like icon is selected only when has_fabulous is exactly "1".
        like.setSelected(!TextUtils.isEmpty(post.getHas_fabulous()) && post.getHas_fabulous().equals("1") ? true : false);
        ImageView imageIV = (ImageView) post1View.findViewById(R.id.post1_imageView_i1);
        // Without an image the view is cleared, so a reused row does not keep an earlier post's
        // picture.
        if(StringUtil.isNotEmpty(post.getImages())){
            Glide.with(post1View.getContext()).load(post.getImages().get(0)).centerCrop().into(imageIV);
        }else{
            imageIV.setImageBitmap(null);
        }
    }

    private void bindLargePost(RecommendPost post){
        post1View.setVisibility(View.GONE);
        post3View.setVisibility(View.VISIBLE);
        String title = post.getTitle();
        ((TextView)post3View.findViewById(R.id.post3_textView_title)).setText(title);
        long comment_count = post.getComment_count();
        ((TextView)post3View.findViewById(R.id.post3_textView_Comment)).setText(comment_count+"");
        post3View.setOnClickListener(clickListener);
        long fabulous_count = post.getFabulous_count();
        ((TextView)post3View.findViewById(R.id.post3_textView_LikeCount)).setText(fabulous_count+"");
        ImageView like = (ImageView) post3View.findViewById(R.id.post3_icon2);
        like.setSelected(!TextUtils.isEmpty(post.getHas_fabulous()) && post.getHas_fabulous().equals("1") ? true : false);
        layout3 = post3View.findViewById(R.id.post3_layout3);
        layout3.setOnClickListener(clickListener);

        //加载图片
        if(StringUtil.hasAtLeast(post.getImages(), 3)){
            // This branch is reached only when the list has at least three images; the first three
            // fill the three slots.
            ImageView imageIV1 = (ImageView) post3View.findViewById(R.id.post3_imageView_i1);
            Glide.with(post3View.getContext()).load(post.getImages().get(0)).centerCrop().into(imageIV1);

            ImageView imageIV2 = (ImageView) post3View.findViewById(R.id.post3_imageView_i2);
            Glide.with(post3View.getContext()).load(post.getImages().get(1)).centerCrop().into(imageIV2);

            ImageView imageIV3 = (ImageView) post3View.findViewById(R.id.post3_imageView_i3);
            Glide.with(post3View.getContext()).load(post.getImages().get(2)).centerCrop().into(imageIV3);
            TextView bgTV = (TextView) post3View.findViewById(R.id.bg_post3);
            // Extra images show as a count badge. Example: 5 images show "2+".
            if(post.getImages().size() > 3){
                bgTV.setVisibility(View.VISIBLE);
                bgTV.setText(post.getImages().size() - 3+"+");
            }else {
                bgTV.setVisibility(View.GONE);
            }
        }else{
            ((ImageView) post3View.findViewById(R.id.post3_imageView_i1)).setImageBitmap(null);
            ((ImageView) post3View.findViewById(R.id.post3_imageView_i2)).setImageBitmap(null);
            ((ImageView) post3View.findViewById(R.id.post3_imageView_i3)).setImageBitmap(null);
            // A null image list also ends up here, because bind routes it to this layout, so all
            // slots are blanked and the badge is hidden.
            post3View.findViewById(R.id.bg_post3).setVisibility(View.GONE);
        }
    }

    public void bind(RecommendPost post)
    {
        this.post = post;
        // Example: 0, 1 or 2 images use the small layout; 3 or more images, or a null list, use
        // the large one.
        if(post.getImages() != null && post.getImages().size() < 3){
            bindSmallPost(post);
        }else {
            bindLargePost(post);
        }
    }

    public void setDownPostListener(LikeListener l) {
        this.downPostListener = l;
    }
}
