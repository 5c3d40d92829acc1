/*
 * A non-cancelable loading dialog whose image plays a frame animation. The animation starts after
 * the dialog is shown and stops before it is dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import cn.obdavio.sdk.wiiauth.R;

public final class WiiAuthLoadingDialog extends Dialog {

    public ImageView pointImage;
    private final AnimationDrawable animation;

    public WiiAuthLoadingDialog(Context context) {
        super(context, R.style.wa_dialog_loading);
        setContentView(R.layout.wa_dialog_loading);

        pointImage = (ImageView) findViewById(R.id.img_loading_point);
        this.setCancelable(false);

        // The cast requires the layout's image drawable to be an AnimationDrawable; otherwise
        // construction throws ClassCastException.
        animation = (AnimationDrawable) pointImage.getDrawable();
    }

    @Override
    public final void dismiss() {

        animation.stop();
        super.dismiss();
    }

    @Override
    public final void show() {

        super.show();
        animation.start();
    }
}
