package unnamed;

import javax.inject.Singleton;

/**
 * Has no members. Its annotations alone make it the singleton-scoped component.
 */
@Singleton
@ComponentBuilderAnnotation
public interface SingletonComponent {}
