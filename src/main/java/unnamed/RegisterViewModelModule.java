package unnamed;

import androidx.lifecycle.ViewModel;

import com.alteria.studentcard.reportloss.lostregister.RegisterViewModel;

/**
 * Puts RegisterViewModel into the view model map. The class-name key in ViewModelBinder and the
 * string from viewModelKey must both equal its fully qualified name.
 */
@GeneratedFor(topLevelClass = RegisterViewModel.class)
public final class RegisterViewModelModule {
    private RegisterViewModelModule() {}

    @Module
    @SubcomponentRef(ViewModelScopeComponent.class)
    public abstract static class ViewModelBinder {
        private ViewModelBinder() {}

        @Binds
        @IntoMap
        @ClassNameKey("com.alteria.studentcard.reportloss.lostregister.RegisterViewModel")
        @ViewModelMap
        public abstract ViewModel createViewModel(RegisterViewModel arg);
    }

    @Module
    @SubcomponentRef(GuideModule.class)
    public static final class ViewModelKeyHolder {
        private ViewModelKeyHolder() {}

        @Provides
        @IntoSet
        @ViewModelMap.KeySet
        public static String viewModelKey() {
            return "com.alteria.studentcard.reportloss.lostregister.RegisterViewModel";
        }
    }
}
