package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of IntentExtraFinder (serverFinder) once it has been built.
 */
@DaggerGenerated
public final class IntentExtraFinder_MembersInjector {
  private IntentExtraFinder_MembersInjector() {
  }

  @InjectedFieldSignature("unnamed.IntentExtraFinder.serverFinder")
  public static void injectServerFinder(IntentExtraFinder instance, ServerFinder serverFinder) {
    instance.serverFinder = serverFinder;
  }
}
