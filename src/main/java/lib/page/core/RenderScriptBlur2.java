/*
 * Blurs bitmaps with RenderScript's intrinsic blur. prepare must run before blur: it creates the
 * RenderScript context and blur script once and keeps them across calls, sets the radius, and
 * builds input and output allocations shaped like the source bitmap. blur copies a bitmap in, runs
 * the kernel and copies the result into the second bitmap. Both bitmaps must match the one given
 * to prepare. release frees everything, so the next prepare starts over.
 */
package lib.page.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.RSRuntimeException;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur2 implements BlurStrategy {
    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;

    @Override
    public void blur(Bitmap bitmap, Bitmap bitmap2) {
        // Fails with a null reference if prepare has not succeeded since the last release.
        inputAllocation.copyFrom(bitmap);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(bitmap2);
    }

    @Override
    public boolean prepare(Context context, Bitmap srcBitmap, float radius) {
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                // U8_4 means four 8-bit channels per pixel, which matches ARGB_8888 bitmaps.
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // Debuggable apps rethrow the error. Other apps release whatever was created and
                // return false.
                if (isDebug(context)) {
                    throw e;
                } else {
                    release();
                    return false;
                }
            }
        }
        blurScript.setRadius(radius);

        // New allocations are made on every prepare, so each call can use a differently sized
        // bitmap.
        inputAllocation = Allocation.createFromBitmap(renderScript, srcBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }

    /**
     * Release any resources that are no longer needed.
     */
    @Override
    public void release() {
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }

    /**
     * Static, so it is shared by every instance. It is filled from the first non-null context that
     * isDebug sees.
     */
    public static Boolean debugBuild = null;

    private boolean isDebug(Context context) {
        if (null == debugBuild && null != context) {
            debugBuild = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        }
        // A null cache, which happens when no context has been seen, counts as not debuggable.
        return Boolean.TRUE == debugBuild;
    }
}
