/*
 * Hilt entry point installed in the fragment component, so a ProductListFragment can be
 * field-injected by calling inject on it.
 */
package unnamed;

import com.alteria.studentcard.reportloss.product.ProductListFragment;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.EntryPoint;

@OriginatingElement(topLevelClass = ProductListFragment.class)
@InstallIn(FragmentComponent.class)
@EntryPoint
public interface ProductListComponent {
    void inject(ProductListFragment fragment);
}
