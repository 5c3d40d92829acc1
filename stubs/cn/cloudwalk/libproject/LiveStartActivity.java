// Stand-in for CloudWalk's liveness screen (cn.cloudwalk.libproject, not served). There is no
// liveness engine here and its licence check always refuses, so the screen closes at once with
// RESULT_CANCELED.
package cn.cloudwalk.libproject;

import android.app.Activity;
import android.os.Bundle;

public class LiveStartActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
