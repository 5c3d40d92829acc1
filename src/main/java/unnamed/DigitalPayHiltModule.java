package unnamed;

/**
 * Aggregates the DigitalPayFragment injector entry point into FragmentComponent.
 */
@EntryPointAggregation(entryPoints = "com.alteria.home.digitalpay.DigitalPayFragment_GeneratedInjector", components = "dagger.hilt.android.components.FragmentComponent")
public class DigitalPayHiltModule {
}
