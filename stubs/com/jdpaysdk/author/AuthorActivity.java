// Stand-in for JD Pay's signing (author) activity (com.jdpaysdk.author, not served): the members this
// app calls (c = deliver the result string, under its minified name). There is no JD Pay here, so
// every signing answers cancelled: the activity closes with RESULT_CANCELED and a
// {"payStatus":"JDP_PAY_CANCEL"} result in the "jdpay_Result" extra.
package com.jdpaysdk.author;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AuthorActivity extends Activity {
    public static final String RESULT_KEY = "jdpay_Result";
    public static final String CANCELLED = "{\"payStatus\":\"JDP_PAY_CANCEL\"}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c(this, CANCELLED);
    }

    /** Hands the result string back to the caller and closes the activity. */
    public static void c(AuthorActivity activity, String result) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(RESULT_KEY, result);
        activity.setResult(Activity.RESULT_CANCELED, data);
        activity.finish();
    }
}
