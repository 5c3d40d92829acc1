package unnamed;

/**
 * Hilt aggregated dependency that installs the binds module of <i>IdentifyViewModel</i>
 * in the ViewModel component.
 */
@pn1(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.alteria.studentcard.reportloss.identify.IdentifyViewModel_HiltModules.BindsModule")
public class IdentifyViewModelModule {
}
