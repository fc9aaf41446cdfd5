/*
 * Static one-line wrappers over platform calls that hold no state. They read a Color's component
 * at index 1 and build the POSIX permission set "rw-------", which gives read and write to the
 * owner only. They also set a BitmapFactory preferred color space and turn on StrictMode detection
 * of unbuffered I/O on a thread-policy builder.
 */
package lib.page.core;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public final class GraphicsUtils {
  public static float getGreen(Color color) {
    return color.getComponent(1);
  }

  public static Set<PosixFilePermission> ownerReadWritePermissions() {
    return PosixFilePermissions.fromString("rw-------");
  }

  public static void setPreferredColorSpace(BitmapFactory.Options options,
      ColorSpace preferredColorSpace) {
    options.inPreferredColorSpace = preferredColorSpace;
  }

  public static void enableUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
    builder.detectUnbufferedIo();
  }
}
