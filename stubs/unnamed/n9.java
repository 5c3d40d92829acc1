// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview, not served),
// which the app's minified copy of the library named unnamed.n9: the chosen date.
package unnamed;

import android.view.View;

import java.util.Date;

public interface n9 {
    void onTimeSelect(Date date, View v);
}
