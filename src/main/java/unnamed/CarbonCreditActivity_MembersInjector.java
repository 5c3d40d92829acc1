/*
 * Static helper that writes an already-built CarbonCreditJsInterface into the matching field of a
 * CarbonCreditActivity. The caller must supply both objects, because nothing here creates or
 * checks them.
 */
package unnamed;

import com.alteria.carboncredit.CarbonCreditActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of CarbonCreditActivity (carbonCreditJsInterface) once it has been built.
 */
@DaggerGenerated
public final class CarbonCreditActivity_MembersInjector {
  /**
   * The private constructor leaves the static injection method as the class's only use.
   */
  private CarbonCreditActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.carboncredit.CarbonCreditActivity.carbonCreditJsInterface")
  public static void injectCarbonCreditJsInterface(CarbonCreditActivity instance, CarbonCreditJsInterface carbonCreditJsInterface) {
    instance.carbonCreditJsInterface = carbonCreditJsInterface;
  }
}
