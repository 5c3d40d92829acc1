package unnamed;

/**
 * Carries only metadata: ProductListViewModel's binds module paired with Hilt's
 * ViewModelComponent.
 */
@pn1(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.alteria.studentcard.reportloss.product.ProductListViewModel_HiltModules.BindsModule")
public class ProductListViewModelHiltModule {
}
