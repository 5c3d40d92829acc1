/*
 * Hilt entry point in FragmentComponent, tied by its originating-element marker to the product
 * container fragment.
 */
package unnamed;

import com.alteria.studentcard.apply.view.ApplyProductContainerFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.EntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ApplyProductContainerFragment.class
)
@EntryPoint
public interface ApplyProductInjector {
    void injectApplyProduct(
        ApplyProductContainerFragment applyProductContainerFragment);
}
