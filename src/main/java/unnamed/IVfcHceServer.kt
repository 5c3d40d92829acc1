package unnamed

import android.app.Application
import androidx.appcompat.app.AppCompatActivity

/**
 * 功能：HCE服务
 */
interface IVfcHceServer {

    /**
     * 初始化HCE
     *
     * @param app Application
     */
    fun initHce(app: Application)

    /**
     * start，返回String
     */
    fun start(app: AppCompatActivity): String

}
