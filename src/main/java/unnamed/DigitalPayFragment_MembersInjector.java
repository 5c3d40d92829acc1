package unnamed;

import com.alteria.home.digitalpay.DigitalPayFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of DigitalPayFragment (simpleToast, loginUtil2, signInChecked) once it has been built.
 */
@DaggerGenerated
public final class DigitalPayFragment_MembersInjector {
  private DigitalPayFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.home.digitalpay.DigitalPayFragment.simpleToast")
  public static void injectSimpleToast(DigitalPayFragment instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }

  @InjectedFieldSignature("com.alteria.home.digitalpay.DigitalPayFragment.loginUtil2")
  public static void injectLoginStateUtil(DigitalPayFragment instance, LoginStateUtil loginStateUtil) {
    instance.loginUtil2 = loginStateUtil;
  }

  @InjectedFieldSignature("com.alteria.home.digitalpay.DigitalPayFragment.signInChecked")
  public static void injectSignInChecker(DigitalPayFragment instance, SignInChecked signInChecked) {
    instance.signInChecked = signInChecked;
  }
}
