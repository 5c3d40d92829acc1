/*
 * Dialog offering two choices plus a cancel row, reporting the tapped one through
 * SexSelectListener. The base class supplies contentView. bindViews looks up the three rows in it,
 * and bindListeners wires each row to call onSexSelected with exactly one flag true and then
 * dismiss the dialog. bindViews must run before bindListeners, because the listeners are attached
 * to the fields it fills.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;

public class SexSelectDialog extends BaseDialog{
    private SexSelectListener selectListener;

    public LinearLayout manLayout;
    public LinearLayout womanLayout;
    public LinearLayout cancelLayout;
    public SexSelectDialog(BaseActivity context, int layoutId) {
        super(context, R.layout.dialog_sex_select);
        initView();
    }

    @Override
    public void bindViews() {
        manLayout = contentView.findViewById(R.id.sex_man);
        womanLayout = contentView.findViewById(R.id.sex_woman);
        cancelLayout = contentView.findViewById(R.id.sex_cancel);
    }

    @Override
    public void bindListeners() {
        // Clicks call selectListener directly, so setSelectListener must be called before the
        // dialog is shown. Otherwise a tap throws NullPointerException and dismiss is never
        // reached.
        manLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The man row sends (true, false, false), the woman row (false, true, false) and
                // cancel (false, false, true); the callback runs before dismiss.
                selectListener.onSexSelected(true,false,false);
                dismiss();
            }
        });
        womanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectListener.onSexSelected(false,true,false);
                dismiss();
            }
        });
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectListener.onSexSelected(false,false,true);
                dismiss();
            }
        });
    }



    /**
     * 设置回调函数
     *
     * @param selectListe
     */
    public void setSelectListener(SexSelectListener selectListe) {
        // Replaces any earlier listener; only the latest one receives taps.
        selectListener = selectListe;
    }


    /**
     * 自定义回调接口
     */
    public interface SexSelectListener {

        /**
         * 通知相应的回调方法
         * @param isMan
         * @param isWoman
         * @param isCancel
         */
        void onSexSelected(boolean isMan, boolean isWoman, boolean isCancel);
    }

}
