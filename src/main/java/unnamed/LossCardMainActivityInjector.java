/*
 * Empty marker class whose annotation tells Hilt to add an activity's generated injector entry
 * point to the activity component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.alteria.studentcard.reportloss.home.LossCardMainActivity_GeneratedInjector"
)
public class LossCardMainActivityInjector {
}
