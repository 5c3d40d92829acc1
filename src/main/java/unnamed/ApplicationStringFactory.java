/*
 * Dagger factory that supplies the default view-model name from ViewModelBindingModule; create
 * returns one shared instance kept by InstanceHolder, and get delegates to provideString.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@TypeAnnotation
public final class ApplicationStringFactory implements Factory<String> {

    public static ApplicationStringFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provideString() {
        // checkNotNull turns a null default name into an exception when the string is provided,
        // rather than injecting null.
        return Preconditions.checkNotNull(ViewModelBindingModule.DefaultViewModelNameModule.getDefaultViewModelName());
    }

    @Override
    public String get() {
        return provideString();
    }

    public static final class InstanceHolder {
        private static final ApplicationStringFactory INSTANCE = new ApplicationStringFactory();

        private InstanceHolder() {}

        public static ApplicationStringFactory getInstance() {
            return INSTANCE;
        }
    }
}
