package unnamed;

/**
 * Builder contract that produces an ActivityRetainedComponent.
 */
@DefineComponent.Builder
public interface SubcomponentBuilder {

    ActivityRetainedComponent build();

}
