/*
 * Wraps an image view in a view-aware holder and reads private int fields of ImageView by
 * reflection.
 */
package lib.page.core;

import android.widget.ImageView;

import java.lang.reflect.Field;

public final class ImageViewWrapper extends ViewAware {

    public ImageViewWrapper(ImageView imageView) {
        super(imageView);
    }

    /**
     * Returns the field value only when it lies strictly between 0 and Integer.MAX_VALUE. It
     * returns 0 for any other value, and also when reflection or the Integer cast throws, after
     * logging the error.
     */
    public static int readIntField(ImageView imageView, String str) {
        try {
            Field declaredField = ImageView.class.getDeclaredField(str);
            declaredField.setAccessible(true);
            int iIntValue = ((Integer) declaredField.get(imageView)).intValue();
            if (iIntValue > 0 && iIntValue < Integer.MAX_VALUE) {
                return iIntValue;
            }
        } catch (Exception e) {
            CoreUtils.logError(e);
        }
        return 0;
    }

    public final ImageView getImageView() {
        return (ImageView) this.viewRef.get();
    }
}
