/*
 * Builds a new UserCenterRepo on each get(). The Application from appProvider is passed to the
 * constructor through newInstance, and the SignInChecker from signInCheckedProvider is then set by
 * member injection. create is a static shortcut for the constructor.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.alteria.home.usercenter.UserCenterRepo;

@TypeAnnotation
public final class UlProviderFactory implements Factory<UserCenterRepo> {
    private final Provider<Application> appProvider;

    private final Provider<SignInChecker> signInCheckedProvider;

    public UlProviderFactory(Provider<Application> appProvider,
            Provider<SignInChecker> signInCheckedProvider) {
        this.appProvider = appProvider;
        this.signInCheckedProvider = signInCheckedProvider;
    }

    public static UlProviderFactory create(Provider<Application> appProvider,
            Provider<SignInChecker> signInCheckedProvider) {
        return new UlProviderFactory(appProvider, signInCheckedProvider);
    }

    public static UserCenterRepo newInstance(Application app) {
        return new UserCenterRepo(app);
    }

    @Override
    public UserCenterRepo get() {
        UserCenterRepo instance = newInstance(appProvider.get());
        // The SignInChecker is supplied only after the constructor has run, so constructor code
        // cannot use it; no instance is cached between calls.
        UserCenterRepo_MembersInjector.injectSignInChecked(instance, signInCheckedProvider.get());
        return instance;
    }
}
