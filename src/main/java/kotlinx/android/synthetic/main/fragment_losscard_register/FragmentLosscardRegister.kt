// The view properties that the Gradle-only kotlin-android-extensions plugin generates for the
// app's layout fragment_losscard_register (written out here, as no such plugin runs in this build).
package kotlinx.android.synthetic.main.fragment_losscard_register

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alteria.studentcard.R

val Fragment.faceImage: ImageView
    get() = requireView().findViewById(R.id.faceImage)

val Fragment.holdImage: ImageView
    get() = requireView().findViewById(R.id.holdImage)

val View.faceImage: ImageView
    get() = findViewById(R.id.faceImage)

val View.holdImage: ImageView
    get() = findViewById(R.id.holdImage)
