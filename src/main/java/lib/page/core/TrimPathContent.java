/*
 * Immutable model of a trim path: a type code, animatable start, end and offset values, and a
 * hidden flag. createContent turns it into a TrimPathNode bound to the given layer.
 */
package lib.page.core;

public final class TrimPathContent implements ContentModel {

    public final int type;
    public final AnimatableValue start;

    public final AnimatableValue end;
    public final AnimatableValue offset;

    public final boolean hidden;

    public TrimPathContent(String str, int i, AnimatableValue animatableValue, AnimatableValue animatableValue2, AnimatableValue animatableValue3, boolean z) {
        this.type = i;
        this.start = animatableValue;
        this.end = animatableValue2;
        this.offset = animatableValue3;
        this.hidden = z;
    }

    @Override // lib.page.core.ContentModel
    public final NamedTreeNode createContent(LottieDrawable lottieDrawable, BaseLayer baseLayer) {
        return new TrimPathNode(baseLayer, this);
    }

    @Override
    public final String toString() {
        // Only start, end and offset are printed; type and hidden are left out.
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
