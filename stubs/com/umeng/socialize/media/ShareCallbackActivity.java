// Stand-in for Umeng share's ShareCallbackActivity (com.umeng.socialize, not served): the entry
// activity a sharing app returns to. No sharing app talks to this stand-in, so it just closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class ShareCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
