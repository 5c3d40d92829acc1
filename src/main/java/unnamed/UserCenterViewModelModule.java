package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt aggregated dependency that installs the binds module of <i>UserCenterViewModel</i>
 * in the ViewModel component.
 */
@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.alteria.home.usercenter.UserCenterViewModel_HiltModules.BindsModule")
public class UserCenterViewModelModule {
}
