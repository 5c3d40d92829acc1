/*
 * Forces a fixed flag value back onto the window's decor view every time the system UI visibility
 * changes; TimePickDialog registers it in onCreate.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final TimePickDialog dialog;
    public final Window window;

    public SystemUiListener(TimePickDialog expected, Window window) {
        this.dialog = expected;
        this.window = window;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        this.window.getDecorView().setSystemUiVisibility(5894);
    }
}
