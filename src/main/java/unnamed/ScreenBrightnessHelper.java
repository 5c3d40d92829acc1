/*
 * Raises the host activity's brightness to 255 through PopupUtils and later resets it. The raised
 * flag makes restore do nothing unless a raise went through.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * 出示乘车码时把页面亮度调到最高，离开时恢复跟随系统。
 */
public class ScreenBrightnessHelper {

    private static final int MAX_BRIGHTNESS = 255;

    private final Fragment fragment;
    private boolean raised;

    public ScreenBrightnessHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public void raiseBrightness() {
        // A detached fragment has no activity, so the raise is skipped and raised stays false.
        if (fragment.getActivity() == null) {
            return;
        }
        PopupUtils.setBrightness(fragment.getActivity(), MAX_BRIGHTNESS);
        raised = true;
    }

    public void restoreBrightness() {
        if (!raised || fragment.getActivity() == null) {
            return;
        }
        // raised is cleared only after a real reset, so a restore attempted while detached is
        // tried again on the next call.
        PopupUtils.resetBrightness(fragment.getActivity());
        raised = false;
    }
}
