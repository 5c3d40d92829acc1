/*
 * Exposes a companion factory returning ProductPreviewNavigation's preview directions.
 */
package unnamed

import androidx.navigation.NavDirections

class ApplyProductContainerFragmentDirections private constructor() {
    companion object {
        fun toPreView(): NavDirections = ProductPreviewNavigation.factory.previewDirections()
    }
}
