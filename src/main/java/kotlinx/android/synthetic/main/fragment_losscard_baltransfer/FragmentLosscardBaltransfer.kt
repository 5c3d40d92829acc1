// The view properties that the Gradle-only kotlin-android-extensions plugin generates for the
// app's layout fragment_losscard_baltransfer (written out here, as no such plugin runs in this build).
package kotlinx.android.synthetic.main.fragment_losscard_baltransfer

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.alteria.studentcard.R

val Fragment.baltrans_cardNumber: EditText
    get() = requireView().findViewById(R.id.baltrans_cardNumber)

val Fragment.baltrans_phone: EditText
    get() = requireView().findViewById(R.id.baltrans_phone)

val View.baltrans_cardNumber: EditText
    get() = findViewById(R.id.baltrans_cardNumber)

val View.baltrans_phone: EditText
    get() = findViewById(R.id.baltrans_phone)
