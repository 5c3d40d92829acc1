/*
 * Fills a GuideFragment's injected fields for Dagger. injectMembers first sets componentInject
 * through FragmentInjectionHelper_MembersInjector and then assigns the guide page adapter
 * directly. Values are pulled fresh from the two providers on every call.
 */
package unnamed;

import com.alteria.splash.guide.GuideFragment;
import com.alteria.splash.guide.GuidePageAdapter;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class GuideFragmentMembersInjector implements MembersInjector<GuideFragment> {
  private final Provider<ComponentInject> componentInjectProvider;

  private final Provider<GuidePageAdapter> guidePageAdapterProvider;

  public GuideFragmentMembersInjector(Provider<ComponentInject> componentInjectProvider,
      Provider<GuidePageAdapter> guidePageAdapterProvider) {
    this.componentInjectProvider = componentInjectProvider;
    this.guidePageAdapterProvider = guidePageAdapterProvider;
  }

  /**
   * Returns a new injector over the given providers; this class caches no values.
   */
  public static MembersInjector<GuideFragment> create(
      Provider<ComponentInject> componentInjectProvider,
      Provider<GuidePageAdapter> guidePageAdapterProvider) {
    return new GuideFragmentMembersInjector(componentInjectProvider, guidePageAdapterProvider);
  }

  @Override
  public void injectMembers(GuideFragment instance) {
    // componentInject is written through the helper's injector rather than by this class, and it
    // is set before the adapter.
    FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, componentInjectProvider.get());
    injectGuidePageAdapter(instance, guidePageAdapterProvider.get());
  }

  @InjectedFieldSignature("com.alteria.splash.guide.GuideFragment.guidePageAdapter")
  public static void injectGuidePageAdapter(GuideFragment instance,
      GuidePageAdapter guidePageAdapter) {
    // This direct write needs guidePageAdapter to be non-private; the annotation names the field
    // it targets.
    instance.guidePageAdapter = guidePageAdapter;
  }
}
