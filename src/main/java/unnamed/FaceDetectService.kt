/*
 * Starts an identity check through a service obtained from a factory, then watches activity
 * lifecycles to catch its result. After startAuth registers this object for lifecycle callbacks,
 * creation of the activity whose class name equals realNameLogActivity subscribes it to the
 * default EventBus. A WiAuthResult event posted while that activity lives is handed on the main
 * thread to the abstract onAuthResult. Destruction of the same activity removes both the lifecycle
 * and EventBus registrations, so startAuth must be called again before another result can arrive.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class FaceDetectService() : Application.ActivityLifecycleCallbacks{
    companion object{
        /**
         * Compared by exact string against activity.javaClass.name, so a subclass or a different
         * class name never matches.
         */
        const val realNameLogActivity = "com.alteria.facedetect.ui.RealNameLogActivity"
    }

    /**
     * Declared before authService on purpose: property initializers run in order, and
     * authService's initializer reads this lazy through the getter below.
     */
    private val faceDetectFactoryLazy = lazy { FaceDetectFactory() }

    private val faceDetectFactory: FaceDetectFactory
    get() {
        return faceDetectFactoryLazy.value
    }

    /**
     * Resolved once during construction, which forces the lazy factory immediately; every
     * startAuth call on this instance reuses the same service.
     */
    private var authService : IAuthService = faceDetectFactory.providerService(null)

    /**
     * 微警sdk 开始检测
     */
    fun startAuth(map : Map<String, Any>?){
        Logger.log("demoappdebug", "微警sdk 开始检测")
        authService.startAuth(map)

        // Unregistering first keeps repeated startAuth calls from adding this callback to the
        // application twice.
        AppContextHolder.getApplication().unregisterActivityLifecycleCallbacks(this)
        AppContextHolder.getApplication().registerActivityLifecycleCallbacks(this)
    }

    /**
     * Invoked from onGetAuthResult on the main thread, only while the target activity is alive.
     */
    abstract fun onAuthResult(authResult : Boolean)
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if(realNameLogActivity == activity.javaClass.name) {
            Logger.log("demoappdebug", "微警sdk registerActivityLifecycleCallbacks， activity is " +
                    activity + "::class.java.name")
            // EventBus throws if a subscriber registers twice, and the activity may be created
            // again, for example on recreation.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        if(realNameLogActivity == activity.javaClass.name) {
            Logger.log("demoappdebug", "微警sdk onActivityDestroyed， activity is " +
                    activity + "::class.java.name")
            // Both registrations end here, so later activities are ignored until startAuth runs
            // again.
            AppContextHolder.getApplication().unregisterActivityLifecycleCallbacks(this)
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The Pre and Post callbacks only forward to the interface defaults and add no behaviour.
     */
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPostCreated(activity, savedInstanceState)
    }

    override fun onActivityPostDestroyed(activity: Activity) {
        super.onActivityPostDestroyed(activity)
    }

    override fun onActivityPostPaused(activity: Activity) {
        super.onActivityPostPaused(activity)
    }

    override fun onActivityPostResumed(activity: Activity) {
        super.onActivityPostResumed(activity)
    }

    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
        super.onActivityPostSaveInstanceState(activity, outState)
    }

    override fun onActivityPostStarted(activity: Activity) {
        super.onActivityPostStarted(activity)
    }

    override fun onActivityPostStopped(activity: Activity) {
        super.onActivityPostStopped(activity)
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPreCreated(activity, savedInstanceState)
    }

    override fun onActivityPreDestroyed(activity: Activity) {
        super.onActivityPreDestroyed(activity)
    }

    override fun onActivityPrePaused(activity: Activity) {
        super.onActivityPrePaused(activity)
    }

    override fun onActivityPreResumed(activity: Activity) {
        super.onActivityPreResumed(activity)
    }

    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {
        super.onActivityPreSaveInstanceState(activity, outState)
    }

    override fun onActivityPreStarted(activity: Activity) {
        super.onActivityPreStarted(activity)
    }

    override fun onActivityPreStopped(activity: Activity) {
        super.onActivityPreStopped(activity)
    }

    /**
     * MAIN delivery means onAuthResult may touch UI directly; events posted while unsubscribed are
     * not received here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetAuthResult(wiAuthResult: WiAuthResult){
        Logger.log("demoappdebug", "微警sdk 获取了实名认证的结果 ${wiAuthResult.authResult}")

        onAuthResult(wiAuthResult.authResult)
    }
}
