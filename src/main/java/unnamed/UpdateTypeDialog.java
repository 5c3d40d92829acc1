/*
 * Dialog offering two ways to upgrade a card. show stores the listener before displaying the
 * dialog, and each button dismisses the dialog before calling its listener method. The layout's
 * cancel and confirm text views serve as the upload and NFC buttons; bindViews relabels them along
 * with the title and content.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alteria.physicalcard.bindcard.R;

/**
 * 选择普通卡升级记名卡的方式（dialog_bind_card）：上传卡面照片，或用手机 NFC 读卡。
 */
public class UpdateTypeDialog extends BaseDialog {

    public interface OnTypeSelectListener {
        /** 上传卡面照片 */
        void onUploadPicture();

        /** 手机 NFC 读卡 */
        void support();
    }

    /**
     * The listener stays null until show is called, so a click before then only closes the dialog.
     */
    private OnTypeSelectListener listener;

    public UpdateTypeDialog(Activity activity) {
        super(activity, R.layout.dialog_bind_card, null);
        configure(true, true, false);
    }

    public void show(OnTypeSelectListener listener) {
        this.listener = listener;
        showDialog();
    }

    @Override
    public void bindViews() {
        setText(R.id.tv_title, "选择升级方式");
        setText(R.id.tv_content, "可拍照上传卡号面照片，或用手机NFC读取卡片");
        setText(R.id.tv_cancel, "上传照片");
        setText(R.id.tv_confirm, "NFC读卡");
    }

    private void setText(int id, String text) {
        // Ids missing from the layout, or not backed by a TextView, are left unchanged.
        View v = rootView.findViewById(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    @Override
    public void bindListeners() {
        View upload = rootView.findViewById(R.id.tv_cancel);
        View nfc = rootView.findViewById(R.id.tv_confirm);
        if (upload != null) {
            upload.setOnClickListener(v -> {
                dismissDialog();
                if (listener != null) {
                    listener.onUploadPicture();
                }
            });
        }
        if (nfc != null) {
            nfc.setOnClickListener(v -> {
                dismissDialog();
                if (listener != null) {
                    listener.support();
                }
            });
        }
    }
}
