package unnamed;

/**
 * 额外产生的代码
 */
@EntryPointDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.studentcard.reportloss.home.LostCardHomeFragment_GeneratedInjector")
public class LostCardHomeFragmentInjectorDeps {
}
