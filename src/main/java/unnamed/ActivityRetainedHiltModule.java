/*
 * Registers a view model key module with Hilt's activity-retained component through an
 * aggregated-dependencies marker.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
        modules = {"com.alteria.studentcard.reportloss.status.review.ReviewViewModel_HiltModules.KeyModule"}
)
public class ActivityRetainedHiltModule {
}
