// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not served), which
// the app's minified copy of the library named unnamed.f9: x/h set the confirm and cancel colours,
// y the confirm text, b() builds the picker whose x() shows it. Here the picker is the platform's
// date dialog; the chosen day is reported to the listener.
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

    /** setSubmitColor */
    public f9 x(int color) {
        return this;
    }

    /** setCancelColor */
    public f9 h(int color) {
        return this;
    }

    /** setSubmitText */
    public f9 y(String text) {
        return this;
    }

    /** build */
    public Picker b() {
        return new Picker();
    }

    /** The time picker view. */
    public final class Picker {

        private Picker() {
        }

        /** show */
        public void x() {
            final Calendar now = Calendar.getInstance();
            new DatePickerDialog(context, (view, year, month, day) -> {
                Calendar chosen = Calendar.getInstance();
                chosen.set(year, month, day);
                if (listener != null) {
                    listener.a(chosen.getTime(), null);
                }
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
