/*
 * Request for the community.publish.post service. On top of NoBase64BasePostEntity it carries a
 * title, content, a tag id, and image URLs held as one string.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class PublishTopicReq extends NoBase64BasePostEntity {

    private String service = "community.publish.post";
    private String source = "PELLATO";
    private String title;
    /**
     * Boxed Long, so the tag can be left null instead of 0. Whether a null is sent depends on the
     * serializer used.
     */
    private Long tag_id;
    private String content;
    /**
     * A single String rather than a list, unlike Post.images.
     */
    private String imageUrls;

    public String getContent() {
        return content;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public String getService() {
        return service;
    }

    public String getSource() {
        return source;
    }

    public Long getTag_id() {
        return tag_id;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTag_id(Long tag_id) {
        this.tag_id = tag_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
