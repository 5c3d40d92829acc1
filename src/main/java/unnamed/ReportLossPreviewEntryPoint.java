package unnamed;

/**
 * The annotation carries all the content; the class body stays empty.
 */
@pn1(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.alteria.studentcard.reportloss.preview.PreviewContainerFragment_GeneratedInjector")
public class ReportLossPreviewEntryPoint {
}
