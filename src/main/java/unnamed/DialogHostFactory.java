/*
 * Supplies ComponentInject instances for Dagger. Each get call builds a fresh object and sets its
 * dialog finder and intent extra finder from the two providers, which are queried again on every
 * call.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DialogHostFactory implements Factory<ComponentInject> {
  private final Provider<DialogFinder> dialogFinderProvider;

  private final Provider<IntentExtraFinder> intentExtraFinderProvider;

  public DialogHostFactory(Provider<DialogFinder> dialogFinderProvider,
      Provider<IntentExtraFinder> intentExtraFinderProvider) {
    this.dialogFinderProvider = dialogFinderProvider;
    this.intentExtraFinderProvider = intentExtraFinderProvider;
  }

  @Override
  public ComponentInject get() {
    ComponentInject instance = newInstance();
    ComponentInject_MembersInjector.injectDialogFinder(instance, dialogFinderProvider.get());
    ComponentInject_MembersInjector.injectIntentExtraFinder(instance, intentExtraFinderProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor; the new factory holds the same two providers.
   */
  public static DialogHostFactory create(Provider<DialogFinder> dialogFinderProvider,
      Provider<IntentExtraFinder> intentExtraFinderProvider) {
    return new DialogHostFactory(dialogFinderProvider, intentExtraFinderProvider);
  }

  /**
   * Returns an instance with nothing injected; get fills in both finders afterwards.
   */
  public static ComponentInject newInstance() {
    return new ComponentInject();
  }
}
