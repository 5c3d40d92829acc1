package unnamed;

@HiltComponentDeclaration(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.alteria.studentcard.reportloss.payinfo.PayInfoFragment_GeneratedInjector"
)
public class PayInfoFragmentHiltHolder {
}
