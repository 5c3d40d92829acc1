/*
 * Shows a single ongoing notification whose expanded view holds a progress bar and a percent
 * label, and redraws it as progress arrives. onCreateNotify must run first: it keeps the activity,
 * obtains the NotificationManager, registers the channel on Android O and later, and stores the
 * RemoteViews and builder in fields. updateProgress posts to the main thread, where
 * updateNotificationUi rewrites the views and re-posts under the same id, so the existing entry is
 * replaced, not duplicated. Before onCreateNotify, both updates and cancel do nothing because the
 * manager is null.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat

import com.braberen.update.R

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 使用notification来处理进度与用户交互
 */
class UpdateProgressNotify {

    private var notificationManager : NotificationManager? = null
    private var remoteViews : RemoteViews? = null
    private var notificationBuilder : NotificationCompat.Builder? = null
    private var activity : AppCompatActivity? = null
    /**
     * Used both to create the channel and to build the notification; on Android O and later the
     * two must match or the notification is not shown.
     */
    private val channelId = "0x04"
    private val channelName = "appCustom"
    /**
     * notify, update and cancel all use this id, so they act on one entry.
     */
    private val notificationId = 0x1001


    fun  cancel(){
        notificationManager?.cancel(notificationId)
    }
    /**
     * 构建自定义通知
     */
    @SuppressLint("RemoteViewLayout")
    fun onCreateNotify(activity : AppCompatActivity) {
        this.activity = activity
        if (notificationManager == null) {
            notificationManager =
                activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager?.createNotificationChannel(mChannel)
        }

        remoteViews = RemoteViews(activity.getPackageName(), R.layout.dialog_progress)
        val intent = Intent(activity, activity::class.java)
        // Tapping reopens the same activity class; API 31 and later require a mutability flag,
        // which FLAG_IMMUTABLE supplies.
        val contentIntent = PendingIntent.getActivity(activity, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)

        // Because the notification is ongoing and not auto-cancelled, it stays until cancel() is
        // called.
        val builder = NotificationCompat.Builder(activity, channelId)
            .setSmallIcon(R.mipmap.logo_l_03)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    activity.getResources(),
                    R.mipmap.yct_logo
                )
            )
            .setAutoCancel(false)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(contentIntent)
            .setCustomBigContentView(remoteViews)
        notificationBuilder = builder
        notificationManager?.notify(notificationId, notificationBuilder?.build())
    }

    /**
     * Pattern "0" with FLOOR gives a whole number with no fraction digits, for example 66.67
     * becomes "66".
     */
    private fun getNoMoreThanTwoDigits(number : Float) : String {
        val df = DecimalFormat("0")
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number)
    }

    fun updateProgress(curPos : Int, max : Int) {
        // Callers may report from a worker thread; the work is posted to the main looper, with a
        // new Handler on each call.
        Handler(Looper.getMainLooper()).post { this.let { updateNotificationUi(curPos, max,this)  } }
    }

    private fun updateNotificationUi(curPos : Int, max : Int, owner : UpdateProgressNotify) {
        // Clamps the label to exactly "100%" at or past max; this branch also catches curPos 0
        // with max 0, so no division happens.
        if (curPos >= max) {
            owner.remoteViews?.setTextViewText(R.id.update_progress_percent, "100%")
            owner.remoteViews?.setProgressBar(R.id.update_progressbar, max, curPos, false)
        }else {
            // For example, curPos 37 and max 80 give 46.25, shown as "46%".
            val progress = curPos.toFloat() / max * 100
            val percent =  getNoMoreThanTwoDigits(progress) + "%"
            owner.remoteViews?.setTextViewText(R.id.update_progress_percent, percent)
            owner.remoteViews?.setProgressBar(R.id.update_progressbar, max, curPos, false)
        }
        // The builder still holds the same RemoteViews object, so rebuilding and re-notifying
        // under the same id shows the new values.
        owner.notificationManager?.notify(owner.notificationId, owner.notificationBuilder?.build())
    }
}
