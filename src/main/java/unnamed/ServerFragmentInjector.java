/*
 * Empty marker class whose annotation gives Hilt's fragment component a fragment's generated
 * injector entry point.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.alteria.home.server.ServerFragment_GeneratedInjector"
)
public class ServerFragmentInjector {
}
