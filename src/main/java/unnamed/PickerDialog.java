/*
 * Builds in code a bottom dialog with a cancel/confirm bar over three NumberPicker wheels, and
 * keeps the three option lists that feed them. setOptions fills every wheel, and the value-change
 * listeners refill the lower wheels from the current indexes through level2 and level3. Confirm
 * dismisses the dialog and reports the three selected indexes. An empty level shows one blank,
 * invisible entry, so index 0 is reported for a level with no items.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * 底部弹出的多级联动选择器（如省、市、区）。setOptions 传入三级下标对齐的数据：
 * options2.get(i) 是第一级第 i 项的下级，options3.get(i).get(j) 是其第 j 项的下级；
 * 上一级变化时下一级回到第一项。条目为 PickerItem 时显示其 getPickerViewText，否则 toString。
 */
public class PickerDialog {

    private final Dialog dialog;
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    private final NumberPicker picker3;
    private final TextView confirmView;
    private final OnPickListener listener;

    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2 = Collections.emptyList();
    private List<? extends List<? extends List<?>>> options3 = Collections.emptyList();

    /**
     * Package-private: instances come from PickerDialogBuilder, which supplies the context,
     * listener, texts and colors read here.
     */
    PickerDialog(PickerDialogBuilder builder) {
        Context context = builder.context;
        listener = builder.listener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setBackgroundColor(builder.titleBackgroundColor);
        TextView cancelView = button(context, builder.cancelText, builder.cancelTextColor);
        confirmView = button(context, builder.confirmText, builder.confirmTextColor);
        View gap = new View(context);
        titleBar.addView(cancelView);
        // The zero-width gap with weight 1 takes the spare width, pushing confirm to the right
        // end.
        titleBar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        titleBar.addView(confirmView);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        picker1 = wheel(context);
        picker2 = wheel(context);
        picker3 = wheel(context);
        wheels.addView(picker1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(picker2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(picker3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);

        // A new first-level choice resets the second wheel to index 0, so the third is filled for
        // (newVal, 0).
        picker1.setOnValueChangedListener((p, oldVal, newVal) -> {
            fillLevel2(newVal);
            fillLevel3(newVal, 0);
        });
        // Reads the first wheel's current value, since only the second changed.
        picker2.setOnValueChangedListener((p, oldVal, newVal) -> fillLevel3(picker1.getValue(), newVal));
        cancelView.setOnClickListener(v -> dialog.dismiss());
        confirmView.setOnClickListener(v -> {
            // Dismisses before notifying, and passes indexes rather than items, plus the clicked
            // confirm view.
            dialog.dismiss();
            if (listener != null) {
                listener.onPick(picker1.getValue(), picker2.getValue(), picker3.getValue(), v);
            }
        });
    }

    public void setOptions(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        // Null lists become empty so the level lookups never have to null-check the outer list.
        this.options1 = options1 == null ? Collections.emptyList() : options1;
        this.options2 = options2 == null ? Collections.<List<?>>emptyList() : options2;
        this.options3 = options3 == null ? Collections.<List<List<?>>>emptyList() : options3;
        fill(picker1, this.options1, 0);
        fillLevel2(0);
        fillLevel3(0, 0);
    }

    public void show() {
        dialog.show();
        // The window is pinned to the bottom at full width and wrapped height.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void fillLevel2(int index1) {
        fill(picker2, level2(index1), 0);
    }

    private void fillLevel3(int index1, int index2) {
        fill(picker3, level3(index1, index2), 0);
    }

    private List<?> level2(int index1) {
        // Out-of-range or null entries give an empty list, e.g. index 3 with only two second-level
        // lists shows a hidden wheel.
        return index1 < options2.size() && options2.get(index1) != null ? options2.get(index1) : Collections.emptyList();
    }

    private List<?> level3(int index1, int index2) {
        // Both indexes are bounds-checked, e.g. (1, 2) returns options3.get(1).get(2) only if both
        // exist.
        if (index1 < options3.size() && options3.get(index1) != null) {
            List<? extends List<?>> cities = options3.get(index1);
            if (index2 < cities.size() && cities.get(index2) != null) {
                return cities.get(index2);
            }
        }
        return Collections.emptyList();
    }

    /** 空的一级显示为一个空白项并隐藏 */
    private static void fill(NumberPicker picker, List<?> items, int selected) {
        // At least one slot, so a NumberPicker with no items still has a valid 0..0 range.
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // A PickerItem supplies its own label; anything else uses String.valueOf, so a null
            // item shows "null".
            texts[i] = item instanceof PickerItem ? ((PickerItem) item).getPickerViewText() : String.valueOf(item);
        }
        // 换数据前先把最大值调小，避免旧的 displayedValues 长度不够
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        // INVISIBLE rather than GONE keeps the wheel's share of the width, so the other wheels
        // don't shift.
        picker.setVisibility(items.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private static NumberPicker wheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the wheel's inner text field from taking focus, so touching the wheel doesn't
        // bring up the keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int pad = dp(context, 16);
        view.setPadding(pad, 0, pad, 0);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private static int dp(Context context, float value) {
        // Truncates to int, e.g. 44 dp at density 3 is 132 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
