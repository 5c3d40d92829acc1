/*
 * A dialog built from the example_table_dialog layout that closes itself when its text view is
 * tapped or when close is called. Both constructors apply the same dialog options; one also passes
 * a popup callback to the base class.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.alteria.studentcard.R;
import com.pellato.base.baseview.BaseActivity;

public class ExampleTableDialog extends BaseDialog {
    private TextView textView;

    public ExampleTableDialog(BaseActivity baseActivity, BaseDialog.IPopUp iPopUp) {
        super(baseActivity, R.layout.example_table_dialog, iPopUp);
        setDialogOptions(true, false, false);
    }

    public ExampleTableDialog(BaseActivity baseActivity) {
        super(baseActivity, R.layout.example_table_dialog, null);
        setDialogOptions(true, false, false);
    }

    @Override
    public void initView() {
        textView = rootView.findViewById(R.id.text);
    }

    @Override
    public void initListener() {
        // Relies on initView having already set textView.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void close() {
        dismissDialog();
    }
}
