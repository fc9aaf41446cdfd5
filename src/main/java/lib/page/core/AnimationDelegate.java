/*
 * Marker interface that adds no members beyond those it inherits from Animatable.
 */
package lib.page.core;

public interface AnimationDelegate extends Animatable {
}
