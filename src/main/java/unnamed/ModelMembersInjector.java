package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of ModelProduct (simpleToast) once it has been built.
 */
@DaggerGenerated
public final class ModelMembersInjector {
  private ModelMembersInjector() {
  }

  @InjectedFieldSignature("unnamed.ModelProduct.simpleToast")
  public static void injectSimpleToast(ModelProduct instance, SimpleToast simpleToast) {
    instance.simpleToast = simpleToast;
  }
}
