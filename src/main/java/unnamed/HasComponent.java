/*
 * Lets an object report its AspectInstantiationKind through getComponent.
 */
package unnamed;

public interface HasComponent {
	AspectInstantiationKind getComponent();
}
