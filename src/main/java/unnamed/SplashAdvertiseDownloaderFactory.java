package unnamed;

import android.app.Application;
import dagger.internal.DaggerGenerated;

/**
 * Builds SplashAdvertiseDownloader through its injected constructor from Application.
 */
@DaggerGenerated
public final class SplashAdvertiseDownloaderFactory {
  private SplashAdvertiseDownloaderFactory() {
  }

  public static SplashAdvertiseDownloader newInstance(Application app) {
    return new SplashAdvertiseDownloader(app);
  }
}
