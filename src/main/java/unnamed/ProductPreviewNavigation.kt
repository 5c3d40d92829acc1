package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alteria.studentcard.R

/**
 * Navigation of the student-card apply graph from the product list to the card-face preview.
 */
object ProductPreviewNavigation {

    @JvmField
    val factory = DirectionsFactory()

    class DirectionsFactory {
        fun previewDirections(): NavDirections = ActionOnlyNavDirections(R.id.to_preView)
    }
}
