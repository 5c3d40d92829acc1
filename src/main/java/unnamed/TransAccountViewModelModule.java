package unnamed;

/**
 * Marker class only: it registers the named Hilt binds module with the ViewModelComponent.
 */
@AggregatedDependency(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.pellato.serve.view.transferAccount.TransViewModel_HiltModules.BindsModule")
public class TransAccountViewModelModule {}
