/*
 * Callbacks for start, numbered retries, per-segment progress with current and total lengths,
 * failure and cancellation; shouldRetry decides whether an exception allows a retry.
 */
package unnamed;

public interface TransferListener {

    void onStart();

    void onRetry(long count);

    boolean shouldRetry(Exception e);

    void onProgress(DownloadSegment segment, long currentLength, long totalLength);

    void onFailure(Exception e);

    void onCancel(Exception e);

}
