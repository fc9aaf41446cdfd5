/*
 * Handles the HTTP result of one image download for a given request, URL and target view. A failed
 * request is retried through ImageDownloader.downloadAndCacheImage2 with an incremented retry
 * count, and once retries run out the error text goes to ImageResults.report. A response with a
 * byte body is decoded on the downloader's executor at the size of the target view. Every outcome,
 * whether a decoded bitmap or a failure message, ends in an ImageResults.report call.
 */
package lib.page.core;

import android.graphics.Bitmap;
import android.util.Pair;
import android.widget.ImageView;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

public final class BitmapDownloadListener implements HttpManager.NetworkResponse {

    public final ImageDownloader downloader;

    public final ImageRequest request;

    public final ImageView imageView;
    public final String url;
    /**
     * Attempts already made for this URL; onError retries only while this is below 1.
     */
    public final int retryCount;

    public BitmapDownloadListener(int i, ImageView imageView, ImageDownloader imageDownloader, ImageRequest imageRequest, String str) {
        this.downloader = imageDownloader;
        this.request = imageRequest;
        this.imageView = imageView;
        this.url = str;
        this.retryCount = i;
    }

    @Override
    public final void onError(HttpError error) {
        int i = this.retryCount;
        // Example: a listener built with 0 starts a new attempt built with 1, and when that
        // attempt also fails, 1 < 1 is false and the failure is reported with the error text.
        if (i < 1) {
            int count = ImageDownloader.count;
            TaboolaLogger.debug("v52", "downloadAndCacheImage() | Error: " + error.toString() + " | Retrying..");
            ImageDownloader.downloadAndCacheImage2(i + 1, this.imageView, this.downloader, this.request, this.url);
        } else {
            ImageResults.report(null, this.request, error.toString(), false);
        }
    }

    @Override
    public final void onResponse(HttpResponse httpResponse) {
        HttpResponse httpResponse2 = httpResponse;
        // A null response or a null body skips decoding and reports the failure at the end of the
        // method.
        if (httpResponse2 != null && httpResponse2.mMessageAsBytes != null) {
            // Decoding is handed to the downloader's executor, and this method returns as soon as
            // the task is queued.
            this.downloader.executor.execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    Bitmap bitmap;
                    BitmapDownloadListener bitmapDownloadListener = BitmapDownloadListener.this;
                    try {
                        // Width and height come from the ImageView so that decode can size the
                        // bitmap for it; a throw in either step is reported with its message.
                        Pair<Integer, Integer> sizeFromImageView = KustoReporter.getSizeFromImageView(bitmapDownloadListener.imageView);
                        bitmap = bitmapDownloadListener.downloader.callbackRegistry.decode(httpResponse2, sizeFromImageView.first, sizeFromImageView.second);
                    } catch (Exception e) {
                        ImageResults.report(null, bitmapDownloadListener.request, e.getMessage(), false);
                        return;
                    } catch (OutOfMemoryError e2) {
                        ImageResults.report(null, bitmapDownloadListener.request, e2.getMessage(), false);
                        return;
                    }
                    ImageRequest imageRequest = bitmapDownloadListener.request;
                    try {
                        if (bitmap == null) {
                            ImageResults.report(null, imageRequest, "Could not decode response as Bitmap.", false);
                            return;
                        }
                        int byteCount = bitmap.getAllocationByteCount();
                        // 104857600 is 100 × 1024 × 1024 bytes; a bitmap at or above it is passed
                        // to reportOversize with its size and URL and reported as a failure, so it
                        // is never delivered.
                        if (byteCount >= 104857600) {
                            KustoReporter.reportOversize(byteCount, bitmapDownloadListener.url);
                            ImageResults.report(null, imageRequest, "Server returned a too large Bitmap.", false);
                        } else {
                            ImageResults.report(bitmap, imageRequest, null, true);
                        }
                    } catch (Exception e3) {
                        ImageResults.report(null, bitmapDownloadListener.request, e3.getMessage(), false);
                    } catch (OutOfMemoryError e4) {
                        ImageResults.report(null, bitmapDownloadListener.request, e4.getMessage(), false);
                    }
                }
            });
            return;
        }
        ImageResults.report(null, this.request, "Could not decode response as Bitmap. Server response is null.", false);
    }
}
