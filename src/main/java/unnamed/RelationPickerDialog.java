/*
 * Dialog for picking one of four relations to the card holder. Each option view in the inflated
 * layout reports its fixed string to the listener and then closes the dialog. The cancel view only
 * closes it. All wiring happens in onCreate.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alteria.physicalcard.bindcard.R;

/**
 * 选择持卡人与本人的关系（dialog_bind_realname_card），选中一项即回调并关闭。
 */
public class RelationPickerDialog extends Dialog {

    /** 绑卡请求 cardOwnerRelationship 的取值 */
    public static final String SELF = "本人";
    public static final String PARENT = "父母";
    public static final String CHILDREN = "子女";
    public static final String COUPLE = "配偶";

    /**
     * Receives exactly one of SELF, PARENT, CHILDREN or COUPLE, depending on the tapped view.
     */
    public interface Listener {
        void onRelationSelected(String relation);
    }

    private final Listener listener;

    public RelationPickerDialog(Context context, int themeResId, Listener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bind_realname_card, null);
        setContentView(root);
        bind(root, R.id.tv_self, SELF);
        bind(root, R.id.tv_parent, PARENT);
        bind(root, R.id.tv_children, CHILDREN);
        bind(root, R.id.tv_couple, COUPLE);
        View cancel = root.findViewById(R.id.tv_cancel);
        // Each view lookup is null-checked, so a layout lacking an option or the cancel view just
        // lacks that action instead of crashing.
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
    }

    private void bind(View root, int id, final String relation) {
        View v = root.findViewById(id);
        if (v != null) {
            v.setOnClickListener(view -> {
                // A null listener is allowed; the tap then only dismisses the dialog.
                if (listener != null) {
                    listener.onRelationSelected(relation);
                }
                dismiss();
            });
        }
    }
}
