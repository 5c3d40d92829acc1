/*
 * Dagger factory for ModelProduct. Each get() reads both providers, constructs a new ModelProduct
 * from the Application, then sets its SimpleToast through ModelMembersInjector. No instance is
 * cached here.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ModelFactory implements Factory<ModelProduct> {
  private final Provider<Application> applicationProvider;

  private final Provider<SimpleToast> toastProvider;

  public ModelFactory(Provider<Application> applicationProvider,
      Provider<SimpleToast> toastProvider) {
    this.applicationProvider = applicationProvider;
    this.toastProvider = toastProvider;
  }

  @Override
  public ModelProduct get() {
    ModelProduct instance = newInstance(applicationProvider.get());
    // Member injection runs after construction, so the toast is not yet set while the ModelProduct
    // constructor runs.
    ModelMembersInjector.injectSimpleToast(instance, toastProvider.get());
    return instance;
  }

  public static ModelFactory create(Provider<Application> applicationProvider,
      Provider<SimpleToast> toastProvider) {
    return new ModelFactory(applicationProvider, toastProvider);
  }

  /**
   * Constructs only; callers of this method must inject the SimpleToast themselves.
   */
  public static ModelProduct newInstance(Application application) {
    return new ModelProduct(application);
  }
}
