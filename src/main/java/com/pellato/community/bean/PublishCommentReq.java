/*
 * Request to publish a comment. On top of NoBase64BasePostEntity it names the service and source
 * and carries the comment text, a type code and a rel_id.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class PublishCommentReq extends NoBase64BasePostEntity {

    /**
     * The TYPE_ codes are the strings "1" to "4". setType accepts any string, and nothing in this
     * class checks it against them.
     */
    public static String TYPE_COMMENT = "2";
    public static String TYPE_COMMENT_LINE = "4";
    public static String TYPE_FRIENDLY = "3";
    public static String TYPE_POST = "1";

    private String comment_content;
    /**
     * Service and source defaults are set per instance and can be overridden through the setters.
     */
    private String service = "community.publish.post.comment";
    private String source = "PELLATO";
    private String type;
    private long rel_id;

    public String getComment_content() {
        return comment_content;
    }

    public long getRel_id() {
        return rel_id;
    }

    public String getService() {
        return service;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setRel_id(long rel_id) {
        this.rel_id = rel_id;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }
}
