package unnamed;

/**
 * Hilt aggregation marker that ties the LossCardMainActivity injector entry point to the activity
 * component.
 */
@AggregatedDepsInfo(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.alteria.studentcard.reportloss.home.LossCardMainActivity_GeneratedInjector"
)
public class LossCardMainActivityInjector {
}
