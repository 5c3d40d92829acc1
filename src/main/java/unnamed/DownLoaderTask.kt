package unnamed

import android.app.Application
import com.liulishuo.filedownloader.FileDownloader
import javax.inject.Inject

/**
 * 文件下载器（开屏广告等下载用 FileDownloader）
 */
class DownLoaderTask @Inject constructor(val app: Application) : MainTask() {

    override fun run() {
        Logger.log("yctappdebug", "初始化>>> 下载器")
        FileDownloader.setup(app)
    }
}
