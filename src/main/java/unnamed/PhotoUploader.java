/*
 * Uploads a local file with an HTTP PUT to a URL built by getObjectUrl, and reports progress,
 * success or failure through ProgressCallback on the main thread. At most one upload per instance
 * is live in call: put cancels the previous one, and each posted result first checks that its call
 * is still current, so a cancelled or replaced upload reports no success or failure. A successful
 * upload records its key, ETag-based id and URL for the getters. All instances share one lazily
 * created OkHttpClient.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 图片上传到对象存储：文件以 HTTP PUT 放到 {存储地址}/{存储空间}/{对象名}，上传进度与结果交给 ProgressCallback（主线程）。
 * <p>
 * 存储地址取系统属性 yct.oss.endpoint（测试时指向本机的替身服务），没有时用 DEFAULT_ENDPOINT。
 */
public class PhotoUploader {

    /**
     * 默认存储空间
     */
    public static final String DEFAULT_BUCKET = "pellato";

    public static final String DEFAULT_ENDPOINT = "https://oss.pellato.example";

    private static final MediaType IMAGE_JPEG = MediaType.parse("image/jpeg");

    private static OkHttpClient client;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Call call;

    /**
     * 最近一次上传成功的访问地址
     */
    public String serverUrl;

    private String objectKey;
    private String uploadId;

    /**
     * @param context 所在页面或应用（上传不依赖它，保留给调用方统一的创建方式）
     */
    public PhotoUploader(Context context) {
    }

    /**
     * Synchronized so that concurrent first calls from several instances still create a single
     * client.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static String endpoint() {
        String endpoint = System.getProperty("yct.oss.endpoint");
        if (TextUtils.isEmpty(endpoint)) {
            endpoint = DEFAULT_ENDPOINT;
        }
        // Only one trailing slash is removed, so the "/" separator that getObjectUrl adds isn't
        // doubled.
        return endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
    }

    // ------------------------------------------------------------------ 上传

    /**
     * 把 filePath 的文件上传到默认存储空间，对象名为 key
     */
    public void upload(String key, String filePath, final ProgressCallback<UploadResult> callback) {
        // Each public upload passes a factory so that put can build the result type that overload
        // promises from the key, URL and ETag.
        put(DEFAULT_BUCKET, key, filePath, new ResultFactory<UploadResult>() {
            @Override
            public UploadResult create(String objectKey, String url, String eTag) {
                return new UploadResult(objectKey, url, eTag);
            }
        }, callback);
    }

    public void uploadFile(String key, String filePath, ProgressCallback<UploadResult> callback) {
        upload(key, filePath, callback);
    }

    /**
     * 把 filePath 的文件上传到 bucket 的 folder 目录下，文件名为 name
     */
    public void upload(String bucket, String folder, String name, String filePath,
                       ProgressCallback<PutObjectResult> callback) {
        // Folder "a" with name "b.jpg" gives key "a/b.jpg"; an empty folder gives "b.jpg" at the
        // bucket root.
        String key = TextUtils.isEmpty(folder) ? name : folder + "/" + name;
        put(bucket, key, filePath, new ResultFactory<PutObjectResult>() {
            @Override
            public PutObjectResult create(String objectKey, String url, String eTag) {
                return new PutObjectResult(objectKey, url, eTag);
            }
        }, callback);
    }

    private interface ResultFactory<R> {
        R create(String objectKey, String url, String eTag);
    }

    private <R> void put(String bucket, final String key, String filePath, final ResultFactory<R> factory,
                         final ProgressCallback<R> callback) {
        // Cancels any earlier upload first, so its success or failure is dropped and call holds
        // only this one.
        cancel();
        final File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            // No owner call here, so this failure is posted unconditionally.
            postFailure(callback, -1, "文件不存在");
            return;
        }
        final String url = getObjectUrl(bucket, key);
        RequestBody body = new ProgressRequestBody(file, callback);
        Request request = new Request.Builder().url(url).put(body).build();
        final Call newCall = client().newCall(request);
        // Recorded before enqueue so the callbacks below can compare against it.
        call = newCall;
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Calls cancelled through put, cancel or release land here and report nothing;
                // those paths have already cleared call.
                if (c.isCanceled()) {
                    return;
                }
                postFailure(callback, -1, e.getMessage(), newCall);
            }

            @Override
            public void onResponse(Call c, Response response) {
                final int code = response.code();
                final String eTag = response.header("ETag");
                // Only the status code and the ETag header are needed, so the response is closed
                // before any body is read; isSuccessful uses the code alone.
                response.close();
                if (!response.isSuccessful()) {
                    postFailure(callback, code, "上传失败（" + code + "）", newCall);
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A newer put or cancel has replaced call, so this stale success is
                        // dropped.
                        if (call != newCall) {
                            return;
                        }
                        objectKey = key;
                        // Without an ETag the object key doubles as the upload id.
                        uploadId = TextUtils.isEmpty(eTag) ? key : eTag;
                        serverUrl = url;
                        call = null;
                        if (callback != null) {
                            callback.onSuccess(factory.create(key, url, eTag));
                            callback.onFinish();
                        }
                    }
                });
            }
        });
    }

    private void postFailure(final ProgressCallback<?> callback, final int code, final String msg) {
        postFailure(callback, code, msg, null);
    }

    private void postFailure(final ProgressCallback<?> callback, final int code, final String msg,
                             final Call owner) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (owner != null) {
                    // A failure from a network call is dropped once a newer upload or a cancel has
                    // replaced it; a matching failure clears call.
                    if (call != owner) {
                        return;
                    }
                    call = null;
                }
                if (callback != null) {
                    callback.onFailure(code, msg);
                    callback.onFinish();
                }
            }
        });
    }

    /**
     * 取消正在进行的上传
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    public void release() {
        cancel();
        // Also drops progress and result runnables already posted to the main thread, so nothing
        // reaches the callback after release.
        mainHandler.removeCallbacksAndMessages(null);
    }

    // ------------------------------------------------------------------ 地址

    /**
     * 最近一次上传的对象名
     */
    public String getObjectKey() {
        return objectKey;
    }

    /**
     * The ETag of the last success, or its key when the server sent none.
     */
    public String getUploadId() {
        return uploadId;
    }

    /**
     * 最近一次上传的访问地址
     */
    public String getUrl() {
        return serverUrl;
    }

    public String getFileUrl() {
        return serverUrl;
    }

    public String getUploadedPath() {
        return serverUrl;
    }

    public String getImageUrl() {
        return serverUrl;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * 某个对象的访问地址；对象名本身是完整地址时原样返回
     */
    public String getObjectUrl(String bucket, String key) {
        if (key == null) {
            return null;
        }
        // Absolute http or https keys are returned untouched, ignoring bucket and endpoint.
        if (key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        String path = key.startsWith("/") ? key.substring(1) : key;
        // A leading slash on the key is dropped and an empty bucket falls back to DEFAULT_BUCKET,
        // e.g. bucket null with key "/p/1.jpg" gives endpoint() + "/" + DEFAULT_BUCKET +
        // "/p/1.jpg".
        return endpoint() + "/" + (TextUtils.isEmpty(bucket) ? DEFAULT_BUCKET : bucket) + "/" + path;
    }

    public String getUrl(String bucket, String key) {
        return getObjectUrl(bucket, key);
    }

    public String getFileUrl(String bucket, String key) {
        return getObjectUrl(bucket, key);
    }

    /**
     * 上传文件，并按已写出的字节数报告进度
     */
    private class ProgressRequestBody extends RequestBody {
        private final File file;
        private final ProgressCallback<?> callback;

        ProgressRequestBody(File file, ProgressCallback<?> callback) {
            this.file = file;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            // Every upload is labelled image/jpeg, whatever the file holds.
            return IMAGE_JPEG;
        }

        @Override
        public long contentLength() {
            // A known length lets OkHttp send Content-Length instead of using chunked encoding.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = file.length();
            long written = 0;
            try (Source source = Okio.source(file)) {
                long read;
                // Reads up to 8192 bytes straight into the sink's buffer and flushes each chunk,
                // so progress tracks bytes handed to the connection; with full reads, a 20000-byte
                // file reports 8192, 16384 and 20000.
                while ((read = source.read(sink.buffer(), 8192)) != -1) {
                    sink.flush();
                    written += read;
                    final long current = written;
                    if (callback != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onProgress(current, total);
                            }
                        });
                    }
                }
            }
        }
    }
}
