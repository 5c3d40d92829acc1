package unnamed;

import com.alteria.studentcard.reportloss.product.ProductListFragment;

/**
 * Entry point that injects ProductListFragment from the fragment component.
 */
@OriginatingElement(topLevelClass = ProductListFragment.class)
@InstallIn(FragmentComponent.class)
@EntryPoint
public interface ProductListComponent {
    void inject(ProductListFragment fragment);
}
