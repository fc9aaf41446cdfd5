/*
 * Keeps one process-wide LruFileCache in a "tappx-cache" folder under the app cache directory,
 * keyed by a hash of each URL. init must succeed first: until then getFilePath returns null and
 * contains and put return false. The cache size is 2% of the volume, clamped to 25–100 MB. put
 * streams an input into a cache entry and commits it, or aborts the entry on any failure.
 */
package com.tappx.ads;

import android.content.Context;
import android.os.StatFs;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lib.page.core.PageUtils;

/**
 * Disk cache for downloaded resources, kept in the app's cache directory.
 */
public abstract class DiskCache {

    /**
     * 2^14, so the copy buffer holds 16384 bytes.
     */
    private static final int BUFFER_SIZE = (int) Math.pow(2, 14);
    private static LruFileCache diskCache;

    private static File getCacheDirectory(Context context) {
        File dirCache = context.getCacheDir();

        if (dirCache == null) {
            return null;
        }

        // The result is "<cacheDir>/tappx-cache"; a null cache directory makes init fail.
        return new File(PageUtils.appendBoth(new StringBuilder(dirCache.getPath()), File.separator, "tappx-cache"));
    }

    public static boolean init(Context context) {
        if (context == null) {
            return false;
        }

        // The cache is opened only once, so later calls return true without reopening or resizing
        // it.
        if (diskCache == null) {
            File diskCacheDir = getCacheDirectory(context);
            if (diskCacheDir == null) {
                return false;
            }
            long size = calculateCacheSize(diskCacheDir);
            try {
                diskCache = LruFileCache.open(diskCacheDir, 1, 1, size);
            } catch (IOException ex) {
                return false;
            }
        }

        return true;
    }

    public static String getFilePath(String url) {
        if (diskCache == null) {
            return null;
        }

        // The same URL always hashes to the same key, so a URL stored by put is found here.
        File file = diskCache.getFile(hashKey(url));
        if (file == null) {
            return null;
        }

        return file.getAbsolutePath();
    }

    private static String hashKey(String url) {
        return KeyHasher.hash(url);
    }

    private static long calculateCacheSize(File cacheDir) {
        // 26214400 bytes is 25 MB, the size used when StatFs rejects the path.
        long out_size = 26214400L;

        try {
            StatFs stats = new StatFs(cacheDir.getAbsolutePath());
            // Casting to long before multiplying keeps large volumes from overflowing int. For
            // example, a 1 GiB volume gives 2% ≈ 21.5 million bytes, raised to 25 MB, while 16 GiB
            // gives about 343 MB, lowered to 100 MB.
            long totalSpace = (long) stats.getBlockCount() * stats.getBlockSize();
            // 2% of the total space of the volume
            out_size = (long) (totalSpace * 0.02F);
        } catch (IllegalArgumentException ignored) {
        }

        // Clamp between 25 MB and 100 MB
        return Math.max(Math.min(out_size, 104857600L), 26214400L);
    }

    public static boolean contains(String url) {
        if (diskCache == null) {
            return false;
        }

        try {
            // Any failure while reading counts as the URL not being cached.
            return diskCache.get(hashKey(url)) != null;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean put(String url, InputStream is) {
        if (diskCache == null) {
            return false;
        }

        LruFileCache.Editor editor = null;
        try {
            editor = diskCache.edit(hashKey(url));
            if (editor == null) {
                return false;
            }

            // Index 0 is the entry's single value stream.
            OutputStream os = new BufferedOutputStream(editor.newOutputStream(0));
            copy(is, os);
            os.flush();
            os.close();

            diskCache.flush();
            editor.commit();
            return true;
        } catch (Exception e) {
            if (DebugConfig.enabled) {
                e.printStackTrace();
            }
            // Aborting discards the partly written entry so a broken file is never served.
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException ignored) {
            }
            return false;
        }
    }

    private static void copy(InputStream is, OutputStream os)
            throws IOException {
        // A null stream is reported as IOException so put's catch turns it into false.
        if (is == null || os == null) {
            throw new IOException();
        }
        byte[] buffer = new byte[BUFFER_SIZE];
        int length = -1;
        while ((length = is.read(buffer)) != -1) {
            os.write(buffer, 0, length);
        }
    }
}
