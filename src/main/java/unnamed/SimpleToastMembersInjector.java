package unnamed;

import javax.inject.Provider;

@TypeAnnotation
public final class SimpleToastMembersInjector implements InstanceInjector<LossCardRepo> {
  private final Provider<SimpleToast> simpleToastProvider;

  public SimpleToastMembersInjector(Provider<SimpleToast> simpleToastProvider) {
    this.simpleToastProvider = simpleToastProvider;
  }

  public static InstanceInjector<LossCardRepo> create(
      Provider<SimpleToast> simpleToastProvider) {
    return new SimpleToastMembersInjector(simpleToastProvider);
  }

  /**
   * Asks the provider on every call; the binding's scope decides whether the instance is shared.
   */
  @Override
  public void injectMembers(LossCardRepo instance) {
    injectSimpleToast(instance, simpleToastProvider.get());
  }

  @InjectedField("com.alteria.studentcard.reportloss.lostregister.RegisterRepo.simpleToast")
  public static void injectSimpleToast(LossCardRepo instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
