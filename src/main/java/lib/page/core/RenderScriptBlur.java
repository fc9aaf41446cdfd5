/*
 * Blurs bitmaps with the RenderScript intrinsic blur. init creates the RenderScript context and
 * script once. On every call it then sets the radius and builds new input and output allocations
 * from the given bitmap. blur copies a source in, runs the script and copies the result out, so it
 * needs a successful init with a bitmap of the same size first. release destroys the native
 * objects and nulls the fields, and the next init starts over.
 */
package lib.page.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.RSRuntimeException;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur implements BlurStrategy {
    /**
     * Static, so it is set at most once per process on the first creation failure that has a
     * context; TRUE makes later failures rethrow.
     */
    public static Boolean rsSupported;
    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;

    @Override
    public final boolean init(Context context, Bitmap bitmap, float radius) {
        if (this.renderScript == null) {
            try {
                RenderScript rsCreate = RenderScript.create(context);
                this.renderScript = rsCreate;
                this.blurScript = ScriptIntrinsicBlur.create(rsCreate, Element.U8_4(rsCreate));
            } catch (RSRuntimeException e) {
                // Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE: debuggable builds rethrow the failure
                if (rsSupported == null && context != null) {
                    rsSupported = Boolean.valueOf((context.getApplicationInfo().flags & 2) != 0);
                }
                // Otherwise partial setup is torn down and false is returned, so callers get a
                // failure result instead of an exception.
                if (rsSupported == Boolean.TRUE) {
                    throw e;
                }
                release();
                return false;
            }
        }
        this.blurScript.setRadius(radius);
        // Usage value 1 is Allocation.USAGE_SCRIPT, so the script can read this allocation.
        this.inputAllocation = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
        RenderScript rs = this.renderScript;
        // The output takes the input's type, so it has the same dimensions and element format.
        this.outputAllocation = Allocation.createTyped(rs, this.inputAllocation.getType());
        return true;
    }

    @Override
    public final void blur(Bitmap src, Bitmap dest) {
        // src and dest must match the size of the bitmap given to init, because the allocations
        // were built from it.
        this.inputAllocation.copyFrom(src);
        this.blurScript.setInput(this.inputAllocation);
        this.blurScript.forEach(this.outputAllocation);
        this.outputAllocation.copyTo(dest);
    }

    @Override
    public final void release() {
        // Each object is destroyed only if it is present, so release can run after a partial init
        // or twice in a row.
        Allocation allocation = this.inputAllocation;
        if (allocation != null) {
            allocation.destroy();
            this.inputAllocation = null;
        }
        Allocation allocation2 = this.outputAllocation;
        if (allocation2 != null) {
            allocation2.destroy();
            this.outputAllocation = null;
        }
        ScriptIntrinsicBlur scriptIntrinsicBlur = this.blurScript;
        if (scriptIntrinsicBlur != null) {
            scriptIntrinsicBlur.destroy();
            this.blurScript = null;
        }
        RenderScript renderScript = this.renderScript;
        if (renderScript != null) {
            renderScript.destroy();
            this.renderScript = null;
        }
    }
}
