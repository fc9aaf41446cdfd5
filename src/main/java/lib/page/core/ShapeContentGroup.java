/*
 * Renders a group of child shape contents as one unit under an optional animated transform.
 * Children are built from ShapeGroupData items, and the first AnimatableTransform among them
 * becomes a TransformAnimation whose changes invalidate the LottieDrawable. draw, transformBounds
 * and getPath all walk contents from last to first, combining each child with the group matrix.
 * When the drawable merges paths and the group is partly transparent, the children are drawn into
 * one saved layer so the group alpha is applied once. resolveKeyPath and setValueCallback expose
 * the group to key path queries, and connect tells each child which contents precede it.
 */
package lib.page.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContentGroup implements TransformableDrawable, PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {

    /**
     * Paint that carries the group alpha when draw opens an offscreen layer.
     */
    public final LayerPaint paint = new LayerPaint();
    public final RectF layerRect = new RectF();

    /**
     * Scratch matrix shared by transformBounds, draw and getPath. Each call overwrites it, so its
     * value is only valid inside the call that set it.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    /**
     * Reused rectangle that receives child bounds before they are unioned into the caller's
     * rectangle.
     */
    public final RectF boundsRect = new RectF();

    public final String name;

    public final LottieDrawable lottieDrawable;

    public final boolean hidden;

    /**
     * Drawing, bounds and paths visit this list from the end to the start.
     */
    public final List<NamedTreeNode> contents;

    @Nullable
    public TransformAnimation transformAnimation;

    /**
     * Lazy cache filled by getPathList on its first call.
     */
    @Nullable
    public ArrayList pathContents;

    public ShapeContentGroup(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeGroupData shapeGroupData) {
        // buildContents and findTransform both read the same items list: one turns items into
        // nodes, the other picks out the transform model.
        this(lottieDrawable, baseLayer, shapeGroupData.name, shapeGroupData.hidden, buildContents(lottieDrawable, baseLayer, shapeGroupData), findTransform(shapeGroupData));
    }

    /**
     * Items whose createContent returns null are dropped, so positions here need not match
     * positions in the items list.
     */
    private static ArrayList<NamedTreeNode> buildContents(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeGroupData shapeGroupData) {
        List<ContentModel> list = shapeGroupData.items;
        ArrayList<NamedTreeNode> arrayList = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            NamedTreeNode content = list.get(i).createContent(lottieDrawable, baseLayer);
            if (content != null) {
                arrayList.add(content);
            }
        }
        return arrayList;
    }

    private static AnimatableTransform findTransform(ShapeGroupData shapeGroupData) {
        List<ContentModel> list = shapeGroupData.items;
        for (int i = 0; i < list.size(); i++) {
            ContentModel contentModel = list.get(i);
            // The first transform item found wins; null means the group has no transform and draws
            // with the parent matrix alone.
            if (contentModel instanceof AnimatableTransform) {
                return (AnimatableTransform) contentModel;
            }
        }
        return null;
    }

    @Override // lib.page.core.KeyPathElement
    public final void setValueCallback(@Nullable ValueCallback valueCallback, Object obj) {
        TransformAnimation transformAnimation = this.transformAnimation;
        if (transformAnimation != null) {
            transformAnimation.setValueCallback(valueCallback, obj);
        }
    }

    @Override // lib.page.core.TransformableDrawable
    public final void transformBounds(RectF rectF, Matrix matrix, boolean z) {
        Matrix matrix2 = this.matrix;
        matrix2.set(matrix);
        TransformAnimation transformAnimation = this.transformAnimation;
        if (transformAnimation != null) {
            matrix2.preConcat(transformAnimation.getMatrix());
        }
        RectF rectF2 = this.boundsRect;
        rectF2.set(0.0f, 0.0f, 0.0f, 0.0f);
        List<NamedTreeNode> list = this.contents;
        for (int size = list.size() - 1; size >= 0; size--) {
            NamedTreeNode namedTreeNode = list.get(size);
            if (namedTreeNode instanceof TransformableDrawable) {
                ((TransformableDrawable) namedTreeNode).transformBounds(rectF2, matrix2, z);
                rectF.union(rectF2);
            }
        }
    }

    /**
     * Built once from contents; later calls return the same cached list.
     */
    public final List<PathContent> getPathList() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            int i = 0;
            while (true) {
                List<NamedTreeNode> list = this.contents;
                if (i >= list.size()) {
                    break;
                }
                NamedTreeNode namedTreeNode = list.get(i);
                if (namedTreeNode instanceof PathContent) {
                    this.pathContents.add((PathContent) namedTreeNode);
                }
                i++;
            }
        }
        return this.pathContents;
    }

    @Override // lib.page.core.TransformableDrawable
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        Matrix matrix2 = this.matrix;
        matrix2.set(matrix);
        TransformAnimation transformAnimation = this.transformAnimation;
        if (transformAnimation != null) {
            matrix2.preConcat(transformAnimation.getMatrix());
            BaseKeyframeAnimation<Integer, Integer> baseKeyframeAnimation = transformAnimation.opacity;
            // Group opacity is a percentage that scales the incoming 0–255 alpha, and a missing
            // opacity animation counts as 100. Example: opacity 50 and alpha 200 give 0.5 × 200 =
            // 100, which is then divided and multiplied by 255 before truncation to int.
            i = (int) ((((baseKeyframeAnimation == null ? 100 : baseKeyframeAnimation.getValue().intValue()) / 100.0f) * i) / 255.0f * 255.0f);
        }
        LottieDrawable lottieDrawable = this.lottieDrawable;
        boolean z = lottieDrawable.mergePaths;
        List<NamedTreeNode> list = this.contents;
        boolean z2 = false;
        if (z) {
            int i2 = 0;
            boolean z3 = false;
            for (int i3 = 0; i3 < list.size(); i3++) {
                // Because of the short-circuit, the counter rises only for drawable children; the
                // flag turns on once two have been seen.
                if ((list.get(i3) instanceof TransformableDrawable) && (i2 = i2 + 1) >= 2) {
                    z3 = true;
                }
            }
            // Example: three drawable children at alpha 128 use a layer, while a single child, or
            // any number at alpha 255, draws directly.
            if (z3 && i != 255) {
                z2 = true;
            }
        }
        if (z2) {
            RectF rectF = this.layerRect;
            rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
            // Layer bounds are measured from the parent matrix, to which transformBounds adds the
            // group transform, so the layer covers every child.
            transformBounds(rectF, matrix, true);
            LayerPaint layerPaint = this.paint;
            layerPaint.setAlpha(i);
            ThreadLocal threadLocal = RenderUtils.threadLocal;
            canvas.saveLayer(rectF, layerPaint);
            Tracer.endSection();
            // the layer already carries the alpha, so children draw opaque
            i = 255;
        }
        // matrix2 is the same object that transformBounds just rewrote with the same
        // parent-times-group product, so it is still correct here.
        for (int size = list.size() - 1; size >= 0; size--) {
            NamedTreeNode namedTreeNode = list.get(size);
            if (namedTreeNode instanceof TransformableDrawable) {
                ((TransformableDrawable) namedTreeNode).draw(canvas, matrix2, i);
            }
        }
        // Pairs with the saveLayer call above so the layer is composited with the group alpha.
        if (z2) {
            canvas.restore();
        }
    }

    @Override // lib.page.core.BaseKeyframeAnimation.AnimationListener
    public final void invalidate() {
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * Registers the transform's animations with the layer so they advance with it, and listens for
     * their changes.
     */
    public ShapeContentGroup(LottieDrawable lottieDrawable, BaseLayer baseLayer, String str, boolean z, ArrayList arrayList, @Nullable AnimatableTransform animatableTransform) {
        this.name = str;
        this.lottieDrawable = lottieDrawable;
        this.hidden = z;
        this.contents = arrayList;
        if (animatableTransform != null) {
            TransformAnimation transformAnimation = new TransformAnimation(animatableTransform);
            this.transformAnimation = transformAnimation;
            transformAnimation.addAnimationsToLayer(baseLayer);
            this.transformAnimation.addListener(this);
        }
        ArrayList arrayList2 = new ArrayList();
        // Path modifiers are gathered last to first and then attached first to last, each
        // receiving an iterator positioned after the final content. Example: contents A, M1, B, M2
        // collect M2 and M1, then M1 attaches before M2.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            NamedTreeNode namedTreeNode = (NamedTreeNode) arrayList.get(size);
            if (namedTreeNode instanceof PathModifier) {
                arrayList2.add((PathModifier) namedTreeNode);
            }
        }
        for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
            ((PathModifier) arrayList2.get(size2)).attachContents(arrayList.listIterator(arrayList.size()));
        }
    }

    @Override
    public final void connect(List<NamedTreeNode> list, List<NamedTreeNode> list2) {
        int size = list.size();
        List<NamedTreeNode> list3 = this.contents;
        ArrayList<NamedTreeNode> arrayList = new ArrayList<>(list3.size() + size);
        arrayList.addAll(list);
        for (int size2 = list3.size() - 1; size2 >= 0; size2--) {
            NamedTreeNode namedTreeNode = list3.get(size2);
            namedTreeNode.connect(arrayList, list3.subList(0, size2));
            arrayList.add(namedTreeNode);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override // lib.page.core.PathContent
    public final Path getPath() {
        // Unlike draw, this path uses only the group transform and no parent matrix, so callers
        // apply their own.
        Matrix matrix = this.matrix;
        matrix.reset();
        TransformAnimation transformAnimation = this.transformAnimation;
        if (transformAnimation != null) {
            matrix.set(transformAnimation.getMatrix());
        }
        Path path = this.path;
        path.reset();
        boolean z = this.hidden;
        List<NamedTreeNode> list = this.contents;
        // A hidden group returns the emptied path rather than its children's shapes.
        if (z) {
            return path;
        }
        for (int size = list.size() - 1; size >= 0; size--) {
            NamedTreeNode namedTreeNode = list.get(size);
            if (namedTreeNode instanceof PathContent) {
                path.addPath(((PathContent) namedTreeNode).getPath(), matrix);
            }
        }
        return path;
    }

    @Override // lib.page.core.KeyPathElement
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        String str = this.name;
        // A "__container" group always passes through: its name is neither appended to the key
        // path nor offered as a match, yet its children are still searched.
        if (keyPath.matches(i, str) || "__container".equals(str)) {
            if (!"__container".equals(str)) {
                // A new KeyPath is built from keyPath2 before the name is added, and a further
                // copy is marked resolved when the whole path matches at this depth.
                keyPath2 = new KeyPath(keyPath2);
                keyPath2.keys.add(str);
                if (keyPath.fullyMatches(i, str)) {
                    KeyPath keyPath3 = new KeyPath(keyPath2);
                    keyPath3.resolvedElement = this;
                    arrayList.add(keyPath3);
                }
            }
            if (keyPath.propagatesTo(i, str)) {
                // Children are searched at the depth advanced by incrementDepthBy.
                int incrementDepthBy = keyPath.incrementDepthBy(i, str) + i;
                for (int i2 = 0; i2 < this.contents.size(); i2++) {
                    NamedTreeNode namedTreeNode = this.contents.get(i2);
                    if (namedTreeNode instanceof KeyPathElement) {
                        ((KeyPathElement) namedTreeNode).resolveKeyPath(keyPath, incrementDepthBy, arrayList, keyPath2);
                    }
                }
            }
        }
    }
}
