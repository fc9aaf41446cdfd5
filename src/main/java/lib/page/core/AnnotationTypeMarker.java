/*
 * Defines a marker annotation with no members, allowed only on annotation types and kept for
 * runtime reflection.
 */
package lib.page.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface AnnotationTypeMarker {
}
