/*
 * Dagger members injector for RegisterViewModel. Each injectMembers call fetches a SimpleToast
 * from the provider and stores it in the view model's simpleToast field. The static
 * injectSimpleToast performs that write and can also be called on its own with a SimpleToast
 * already at hand.
 */
package unnamed;

import com.alteria.studentcard.reportloss.lostregister.RegisterViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@TypeAnnotation
public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<SimpleToast> simpleToastProvider;

  public RegisterViewModel_MembersInjector(Provider<SimpleToast> simpleToastProvider) {
    this.simpleToastProvider = simpleToastProvider;
  }

  public static MembersInjector<RegisterViewModel> create(
      Provider<SimpleToast> simpleToastProvider) {
    return new RegisterViewModel_MembersInjector(simpleToastProvider);
  }

  @InjectedFieldSignature("com.alteria.studentcard.reportloss.lostregister.RegisterViewModel.simpleToast")
  public static void injectSimpleToast(RegisterViewModel instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }

  @Override
  public void injectMembers(RegisterViewModel instance) {
    injectSimpleToast(instance, simpleToastProvider.get());
  }
}
