package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellato.base.databinding.ToastFalseBinding;
import com.pellato.base.databinding.ToastNormalBinding;
import com.pellato.base.databinding.ToastSuccessBinding;

/**
 * 按结果类型显示的 Toast：type 0 成功样式，1 失败样式，其它为普通样式；showIcon 决定是否显示样式图标。
 */
public final class ToastUtil2 {

    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_FALSE = 1;
    public static final int TYPE_NORMAL = 2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil2() {
    }

    public static void show(final Context context, final CharSequence msg, final int type, final boolean showIcon) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(context, msg, type, showIcon);
                }
            });
            return;
        }
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(app);
        View root;
        ImageView icon;
        TextView text;
        if (type == TYPE_SUCCESS) {
            ToastSuccessBinding binding = ToastSuccessBinding.inflate(inflater);
            root = binding.getRoot();
            icon = binding.success;
            text = binding.toastMsg;
        } else if (type == TYPE_FALSE) {
            ToastFalseBinding binding = ToastFalseBinding.inflate(inflater);
            root = binding.getRoot();
            icon = binding.success;
            text = binding.toastFalseText;
        } else {
            ToastNormalBinding binding = ToastNormalBinding.inflate(inflater);
            root = binding.getRoot();
            icon = binding.success;
            text = binding.toastNormalText;
        }
        icon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        text.setText(msg);

        Toast toast = new Toast(app);
        toast.setView(root);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
