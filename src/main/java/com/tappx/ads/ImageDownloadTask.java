/*
 * Downloads an image from a URL on a background thread and saves it in the Pictures folder of
 * external storage. It then asks the media scanner to index the file and reports success or
 * failure to a listener on the main thread. doInBackground opens the connection with 15-second
 * timeouts and builds the file name from the URL path and Content-Type through FileUtils. It
 * streams the body to disk and always closes both streams.
 */
package com.tappx.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class ImageDownloadTask extends AsyncTask<String, Void, Boolean> {

    private final Context context;
    private final DownloadListener listener;
    private final FileUtils fileUtils;

    public ImageDownloadTask(Context context, DownloadListener listener) {
        this(context, listener, new FileUtils());
    }


    public ImageDownloadTask(Context context, DownloadListener listener, FileUtils fileUtils) {
        this.context = context;
        this.listener = listener;
        this.fileUtils = fileUtils;
    }

    @Override
    public Boolean doInBackground(String... params) {
        // Only the first parameter is used as the URL; missing input returns false before storage
        // or network are touched.
        if (params == null || params.length == 0 || params[0] == null) {
            return false;
        }

        // The directory is created before any network access, so it exists even when the download
        // later fails.
        File saveDir = getDownloadDirectory();
        Context ctx = context;
        String url = params[0];

        File downloadedFile = null;
        BufferedInputStream in = null;
        FileOutputStream out = null;
        final URI originalUrl;
        URLConnection conn;

        try {
            originalUrl = URI.create(url);
            // A URL whose scheme is not HTTP fails this cast, and the catch below turns that into
            // a false result.
            conn = (HttpURLConnection)(new URL(url)).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            in = new BufferedInputStream(conn.getInputStream());
            // When a Location header is present, its URI replaces the requested one as the source
            // of the file name.
            final String redirectionUrlFromHeader = conn.getHeaderField("Location");

            URI redirectedUrl = originalUrl;

            if (!TextUtils.isEmpty(redirectionUrlFromHeader)) {
                redirectedUrl = URI.create(redirectionUrlFromHeader);
            }

            String fileName = FileUtils.getFileName(redirectedUrl, conn.getHeaderFields());

            File imageFile = new File(saveDir, fileName);
            out = new FileOutputStream(imageFile);

            byte[] buffer = new byte[16384];
            int read;
            // Copies in 16 KB chunks until read returns -1 at end of stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }

            new MediaScannerHelper(ctx).scanFile(imageFile, null);
            // Set only after the copy and scan complete, so any exception leaves it null and the
            // result false.
            downloadedFile = imageFile;
        } catch (Exception e) {
            // Any failure is reported as an unsuccessful download.
        } finally {
            // Safe to call even if a stream was never opened, because closeQuietly returns early
            // on null.
            FileUtils.closeQuietly(in);
            FileUtils.closeQuietly(out);
        }

        return downloadedFile != null;
    }

    private File getDownloadDirectory() {
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard, "Pictures");
        dir.mkdirs();
        return dir;
    }

    @Override
    public void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        // Runs on the main thread with the result of doInBackground; listener must not be null.
        listener.onDownloadResult(success);
    }

    public static final class FileUtils {

        /**
         * Basic method that prepares a download file name from an URI.
         *
         * @param uri URI to extract the file name from.
         * @return A file name for downloads.
         */
        public static String getFileName(URI uri, Map<String,List<String>> headers) {
            // URI.getPath returns null for opaque URIs such as mailto:, in which case no name is
            // produced.
            String path = uri.getPath();
            if (path == null || headers == null) {
                return null;
            }

            String fileName = new File(path).getName();
            // Only the first Content-Type value is examined.
            List<String> contentType = headers.get("Content-Type");
            if (contentType == null || contentType.isEmpty() || contentType.get(0) == null) {
                return fileName;
            }
            // For example, path /img/cat with "image/png; charset=x" splits into "image/png" and "
            // charset=x". The first part gives ".png" and the name "cat.png". A name already
            // ending in .png is left unchanged.
            final String[] split = contentType.get(0).split(";");
            for (String type : split) {
                if (type.contains("image/")) {
                    // The extension is the subtype after the slash.
                    final String extension = "." + type.split("/")[1];
                    if (!fileName.endsWith(extension)) {
                        fileName += extension;
                    }
                    break;
                }
            }
            return fileName;
        }

        /**
         * Closes the given closeable quietly by ignoring any eventual exception thrown by it.
         *
         * @param closeable Closeable instance to close.
         */
        public static void closeQuietly(Closeable closeable) {
            if (closeable == null) {
                return;
            }

            try {
                closeable.close();
            } catch (IOException e) {
                // Ignored.
            }
        }

    }

    public interface DownloadListener {
        public void onDownloadResult(boolean success);
    }
}
