/*
 * Exposes an invalid flag, a keyframe animation object and a list of keyframes.
 */
package lib.page.core;

import java.util.List;

public interface PageSource<K, A> {
    boolean isInvalid();

    BaseKeyframeAnimation<K, A> getPagingConfig();

    List<Keyframe<K>> getPageItems();
}
