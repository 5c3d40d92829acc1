/*
 * Static setters that each write one dependency into the ServerFragment field named by its
 * InjectedFieldSignature. Method and field names differ: injectLoginStateUtil fills loginUtil2 and
 * injectSignInChecker fills signInChecked.
 */
package unnamed;

import com.alteria.home.server.ServerFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of ServerFragment (loginUtil2, simpleToast, signInChecked) once it has been built.
 */
@DaggerGenerated
public final class ServerFragment_MembersInjector {
  private ServerFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.home.server.ServerFragment.loginUtil2")
  public static void injectLoginStateUtil(ServerFragment instance, LoginStateUtil loginStateUtil) {
    instance.loginUtil2 = loginStateUtil;
  }

  @InjectedFieldSignature("com.alteria.home.server.ServerFragment.simpleToast")
  public static void injectSimpleToast(ServerFragment instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }

  @InjectedFieldSignature("com.alteria.home.server.ServerFragment.signInChecked")
  public static void injectSignInChecker(ServerFragment instance, SignInChecker signInChecker) {
    instance.signInChecked = signInChecker;
  }
}
