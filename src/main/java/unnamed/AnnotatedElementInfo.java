/*
 * Describes one annotated element, which is a field, method, constructor or type, with its class
 * info, owner, key provider, annotation and name.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotatedElementInfo {

    ClassInfo<?> getClassInfo();

    AnnotatedElementInfo.ElementKind getKind();

    ElementOwner getOwner();

    KeyProvider getKeyProvider();

    Annotation getAnnotation();

    String getName();

    public static enum ElementKind {
        Field,
        Method,
        Constructor,
        Type
    }

}
