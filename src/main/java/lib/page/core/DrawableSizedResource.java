/*
 * Wraps a Drawable as an image-module resource that reports an estimated byte size, does nothing
 * on recycle, and reports the drawable's runtime class.
 */
package lib.page.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.mobwith.imgmodule.load.resource.drawable.DrawableResource;

/**
 * @see DrawableResource
 */
public final class DrawableSizedResource extends DrawableResource<Drawable> {

	public DrawableSizedResource(Drawable d) {
		super(d);
	}

	@Override
	public int getSize() {
		// Estimates four bytes per pixel, so 100 by 50 gives 20000. A drawable without an
		// intrinsic size reports -1, which makes the product negative, so it is raised to 1.
		return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
	}

	@Override
	public void recycle() {
		// 아무 작업 안함
	}

	@NonNull
	@Override
	public Class<Drawable> getResourceClass() {
		return (Class<Drawable>) drawable.getClass();
	}
}
