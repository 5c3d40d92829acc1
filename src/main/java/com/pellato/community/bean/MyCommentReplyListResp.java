/*
 * List of MyCommentReplyInfo entries with a hasMore flag that starts false; the list getter never
 * returns null.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class MyCommentReplyListResp extends BaseResponseEntity {
    private boolean hasMore;
    private ArrayList<MyCommentReplyInfo> mypageCommentRepayInfos;

    /**
     * Null is replaced by a stored empty list, so later calls and caller edits share one instance.
     */
    public ArrayList<MyCommentReplyInfo> getMypageCommentRepayInfos() {
        if (mypageCommentRepayInfos == null) {
            mypageCommentRepayInfos = new ArrayList<>();
        }
        return mypageCommentRepayInfos;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMypageCommentRepayInfos(ArrayList<MyCommentReplyInfo> mypageCommentRepayInfos) {
        this.mypageCommentRepayInfos = mypageCommentRepayInfos;
    }
}
