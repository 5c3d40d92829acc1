/*
 * Hilt aggregation marker linking the user-center fragment's generated injector entry point to
 * FragmentComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = {"dagger.hilt.android.components.FragmentComponent"},
        entryPoints = {"com.alteria.home.usercenter.UserCenterFragment_GeneratedInjector"}
)
public class UserCenterFragmentEntry {
}
