/*
 * Prepares an advert-image banner in one call: an adapter given null data, a rectangle indicator
 * and lifecycle observation.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.common.res.http.view.banner.AdvertImageAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

/**
 * 描述：Banner的扩展函数，设置适配器、指示器和生命周期观察
 */

fun Banner<*, AdvertImageAdapter>.setParamExtension(
    context: Context,
    lifecycleOwner: LifecycleOwner
) {
    this.setAdapter(AdvertImageAdapter(null))
    this.setIndicator(RectangleIndicator(context))
    // Registers the banner to observe the owner's lifecycle events.
    this.addBannerLifecycleObserver(lifecycleOwner)
}
