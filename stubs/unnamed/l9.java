// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview, not served),
// which the app's minified copy of the library named unnamed.l9: the chosen positions of the
// (up to three) option columns.
package unnamed;

import android.view.View;

public interface l9 {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
