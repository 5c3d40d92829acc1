/*
 * Dagger members injector for IdentifyFragment. injectMembers takes one value from each of its two
 * providers and writes them into the fragment: first the component, through
 * FragmentInjectionHelper_MembersInjector, then the SimpleToast. Both providers are asked again on
 * every injection, so whether the fragment gets a shared or a fresh instance depends on the
 * bindings that back them.
 */
package unnamed;

import com.alteria.studentcard.reportloss.identify.IdentifyFragment;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@TypeAnnotation
public final class IdentifyFragment_MembersInjector implements MembersInjector<IdentifyFragment> {
  private final Provider<ComponentInject> componentProvider;

  private final Provider<SimpleToast> simpleToastProvider;

  public IdentifyFragment_MembersInjector(Provider<ComponentInject> componentProvider,
      Provider<SimpleToast> simpleToastProvider) {
    this.componentProvider = componentProvider;
    this.simpleToastProvider = simpleToastProvider;
  }

  public static MembersInjector<IdentifyFragment> create(
      Provider<ComponentInject> componentProvider, Provider<SimpleToast> simpleToastProvider) {
    return new IdentifyFragment_MembersInjector(componentProvider, simpleToastProvider);
  }

  /**
   * Static so this single field can be set on its own, which is how injectMembers uses it below.
   */
  @InjectedFieldSignature("com.alteria.studentcard.reportloss.identify.IdentifyFragment.simpleToast")
  public static void injectSimpleToast(IdentifyFragment instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }

  @Override
  public void injectMembers(IdentifyFragment instance) {
    FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, componentProvider.get());
    injectSimpleToast(instance, simpleToastProvider.get());
  }
}
