/*
 * Declares a transform step that maps a TransformSource to a TransformResult.
 */
package lib.page.core;

public interface Transformer2<R> {
    TransformResult transform(TransformSource item);
}
