/*
 * Loads a drawable resource through ResourcesCompat from the second context's resources, falling
 * back to that context's theme when no theme is passed.
 */
package lib.page.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

public final class ResourceDrawables {
    public static Drawable getDrawable(Context context, Context context2, @DrawableRes int i, @Nullable Resources.Theme theme) {
        // A null theme is replaced by the second context's theme, so themed attributes in the
        // drawable can still be resolved.
        if (theme == null) {
            theme = context2.getTheme();
        }
        return ResourcesCompat.getDrawable(
                context2.getResources(),
                i,
                theme
        );
    }
}
