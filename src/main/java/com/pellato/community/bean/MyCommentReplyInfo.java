/*
 * One record of a comment or reply, paired with a parent item stored in one of several fields
 * typed Comment, Reply, LineEvaluate, FriedlyCarMainDataItemItem or Post. The class has no logic,
 * and nothing here decides which fields are filled. Any getter may return null, so callers must
 * check before use.
 */
package com.pellato.community.bean;

import com.common.res.http.bean.community.LineEvaluate;

public class MyCommentReplyInfo {
    private Comment comment;
    /**
     * createTime is kept as text; nothing here parses it or sorts by it.
     */
    private String createTime;
    /**
     * The parent fields span five types. Nothing here stops more than one from being set, and
     * nothing requires that any is set.
     */
    private Comment parentComment;
    private LineEvaluate parentLineEvaluate;
    private FriedlyCarMainDataItemItem parentLovecarInfo;
    private Post parentPost;
    private Reply parentReply;
    private Reply reply;

    public Comment getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Comment getParentComment() {
        return parentComment;
    }

    public LineEvaluate getParentLineEvaluate() {
        return parentLineEvaluate;
    }

    public FriedlyCarMainDataItemItem getParentLovecarInfo() {
        return parentLovecarInfo;
    }

    public Post getParentPost() {
        return parentPost;
    }

    public Reply getParentReply() {
        return parentReply;
    }

    public Reply getReply() {
        return reply;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setParentComment(Comment parentComment) {
        this.parentComment = parentComment;
    }

    public void setParentLineEvaluate(LineEvaluate parentLineEvaluate) {
        this.parentLineEvaluate = parentLineEvaluate;
    }

    public void setParentLovecarInfo(FriedlyCarMainDataItemItem parentLovecarInfo) {
        this.parentLovecarInfo = parentLovecarInfo;
    }

    public void setParentPost(Post parentPost) {
        this.parentPost = parentPost;
    }

    public void setParentReply(Reply parentReply) {
        this.parentReply = parentReply;
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }
}
