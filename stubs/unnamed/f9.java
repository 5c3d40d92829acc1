// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not served), which
// the app's minified copy of the library named unnamed.f9: setSubmitColor/setCancelColor set the
// confirm and cancel colours, setSubmitText the confirm text, build() builds the picker whose
// show() shows it. Here the picker is the platform's date dialog; the chosen day is reported to
// the listener.
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

public class f9 {

    private final Context context;
    private final n9 listener;

    public f9(Context context, n9 listener) {
        this.context = context;
        this.listener = listener;
    }

    public f9 setSubmitColor(int color) {
        return this;
    }

    public f9 setCancelColor(int color) {
        return this;
    }

    public f9 setSubmitText(String text) {
        return this;
    }

    public Picker build() {
        return new Picker();
    }

    /** The time picker view. */
    public final class Picker {

        private Picker() {
        }

        public void show() {
            final Calendar now = Calendar.getInstance();
            new DatePickerDialog(context, (view, year, month, day) -> {
                Calendar chosen = Calendar.getInstance();
                chosen.set(year, month, day);
                if (listener != null) {
                    listener.onTimeSelect(chosen.getTime(), null);
                }
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
