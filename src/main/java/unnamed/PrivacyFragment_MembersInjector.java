/*
 * Dagger helpers that each assign one dependency straight into a PrivacyFragment field. The fields
 * stay unset until the injector calls these methods.
 */
package unnamed;

import com.alteria.splash.privacy.PrivacyFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of PrivacyFragment (baseApplication, simpleToast) once it has been built.
 */
@DaggerGenerated
public final class PrivacyFragment_MembersInjector {
  private PrivacyFragment_MembersInjector() {
  }

  /**
   * The signature names the field this method fills, so Dagger can match it to that field.
   */
  @InjectedFieldSignature("com.alteria.splash.privacy.PrivacyFragment.baseApplication")
  public static void injectBaseApplication(PrivacyFragment instance, BaseApplication baseApplication) {
    instance.baseApplication = baseApplication;
  }

  @InjectedFieldSignature("com.alteria.splash.privacy.PrivacyFragment.simpleToast")
  public static void injectSimpleToast(PrivacyFragment instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
