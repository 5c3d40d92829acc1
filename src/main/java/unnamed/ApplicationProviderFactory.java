/*
 * Dagger factory that builds a LossCardIdentityRepo from an Application. Each get() pulls the
 * Application from the injected Provider and passes it to newInstance, so every call yields a new
 * repository; create only wraps a provider in a factory.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;

@TypeAnnotation
public final class ApplicationProviderFactory implements Factory<LossCardIdentityRepo> {
  private final Provider<Application> applicationProvider;

  public ApplicationProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LossCardIdentityRepo get() {
    return newInstance(applicationProvider.get());
  }

  public static ApplicationProviderFactory create(Provider<Application> applicationProvider) {
    return new ApplicationProviderFactory(applicationProvider);
  }

  public static LossCardIdentityRepo newInstance(Application application) {
    return new LossCardIdentityRepo(application);
  }
}
