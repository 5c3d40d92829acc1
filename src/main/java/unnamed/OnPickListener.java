/*
 * Callback for a multi-level picker that receives the chosen positions.
 */
package unnamed;

import android.view.View;

/**
 * 多级选择器点了“确定”：三级各自选中的位置（某一级为空时为 0），v 为确定按钮。
 */
public interface OnPickListener {
    void onPick(int options1, int options2, int options3, View v);
}
