/*
 * Declares a Hilt module with no bindings, installed in BindingAnnotationTarget.
 */
package unnamed;

import dagger.hilt.InstallIn;

@InstallIn(BindingAnnotationTarget.class)
public class DependencyModule {
}
