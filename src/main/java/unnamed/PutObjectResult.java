/*
 * Upload result whose key, URL and ETag go straight to UploadResult.
 */
package unnamed;

/**
 * 按“存储空间/目录/文件名”上传成功的结果。
 */
public class PutObjectResult extends UploadResult {

    public PutObjectResult(String objectKey, String url, String eTag) {
        super(objectKey, url, eTag);
    }
}
