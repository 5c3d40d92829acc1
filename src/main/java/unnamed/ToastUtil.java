/*
 * Custom-layout Toasts in two families. Icon toasts are built by the five-argument show, and the
 * four-argument form and every showToast, showIconToast, showWithIcon, showMessage and
 * showToastWithType variant forward to it. Result-type toasts are built by the show that takes an
 * int type and a boolean. Both families ignore a null context, re-post off-thread calls to the
 * main looper, inflate on the application context, and show a new Toast each time without
 * cancelling earlier ones.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellato.base.databinding.ToastFalseBinding;
import com.pellato.base.databinding.ToastNormalBinding;
import com.pellato.base.databinding.ToastSuccessBinding;
import com.pellato.base.databinding.ViewYToastBinding;
import com.pellato.base.databinding.ViewYToastCenterBinding;

/**
 * 自定义样式的 Toast：可带图标（icon 为 null 时不显示图标）。
 * position 为 1 时用居中样式并显示在屏幕中间，其它值用默认位置的样式。
 * 另有按结果类型显示的 Toast（{@link #show(Context, CharSequence, int, boolean)}）。
 */
public final class ToastUtil {

    public static final int POSITION_DEFAULT = 0;
    public static final int POSITION_CENTER = 1;

    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_FALSE = 1;
    public static final int TYPE_NORMAL = 2;

    /**
     * Handler on the main looper, used to move calls from background threads onto the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    /**
     * The fourth and fifth arguments choose the overload: show(ctx, msg, icon, Toast.LENGTH_SHORT)
     * lands here, while show(ctx, msg, TYPE_FALSE, true) lands in the type overload because of the
     * boolean.
     */
    public static void show(Context context, CharSequence msg, Integer icon, int duration) {
        show(context, msg, icon, duration, POSITION_DEFAULT);
    }

    public static void show(final Context context, final CharSequence msg, final Integer icon,
                            final int duration, final int position) {
        if (context == null) {
            return;
        }
        // Creating a Toast needs a Looper thread; the posted Runnable repeats the same call, which
        // then passes this check on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(context, msg, icon, duration, position);
                }
            });
            return;
        }
        // Falls back to the given context only when it has no application context.
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(app);
        View root;
        ImageView iconView;
        TextView textView;
        // Only POSITION_CENTER picks the centred layout and Gravity.CENTER; any other value, known
        // or not, gets the default layout at the system's default position.
        if (position == POSITION_CENTER) {
            ViewYToastCenterBinding binding = ViewYToastCenterBinding.inflate(inflater);
            root = binding.getRoot();
            iconView = binding.yToastImageview;
            textView = binding.yToastTextview;
        } else {
            ViewYToastBinding binding = ViewYToastBinding.inflate(inflater);
            root = binding.getRoot();
            iconView = binding.yToastImageview;
            textView = binding.yToastTextview;
        }
        // Null or 0 hides the icon; the null test comes first, so the Integer is unboxed only when
        // it is non-null.
        if (icon != null && icon != 0) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(icon);
        } else {
            iconView.setVisibility(View.GONE);
        }
        textView.setText(msg);

        Toast toast = new Toast(app);
        toast.setView(root);
        // Only Toast.LENGTH_LONG stays long; any other value, such as 5000, becomes LENGTH_SHORT.
        toast.setDuration(duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (position == POSITION_CENTER) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    public static void showToast(Context context, CharSequence msg, Integer icon, int duration) {
        show(context, msg, icon, duration);
    }

    public static void showToast(Context context, CharSequence msg, Integer icon, int duration, int position) {
        show(context, msg, icon, duration, position);
    }

    public static void showIconToast(Context context, CharSequence msg, Integer icon, int duration) {
        show(context, msg, icon, duration);
    }

    public static void showIconToast(Context context, CharSequence msg, Integer icon, int duration, int position) {
        show(context, msg, icon, duration, position);
    }

    public static void showWithIcon(Context context, CharSequence msg, Integer icon, int duration) {
        show(context, msg, icon, duration);
    }

    public static void showWithIcon(Context context, CharSequence msg, Integer icon, int duration, int position) {
        show(context, msg, icon, duration, position);
    }

    public static void showMessage(Context context, CharSequence msg, Integer icon, int duration) {
        show(context, msg, icon, duration);
    }

    public static void showMessage(Context context, CharSequence msg, Integer icon, int duration, int position) {
        show(context, msg, icon, duration, position);
    }

    public static void showToastWithType(Context context, CharSequence msg, Integer icon, int duration) {
        show(context, msg, icon, duration);
    }

    public static void showToastWithType(Context context, CharSequence msg, Integer icon, int duration, int position) {
        show(context, msg, icon, duration, position);
    }

    /**
     * 按结果类型显示的 Toast：type 0 成功样式，1 失败样式，其它为普通样式；showIcon 决定是否显示样式图标。
     */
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
        // TYPE_SUCCESS and TYPE_FALSE each have their own layout; any other type, such as 2 or 7,
        // uses the normal layout. All three bindings name their icon view success.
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
        // showIcon only toggles the layout's own icon; this family always uses LENGTH_SHORT at the
        // default position.
        icon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        text.setText(msg);

        Toast toast = new Toast(app);
        toast.setView(root);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
