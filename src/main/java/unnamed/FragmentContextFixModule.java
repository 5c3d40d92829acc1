package unnamed;

/**
 * Hilt aggregated dependency that installs the fragment getContext() fix module
 * in the Singleton component.
 */
@pn1(components = "dagger.hilt.components.SingletonComponent", modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule")
public class FragmentContextFixModule {
}
