package unnamed;

import com.renvovo.component.FrameFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of FrameFragment (componentInject) once it has been built.
 */
@DaggerGenerated
public final class FragmentInjectionHelper_MembersInjector {
  private FragmentInjectionHelper_MembersInjector() {
  }

  @InjectedFieldSignature("com.renvovo.component.FrameFragment.componentInject")
  public static void injectComponentInject(FrameFragment<?, ?> instance, ComponentInject componentInject) {
    instance.componentInject = componentInject;
  }
}
