/*
 * Android Handler that, for messages with what 0 only, passes the held activity and the message
 * object's string form to AuthorActivity.c; a null obj throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jdpaysdk.author.AuthorActivity;

public class AuthorHandler extends Handler {
    public final AuthorActivity activity;

    public AuthorHandler(AuthorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what){
            case 0:
                AuthorActivity.c(activity , msg.obj.toString());

                break;
        }

    }
}
