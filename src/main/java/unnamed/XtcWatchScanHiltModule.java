/*
 * Marker class whose annotation installs the module it names in Hilt's ActivityComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", modules = "com.alteria.studentcard.xtc.di.XTCWatchScanModule")
public class XtcWatchScanHiltModule {
}
