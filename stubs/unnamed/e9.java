// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview, not served),
// which the app's minified copy of the library named unnamed.e9: build() builds the picker view.
package unnamed;

import android.content.Context;

public class e9 {

    private final Context context;
    private final l9 listener;

    public e9(Context context, l9 listener) {
        this.context = context;
        this.listener = listener;
    }

    public s9 build() {
        return new s9(context, listener);
    }
}
