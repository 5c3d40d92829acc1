package unnamed;

/**
 * Hilt aggregated dependency that registers the injector entry point of <i>FalseFragment</i>
 * in the Fragment component.
 */
@pn1(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.studentcard.reportloss.status.lostfalse.FalseFragment_GeneratedInjector")
public class FalseFragmentHiltModule {
}
