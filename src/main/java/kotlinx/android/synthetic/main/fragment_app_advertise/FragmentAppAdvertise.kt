package kotlinx.android.synthetic.main.fragment_app_advertise

import android.view.TextureView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alteria.R

/*
 * Views of layout fragment_app_advertise, as the Kotlin Android Extensions compiler plugin
 * (a Gradle-only plugin) generates them for a Fragment: each property looks the view up in the
 * fragment's view.
 */

val Fragment.app_Advertise_Tv: TextView
    get() = requireView().findViewById(R.id.app_Advertise_Tv)

val Fragment.app_Advertise_TextureView: TextureView
    get() = requireView().findViewById(R.id.app_Advertise_TextureView)

val Fragment.app_Advertise_Img: ImageView
    get() = requireView().findViewById(R.id.app_Advertise_Img)
