/*
 * Downloads one file to a given path with the FileDownloader library and reports the result
 * through two callbacks. startDownload builds and starts a task, storing it and its id in fields
 * that releaseDownloadTask later reads to cancel a running download and delete its file. The
 * listener maps completed to onSuccess and error to onFalse, and only logs the other events.
 */
package unnamed

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import javax.inject.Inject

class AdDownloader @Inject constructor(){
    private var taskId = 0

    /**
     * Only the most recent task is held; a second startDownload replaces it, so a release reaches
     * only that one.
     */
    private var downloadTask: BaseDownloadTask? = null

    /**
     * 下载任务回调的频率
     */
    private val callbackInterval = 100

    private val callbackTimes = 100

    /***
     * 下载任务运行中时取消任务并删除目标文件
     * 之后把任务设置为null
     */
    fun releaseDownloadTask() {
        // A finished or failed task is only dropped and its file kept; the reference is cleared in
        // every case, so a later call does nothing.
        if (null != downloadTask) {
            if (downloadTask!!.isRunning) {
                FileDownloader.getImpl().clear(taskId, downloadTask!!.targetFilePath)
                downloadTask!!.cancel()
                FileUtil.deleteFilePath(downloadTask!!.targetFilePath)
            }
            downloadTask = null
        }
    }

    /**
     * 下载功能
     */
    fun startDownload(
        downLoadUrl: String?,
        saveFilePath: String?,
        onSuccess: () -> Unit,
        onFalse: () -> Unit
    ) {
        Logger.log("sampleappdebug", "开始下载广告")
        // With pathAsDirectory false, saveFilePath names the file itself; progress fires at most
        // 100 times, at least 100 ms apart, and two automatic retries run before error is
        // reported.
        downloadTask = FileDownloader.getImpl().create(downLoadUrl)
            .setPath(saveFilePath, false)
            .setCallbackProgressTimes(callbackTimes)
            .setCallbackProgressMinInterval(callbackInterval)
            .setAutoRetryTimes(2)
            .setListener(DownloadTaskListener(onSuccess, onFalse))
        // start returns the id that releaseDownloadTask passes to clear.
        taskId = downloadTask!!.start()
    }


    class DownloadTaskListener(val onSuccess: () -> Unit, val onFalse: () -> Unit) :
        FileDownloadListener() {
        override fun pending(baseDownloadTask: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

        }

        override fun progress(baseDownloadTask: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            Logger.log("sampleappdebug", "下载中 $soFarBytes $totalBytes")
        }

        override fun completed(baseDownloadTask: BaseDownloadTask) {
            Logger.log("sampleappdebug", "下载成功")
            onSuccess()
        }

        /**
         * Neither callback runs here, so a paused download reports no outcome to the caller.
         */
        override fun paused(baseDownloadTask: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            Logger.log("sampleappdebug", "下载暂停")
        }

        override fun error(baseDownloadTask: BaseDownloadTask, throwable: Throwable) {
            Logger.log("sampleappdebug", "下载失败")
            onFalse()
        }

        override fun warn(baseDownloadTask: BaseDownloadTask) {
            Logger.log("sampleappdebug", "下载告警 ${baseDownloadTask.id}")
        }

        override fun started(task: BaseDownloadTask) {
            Logger.log("sampleappdebug", "开始下载")
            super.started(task)
        }
    }

}
