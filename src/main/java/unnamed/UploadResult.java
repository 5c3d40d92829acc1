/*
 * Immutable holder for one finished upload: the object key, its URL and the eTag, set once in the
 * constructor and read through getters.
 */
package unnamed;

/**
 * 文件上传成功的结果：对象名（key）与访问地址。
 */
public class UploadResult {

    private final String objectKey;
    private final String url;
    private final String eTag;

    public UploadResult(String objectKey, String url, String eTag) {
        this.objectKey = objectKey;
        this.url = url;
        this.eTag = eTag;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUrl() {
        return url;
    }

    public String getETag() {
        return eTag;
    }
}
