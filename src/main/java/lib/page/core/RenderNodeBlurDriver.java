/*
 * Blurs bitmaps on API 31 and above by recording the bitmap into a RenderNode and attaching a blur
 * RenderEffect. Drawing to a hardware-accelerated canvas replays that node; drawing to a software
 * canvas uses a FallbackBlur that is created on first use. blur must run before render so the node
 * has content and the radius is stored. context must be set before a software render.
 */
package lib.page.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(31)
public final class RenderNodeBlurDriver implements BlurAlgorithm {

    /**
     * Holds the radius from the latest blur call; the software fallback reuses it.
     */
    public float blurRadius = 1.0f;

    public final RenderNode renderNode = new RenderNode("BlurViewNode");

    public Context context;

    @Nullable
    public FallbackBlur fallbackBlur;

    /**
     * Both sizes start at 0, so the first blur of any non-empty bitmap sets the node's position.
     */
    public int lastHeight;

    public int lastWidth;

    @Override // lib.page.core.BlurAlgorithm
    @NonNull
    public final Bitmap.Config getSupportedBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override // lib.page.core.BlurAlgorithm
    public final void prepare() {
    }

    @Override // lib.page.core.BlurAlgorithm
    public final void reset() {
    }

    @Override // lib.page.core.BlurAlgorithm
    public final void render(@NonNull Canvas canvas, @NonNull Bitmap bitmap) {
        if (canvas.isHardwareAccelerated()) {
            // The hardware path ignores the bitmap argument and draws whatever blur last recorded.
            canvas.drawRenderNode(this.renderNode);
            return;
        }
        if (this.fallbackBlur == null) {
            this.fallbackBlur = new FallbackBlur(this.context);
        }
        // The value returned by the fallback's blur is discarded; the bitmap is then drawn with
        // the fallback's paint.
        this.fallbackBlur.blur(bitmap, this.blurRadius);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.fallbackBlur.paint);
    }

    @Override // lib.page.core.BlurAlgorithm
    public final void destroy() {
        this.renderNode.discardDisplayList();
        FallbackBlur fallback = this.fallbackBlur;
        if (fallback != null) {
            fallback.destroy();
        }
    }

    @Override // lib.page.core.BlurAlgorithm
    public final Bitmap blur(@NonNull Bitmap bitmap, float radius) {
        this.blurRadius = radius;
        int height = bitmap.getHeight();
        RenderNode renderNode = this.renderNode;
        // The node is repositioned only when the bitmap's size changes, so same-sized frames keep
        // the earlier bounds.
        if (height != this.lastHeight || bitmap.getWidth() != this.lastWidth) {
            this.lastHeight = bitmap.getHeight();
            int width = bitmap.getWidth();
            this.lastWidth = width;
            RenderNodeHelper.setPosition(renderNode, width, this.lastHeight);
        }
        renderNode.beginRecording().drawBitmap(bitmap, 0.0f, 0.0f, null);
        renderNode.endRecording();
        // A new blur effect is made on every call, with equal x and y radius and mirrored edges.
        RenderEffectHelper.setRenderEffect(renderNode, RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR));
        return bitmap;
    }
}
