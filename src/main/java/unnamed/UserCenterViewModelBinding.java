package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.home.usercenter.UserCenterViewModel;

/**
 * Binds UserCenterViewModel into a string-keyed ViewModel map, using its fully qualified class
 * name as the key.
 */
@OriginatingElement(
        topLevelClass = UserCenterViewModel.class
)
public final class UserCenterViewModelBinding {
    private UserCenterViewModelBinding() {
    }

    @Module
    @InstallIn({ViewModelBindingComponent.class})
    public abstract static class UserCenterViewModelFactory {
        private UserCenterViewModelFactory() {
        }

        @Binds
        @IntoMap
        @StringKey("com.alteria.home.usercenter.UserCenterViewModel")
        @BindingAnnotation
        public abstract ViewModel create(UserCenterViewModel vm);
    }

    @Module
    @InstallIn({GuideModule.class})
    public static final class UserCenterViewModelKeyProvider {
        private UserCenterViewModelKeyProvider() {
        }

        @KeyEntry
        @IntoMapAnnotation
        @BindingAnnotation.ViewModelKey
        public static String keyName() {
            return "com.alteria.home.usercenter.UserCenterViewModel";
        }
    }
}
