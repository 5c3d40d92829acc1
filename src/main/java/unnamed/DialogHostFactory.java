package unnamed;

import javax.inject.Provider;

/**
 * Factory for ComponentInject; each get() builds a new instance and then sets both finders on it.
 */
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
    ComponentInjectMembersInjector.injectDialogFinder(instance, dialogFinderProvider.get());
    ComponentInjectMembersInjector.injectIntentExtraFinder(instance, intentExtraFinderProvider.get());
    return instance;
  }

  public static DialogHostFactory create(Provider<DialogFinder> dialogFinderProvider,
      Provider<IntentExtraFinder> intentExtraFinderProvider) {
    return new DialogHostFactory(dialogFinderProvider, intentExtraFinderProvider);
  }

  /**
   * Plain construction with no members set; only get() injects the finders.
   */
  public static ComponentInject newInstance() {
    return new ComponentInject();
  }
}
