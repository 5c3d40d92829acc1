package unnamed;

import com.alteria.studentcard.reportloss.product.ProductContainerFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which ProductContainerFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = ProductContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductContainerFragmentInjector {
  void inject(ProductContainerFragment productContainerFragment);
}
