/*
 * Record built around fabulous_userinfo, a PublishUserInfo, plus four item fields: comment, reply,
 * post and lineEvaluate. No field gets a default, so any getter may return null and callers decide
 * which item is present.
 */
package com.pellato.community.bean;

import com.common.res.http.bean.community.LineEvaluate;
import com.common.res.http.bean.community.PublishUserInfo;

public class MyLikeInfo {
    private Comment comment;
    /**
     * createTime is plain text; nothing here parses it or sorts by it.
     */
    private String createTime;
    private PublishUserInfo fabulous_userinfo;
    private LineEvaluate lineEvaluate;
    private Post post;
    private Reply reply;

    public Comment getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public PublishUserInfo getFabulous_userinfo() {
        return fabulous_userinfo;
    }

    public LineEvaluate getLineEvaluate() {
        return lineEvaluate;
    }

    public Post getPost() {
        return post;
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

    public void setFabulous_userinfo(PublishUserInfo fabulous_userinfo) {
        this.fabulous_userinfo = fabulous_userinfo;
    }

    public void setLineEvaluate(LineEvaluate lineEvaluate) {
        this.lineEvaluate = lineEvaluate;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }
}
