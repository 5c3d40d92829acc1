/*
 * Starts one file download with the FileDownloader library and passes some of its listener events
 * on to Kotlin callbacks given for that call. Each call builds, configures and starts its own
 * task, and the class holds no state besides two fixed tuning numbers.
 */
package unnamed

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import javax.inject.Inject

class ApkDownloader @Inject constructor() {
    /**
     * Minimum gap between speed updates, passed to setMinIntervalUpdateSpeed.
     */
    private val progressInterval = 100
    /**
     * Upper bound on how many progress callbacks the task may deliver.
     */
    private val progressTimesDefault = 100


    /**
     * filePath is the target file itself, not a directory, because setPath gets false. A failed
     * transfer is retried up to twice before error fires, and the caller is not told about those
     * retries.
     */
    fun downLoad(
        url: String,
        filePath: String,
        onProgress: (progress: Int, maxProgress: Int) -> Unit,
        onFinish: () -> Unit,
        onErr: (msg: String, errCode: Int) -> Unit,
        onPause: () -> Unit,
    ) {
        FileDownloader.getImpl().create(url).setPath(
            filePath, false
        ).setCallbackProgressTimes(progressTimesDefault)
            .setMinIntervalUpdateSpeed(progressInterval).setAutoRetryTimes(2)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }

                override fun blockComplete(task: BaseDownloadTask) {
                }

                override fun completed(task: BaseDownloadTask) {
                    onFinish.invoke()
                }

                override fun warn(task: BaseDownloadTask) {
                }

                override fun connected(
                    task: BaseDownloadTask,
                    etag: String,
                    isContinue: Boolean,
                    soFarBytes: Int,
                    totalBytes: Int,
                ) {
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    // The code passed on is always -1, and a throwable without a message gives an
                    // empty string.
                    onErr.invoke(e.message ?: "", -1)
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    onPause.invoke()
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // Passes raw byte counts, not a percentage, so maxProgress is the total size:
                    // a 5242880-byte file half done reports 2621440 of 5242880.
                    onProgress.invoke(soFarBytes, totalBytes)
                }

                override fun retry(
                    task: BaseDownloadTask,
                    ex: Throwable,
                    retryingTimes: Int,
                    soFarBytes: Int,
                ) {
                }

                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                }
            }).start()


    }


}
