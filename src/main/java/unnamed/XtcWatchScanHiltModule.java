package unnamed;

/**
 * Carries only metadata: XTCWatchScanModule paired with Hilt's ActivityComponent.
 */
@pn1(components = "dagger.hilt.android.components.ActivityComponent", modules = "com.alteria.studentcard.xtc.di.XTCWatchScanModule")
public class XtcWatchScanHiltModule {
}
