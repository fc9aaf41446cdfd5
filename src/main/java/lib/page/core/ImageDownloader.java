/*
 * Fetches images through the Blicasso handler of Taboola's network manager. downloadImage2 reports
 * failure to the callback at once for a null or empty URL. Otherwise it queues a task on its
 * TaskExecutor that calls downloadAndCacheImage2 with attempt 0. That method logs the shortened
 * URL and attempt number, then starts the fetch with a BitmapDownloadListener that carries the
 * same arguments. Construction needs Taboola's implementation and network manager to be available.
 */
package lib.page.core;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.network.handlers.TBLBlicassoHandler;

public final class ImageDownloader {
    public final TBLBlicassoHandler blicassoHandler;
    public final CallbackRegistry callbackRegistry;
    public final TaskExecutor executor;

    /**
     * Attempt number used for the first try. The listener receives the attempt number with the
     * other arguments.
     */
    public static final int INITIAL_ATTEMPT = 0;

    public ImageDownloader() {
        TaskExecutor taskExecutor = new TaskExecutor();
        TBLBlicassoHandler taboolaBlicassoHandler = Taboola.getTaboolaImpl().getNetworkManager().getBlicassoHandler();
        CallbackRegistry callbackRegistry = new CallbackRegistry();
        this.executor = taskExecutor;
        this.blicassoHandler = taboolaBlicassoHandler;
        this.callbackRegistry = callbackRegistry;
    }

    public static void downloadAndCacheImage2(int i, ImageView imageView, ImageDownloader imageDownloader, DownloadCallback downloadCallback, String str) {
        // A null downloader throws NullPointerException here, before any logging or fetch.
        imageDownloader.getClass();
        StringBuilder sb = new StringBuilder("downloadAndCacheImage() | Downloading image [Shortened url=");
        sb.append(KustoReporter.shortenUrl(str));
        sb.append(", attempt#");
        sb.append(i);
        sb.append("]");
        TaboolaLogger.debug("v52", sb.toString());
        BitmapDownloadListener bitmapDownloadListener = new BitmapDownloadListener(i, imageView, imageDownloader, downloadCallback, str);
        imageDownloader.blicassoHandler.getImage(str, bitmapDownloadListener);
    }

    public final void downloadImage2(String str, @Nullable ImageView imageView, DownloadCallback downloadCallback) {
        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(str)) {
            TaboolaLogger.debug("v52", "downloadImage() | imageUrl is null or empty.");
            String str2 = "downloadImage() | imageUrl is null or empty.";
            CallbackUtils.reportFailure(null, downloadCallback, str2, false);
        } else {
            // The runnable captures the URL, view and callback, so the fetch starts only when the
            // executor runs this task.
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    ImageView imageView2 = imageView;
                    DownloadCallback callback = downloadCallback;
                    ImageDownloader.downloadAndCacheImage2(INITIAL_ATTEMPT, imageView2, ImageDownloader.this, callback, str);
                }
            };
            this.executor.execute(runnable);
        }
    }
}
