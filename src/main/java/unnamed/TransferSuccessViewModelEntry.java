package unnamed;

/**
 * The annotation carries all the content; the class body stays empty.
 */
@pn1(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.alteria.studentcard.reportloss.status.transfersuccess.TransferSuccessViewModel_HiltModules.BindsModule")
public class TransferSuccessViewModelEntry {
}
