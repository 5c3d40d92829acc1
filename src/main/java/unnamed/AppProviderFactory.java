/*
 * Builds a new StoreRepo on each get(). The Application from appProvider goes to the constructor
 * through newInstance, and the SignInChecker from signInCheckedProvider is then set by member
 * injection. create is a static shortcut for the constructor.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.alteria.home.store.StoreRepo;

@TypeAnnotation
public final class AppProviderFactory implements Factory<StoreRepo> {
    private final Provider<Application> appProvider;

    private final Provider<SignInChecker> signInCheckedProvider;

    public AppProviderFactory(Provider<Application> appProvider,
            Provider<SignInChecker> signInCheckedProvider) {
        this.appProvider = appProvider;
        this.signInCheckedProvider = signInCheckedProvider;
    }

    public static AppProviderFactory create(Provider<Application> appProvider,
            Provider<SignInChecker> signInCheckedProvider) {
        return new AppProviderFactory(appProvider, signInCheckedProvider);
    }

    public static StoreRepo newInstance(Application app) {
        return new StoreRepo(app);
    }

    @Override
    public StoreRepo get() {
        StoreRepo instance = newInstance(appProvider.get());
        // Injection runs only after newInstance has returned, so the StoreRepo constructor runs
        // before the SignInChecker is supplied; each call yields a fresh instance rather than a
        // cached one.
        StoreRepo_MembersInjector.injectSignInChecked(instance, signInCheckedProvider.get());
        return instance;
    }
}
