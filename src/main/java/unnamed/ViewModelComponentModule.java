package unnamed;

/**
 * Records the ViewModelComponent definition.
 */
@ComponentDefinition(component = "dagger.hilt.android.components.ViewModelComponent")
public class ViewModelComponentModule {
}
