package unnamed;

/**
 * Binds the transfer view model key module to the ActivityRetainedComponent.
 */
@pn1(
	components = "dagger.hilt.android.components.ActivityRetainedComponent",
	modules = "com.pellato.serve.view.transferAccount.TransViewModel_HiltModules.KeyModule"
)
public class TransferHiltModule {}
