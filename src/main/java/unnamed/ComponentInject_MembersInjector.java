/*
 * Dagger-generated static setters that assign the two injected fields of a ComponentInject
 * instance; each writes its argument straight into the field without a null check.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of ComponentInject (dialogFinder, intentExtraFinder) once it has been built.
 */
@DaggerGenerated
public final class ComponentInject_MembersInjector {
  private ComponentInject_MembersInjector() {
  }

  @InjectedFieldSignature("unnamed.ComponentInject.dialogFinder")
  public static void injectDialogFinder(ComponentInject instance, DialogFinder dialogFinder) {
    instance.dialogFinder = dialogFinder;
  }

  @InjectedFieldSignature("unnamed.ComponentInject.intentExtraFinder")
  public static void injectIntentExtraFinder(ComponentInject instance, IntentExtraFinder intentExtraFinder) {
    instance.intentExtraFinder = intentExtraFinder;
  }
}
