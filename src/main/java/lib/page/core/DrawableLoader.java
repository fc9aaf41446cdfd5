/*
 * Loads a drawable by trying AppCompatResources first, then falling back to ResourcesCompat or
 * ContextCompat depending on what fails. The context argument is used only to compare package
 * names, while contextResource supplies the resources.
 */
package lib.page.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    /**
     * Volatile and static, so once the AppCompat classes prove missing, every later call in the
     * process goes straight to ResourcesCompat.
     */
    public static volatile boolean sAppCompatEnabled = true;

    public static Drawable getDrawable(Context context, Context contextResource, @DrawableRes int id, @Nullable Resources.Theme theme) {
        try {
            if (sAppCompatEnabled) {
                return getAppCompatDrawable(contextResource, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            sAppCompatEnabled = false;
        } catch (IllegalStateException e) {
            // A resource context from another package is served by ContextCompat. The same error
            // for the app's own package is rethrown.
            if (!context.getPackageName().equals(contextResource.getPackageName())) {
                return ContextCompat.getDrawable(contextResource, id);
            }

            throw e;
        } catch (Resources.NotFoundException e) {
            // fall through to the ResourcesCompat lookup below
        }

        // Reached when AppCompat is disabled, its classes are missing, or it cannot find the id.
        if (theme == null) {
            theme = contextResource.getTheme();
        }

        return ResourcesCompat.getDrawable(contextResource.getResources(), id, theme);
    }

    public static Drawable getAppCompatDrawable(Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {
        if (theme != null) {
            // The wrapper carries both the theme and its resources' configuration, so AppCompat
            // resolves the drawable with them.
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }

        return AppCompatResources.getDrawable(context, id);
    }
}
