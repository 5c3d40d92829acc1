/*
 * Marker class whose annotation contributes a view model binds module to Hilt's ViewModelComponent
 * for dependency aggregation.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.alteria.studentcard.reportloss.status.review.ReviewViewModel_HiltModules.BindsModule"
)
public class ReviewViewModelHiltHolder {
}
