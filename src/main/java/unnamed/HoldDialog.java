/*
 * Shows a dialog built from hold_dialog whose text view closes the dialog when tapped. The two
 * constructors differ only in the IPopUp passed to BaseDialog, null or the caller's own.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alteria.studentcard.R;

public class HoldDialog extends BaseDialog {

    public TextView messageView;
    public HoldDialog(Activity activity) {
        super(activity,R.layout.hold_dialog, null);
        configure(true,false,false);
    }

    @Override
    public void initView() {
        // initListener dereferences messageView, so this must run before it.
        messageView = rootView.findViewById(R.id.text);
    }

    @Override
    public void initListener() {
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HoldDialog.this.dismiss();
            }
        });
    }

    public void dismissDialog(){
        dismiss();
    }

    /**
     * Passes the caller's IPopUp to BaseDialog instead of the null used by the other constructor.
     */
    public HoldDialog(Activity activity, BaseDialog.IPopUp pElem) {
        super(activity, R.layout.hold_dialog, pElem);
        configure(true, false, false);
    }
}
