package unnamed;

/**
 * Names the service component.
 */
@DefineComponentAnnotation(component = "dagger.hilt.android.components.ServiceComponent")
public class ServiceComponentMarker {
}
