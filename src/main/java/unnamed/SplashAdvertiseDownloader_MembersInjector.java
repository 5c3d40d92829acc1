package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of SplashAdvertiseDownloader (downloadHelper) once it has been built.
 */
@DaggerGenerated
public final class SplashAdvertiseDownloader_MembersInjector {
  private SplashAdvertiseDownloader_MembersInjector() {
  }

  @InjectedFieldSignature("unnamed.SplashAdvertiseDownloader.downloadHelper")
  public static void injectAdDownloader(SplashAdvertiseDownloader instance, AdDownloader adDownloader) {
    instance.downloadHelper = adDownloader;
  }
}
