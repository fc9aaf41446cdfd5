/*
 * Downloads a URL to a file path on whichever thread runs it. It reports to a handler with empty
 * message 4 once the whole body is written, or -4 on any exception. The connect timeout is one
 * second and the read timeout thirty seconds.
 */
package lib.page.core;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloadTask implements Runnable {
    public final Handler callbackHandler;
    public final String outputPath;
    public final String url;

    /**
     * The result handler is kept as a plain Handler. When it is null, no result is reported.
     */
    public FileDownloadTask(String url, String outputPath, FileDownloader.ResultHandler resultHandler) {
        this.url = url;
        this.outputPath = outputPath;
        this.callbackHandler = resultHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handler handler = this.callbackHandler;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            URLConnection connection = new URL(this.url).openConnection();
            connection.setConnectTimeout(1000);
            connection.setReadTimeout(30000);
            inputStream = connection.getInputStream();
            // A null stream is treated as a failure, so the handler receives -4.
            if (inputStream == null) {
                throw new RuntimeException("imputStream is null");
            }
            File file = new File(this.outputPath);
            // createNewFile returns false if the file already exists, and that result is ignored.
            // FileOutputStream then truncates the old content.
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            // Copies in 1024-byte chunks, writing only the count that was read. For example, a
            // 2500-byte body is written as 1024, 1024 and 452 bytes before read returns -1.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // The success message is sent before the streams are closed in finally. On failure,
            // whatever was already written stays in the file.
            if (handler != null) {
                handler.sendEmptyMessage(4);
            }
        } catch (Exception e) {
            Logger2.getInstance().getClass();
            Logger2.logException(FileDownloadTask.class, e);
            if (handler != null) {
                handler.sendEmptyMessage(-4);
            }
        } finally {
            // Both streams are closed once the run ends, whether the copy finished or failed.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
