// Stand-in for CloudWalk's liveness Builder (cn.cloudwalk.libproject, not served): the members the
// app's liveness start calls (facing, actionCount, startActivty, spelled as the app calls it).
// It starts the given liveness screen with the settings as extras.
package cn.cloudwalk.libproject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Builder {
    public static final String EXTRA_FACING = "facing";
    public static final String EXTRA_ACTION_COUNT = "actionCount";

    private int facing;
    private int actionCount;

    /** Camera facing: 0 back, 1 front. */
    public Builder facing(int facing) {
        this.facing = facing;
        return this;
    }

    /** How many liveness actions the user is asked for. */
    public Builder actionCount(int actionCount) {
        this.actionCount = actionCount;
        return this;
    }

    public void startActivty(Context context, Class<?> liveActivity) {
        Intent intent = new Intent(context, liveActivity);
        intent.putExtra(EXTRA_FACING, facing);
        intent.putExtra(EXTRA_ACTION_COUNT, actionCount);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
