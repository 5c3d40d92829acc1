/*
 * Data-binding adapter for the setImageBg attribute. It uses Glide to load the checked or
 * unchecked mipmap icon into the ImageView, depending on the bound Boolean.
 */
package unnamed

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.alteria.idcarddetect.R

object ImageBinding {
    @JvmStatic
    @BindingAdapter("setImageBg")
    fun setImageBackground(image: ImageView, checked: Boolean) {
        if (checked) {
            Glide.with(image.context).load(R.mipmap.check_icon).into(image)
        } else {
            Glide.with(image.context).load(R.mipmap.icon_unchecked).into(image)
        }
    }

}
