/*
 * Keeps one app-wide, ordered list of open pages so that a multi-page flow can be closed in one
 * step. Pages join through init or addActivity and leave through removeActivity, while finishAll
 * or finishWithTransition ends them. Every method locks the single instance, so calls from
 * different threads don't interleave.
 */
package unnamed;

import android.app.Activity;

import com.brabetix.baseview.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 云卡页面栈：开卡流程的页面登记在这里，流程结束时一起关闭；finishWithTransition 带退出动画关闭一个页面
 */
public class ActivityNavigator {

    private static final ActivityNavigator INSTANCE = new ActivityNavigator();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityNavigator getInstance() {
        return INSTANCE;
    }

    /** 以 activity 作为流程的第一页（清掉之前留下的登记） */
    public synchronized void init(Activity activity) {
        activities.clear();
        activities.add(activity);
    }

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public synchronized void finishAll() {
        // Loops over a copy, so a removeActivity reached from finish() on this same thread cannot
        // change the list being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public synchronized void finishWithTransition(Activity activity) {
        activities.remove(activity);
        activity.finish();
        activity.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }
}
