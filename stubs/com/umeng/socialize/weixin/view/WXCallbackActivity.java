// Stand-in for Umeng share's WXCallbackActivity (com.umeng.socialize, not served): the activity
// WeChat returns to after a share or sign-in. No WeChat talks to this stand-in, so it just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
