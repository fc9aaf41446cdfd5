/*
 * Captures TedPermissionProvider.b once, when this class initializes, as a static Context.
 */
package lib.page.core;

import android.content.Context;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

public final class PermissionContext {
    public static final Context appContext = TedPermissionProvider.b;
}
