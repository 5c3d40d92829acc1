/*
 * Dagger members injector that sets the simpleToast field on a LossCardRepo. injectMembers takes a
 * value from the provider on each call and passes it to the static injectSimpleToast, which can
 * also be called directly.
 */
package unnamed;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@TypeAnnotation
public final class SimpleToastMembersInjector implements MembersInjector<LossCardRepo> {
  private final Provider<SimpleToast> simpleToastProvider;

  public SimpleToastMembersInjector(Provider<SimpleToast> simpleToastProvider) {
    this.simpleToastProvider = simpleToastProvider;
  }

  public static MembersInjector<LossCardRepo> create(
      Provider<SimpleToast> simpleToastProvider) {
    return new SimpleToastMembersInjector(simpleToastProvider);
  }

  @Override
  public void injectMembers(LossCardRepo instance) {
    injectSimpleToast(instance, simpleToastProvider.get());
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.lostregister.RegisterRepo.simpleToast")
  public static void injectSimpleToast(LossCardRepo instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
