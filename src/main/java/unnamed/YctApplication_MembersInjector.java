/*
 * Static setters that write a PreferenceStore and a BaseApplication into the matching fields of
 * YctApplication, each annotated with the field it fills.
 */
package unnamed;

import com.alteria.yctwallet.YctApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of YctApplication (preferenceStore, baseApplication) once it has been built.
 */
@DaggerGenerated
public final class YctApplication_MembersInjector {
  /**
   * Private constructor: the class is used only through its static methods.
   */
  private YctApplication_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.yctwallet.YctApplication.preferenceStore")
  public static void injectPreferenceStore(YctApplication instance, PreferenceStore preferenceStore) {
    // Plain assignment, so a second call replaces the value.
    instance.preferenceStore = preferenceStore;
  }

  @InjectedFieldSignature("com.alteria.yctwallet.YctApplication.baseApplication")
  public static void injectBaseApplication(YctApplication instance, BaseApplication baseApplication) {
    instance.baseApplication = baseApplication;
  }
}
