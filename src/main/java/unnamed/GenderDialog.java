/*
 * Bottom sheet from dialog_sex_select whose man, woman and cancel views each report one set flag
 * to the GenderListener and then close the dialog.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.alteria.studentcard.R;

/**
 * 选择性别：底部弹出“男 / 女 / 取消”。选择结果交给 GenderListener（选男、选女、取消三个标志）。
 */
public class GenderDialog extends BaseDialog {

    /**
     * 性别选择的回调。实现类覆写其中一个方法即可（两个名字同一含义）。
     */
    public interface GenderListener {
        /**
         * Both defaults do nothing, so an implementation overrides whichever name it uses;
         * overriding both gets every choice twice.
         */
        default void onGenderSelected(boolean man, boolean woman, boolean cancel) {
        }

        default void onSelected(boolean man, boolean woman, boolean cancel) {
        }
    }

    /**
     * 0 为学生本人；其他值保留给调用方区分用途
     */
    public final int type;
    private GenderListener listener;

    public GenderDialog(Activity activity, int type) {
        super(activity, R.layout.dialog_sex_select, null);
        this.type = type;
        configure(true, true, true);
    }

    public void setGenderListener(GenderListener listener) {
        this.listener = listener;
    }

    public void setListener(GenderListener listener) {
        setGenderListener(listener);
    }

    @Override
    public void initListener() {
        // Runs against rootView, so the three ids must exist in dialog_sex_select.
        rootView.findViewById(R.id.sex_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(true, false, false);
            }
        });
        rootView.findViewById(R.id.sex_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(false, true, false);
            }
        });
        rootView.findViewById(R.id.sex_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(false, false, true);
            }
        });
    }

    /**
     * Exactly one of the three flags is true. Both listener methods are called in turn, then the
     * dialog is dismissed even when no listener is set.
     */
    private void select(boolean man, boolean woman, boolean cancel) {
        if (listener != null) {
            listener.onGenderSelected(man, woman, cancel);
            listener.onSelected(man, woman, cancel);
        }
        dismissDialog();
    }
}
