package unnamed;

import com.alteria.studentcard.apply.view.ApplyProductContainerFragment;

/**
 * Hilt entry point that injects ApplyProductContainerFragment from FragmentComponent.
 */
@InstalledIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ApplyProductContainerFragment.class
)
@EntryPoint
public interface ApplyProductInjector {
    void injectApplyProduct(
        ApplyProductContainerFragment applyProductContainerFragment);
}
