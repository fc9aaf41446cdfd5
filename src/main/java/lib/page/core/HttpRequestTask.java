/*
 * Sends HTTP GET or POST requests that carry URL-encoded parameters. A static call runs the
 * request synchronously and returns the body, and enqueue runs it asynchronously through the
 * shared TaskQueue. enqueue stores the request on the instance, adds it to the waiting list, and
 * starts work right away when fewer than five tasks are running. run reports progress to an
 * optional Handler and reads the body on status 200. It then removes itself from the running list
 * and asks the queue to start the next task.
 */
package lib.page.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public final class HttpRequestTask implements Runnable {
    public String url;
    public Uri.Builder params;
    /**
     * The value 2 selects GET and 1 selects POST. Any other value makes run return before it sends
     * anything.
     */
    public int method;
    public Handler handler;

    /**
     * Without a handler, progress and results are only logged.
     */
    public HttpRequestTask() {
    }

    public HttpRequestTask(Handler handler) {
        this.handler = handler;
    }


    /**
     * POSTs the query as a UTF-8 body to url. It returns the joined response lines on status 200,
     * an empty string on any other status, and null on a caught exception or OutOfMemoryError.
     */
    public static String requestSync(String url, Uri.Builder params) {
        String response = "";
        String requestURL = null;
        try {
            requestURL = "";
            // A null builder, or an empty query, means no query string is added.
            String encodedQuery = (params != null && params.build() != null) ? params.build().getEncodedQuery() : null;

            // Example: url "p?x=1" with query "a=b" gives "p?x=1&a=b", and url "p" gives "p?a=b".
            // Because the test is indexOf > 0, a "?" at position 0 counts as absent.
            if (encodedQuery == null || encodedQuery.equals("")) {
                requestURL = url;
            } else {
                if (url.indexOf("?") > 0) {
                    requestURL = url + "&" + encodedQuery;
                } else {
                    requestURL = url + "?" + encodedQuery;
                }
            }

            // requestURL appears only in log messages. The connection opens the bare url and
            // carries the query in the body.
            URL myurl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myurl.openConnection();
            // Both timeouts are one second. A slow server ends in a caught exception, so the
            // method returns null.
            conn.setReadTimeout(1000);
            conn.setConnectTimeout(1000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            // When there is no query, an empty body is still written.
            writer.write(encodedQuery != null ? encodedQuery : "");
            writer.flush();
            writer.close();
            os.close();

            // Asking for the response code is what sends the request and waits for the reply.
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                while ((line = br.readLine()) != null) {
                    // readLine drops line breaks, so the lines "a" and "b" are joined as "ab".
                    response += line;
                }
                br.close();
                conn.disconnect();
                // The label is given 1, the same value run uses for POST.
                Logger2.getInstance().log(HttpRequestTask.class, "[" + StringHashes.methodName(1) + "]requestURL : " + requestURL + "\n" + "response : " + response);
            } else {
                conn.disconnect();
                Logger2.getInstance().log(HttpRequestTask.class, "[" + StringHashes.methodName(1) + "]requestURL : " + requestURL + "\n" + "responseCode : " + responseCode);
            }
            return response;
        } catch (Exception e) {
            Logger2.getInstance().logError(HttpRequestTask.class, "[" + StringHashes.methodName(1) + "]requestURL : " + requestURL + "\n" + "syncExecute exception : " + e.toString());
        } catch (OutOfMemoryError e) {
            Logger2.getInstance().logError(HttpRequestTask.class, "[" + StringHashes.methodName(1) + "]requestURL : " + requestURL + "\n" + "syncExecute exception : " + e.toString());
        }
        return null;
    }

    /**
     * The fields are overwritten, so enqueuing the same instance again changes the request it will
     * send.
     */
    public void enqueue(String url, Uri.Builder params, int method) {
        this.url = url;
        this.params = params;
        this.method = method;
        // The shared queue is created the first time it is needed.
        if (TaskQueue.instance == null) {
            TaskQueue.instance = new TaskQueue();
        }
        TaskQueue taskQueue = TaskQueue.instance;
        ((ArrayList) taskQueue.waitingTasks).add(this);
        // at most five requests run at the same time
        if (((ArrayList) taskQueue.runningTasks).size() < 5) {
            // When no slot is free, the task stays in the waiting list until a finishing task
            // calls runNext.
            taskQueue.runNext();
        }
    }

    // Handler messages: 0 = started, 1 = failed, 2 = succeeded. Methods: 2 = GET, 1 = POST.
    @Override
    public void run() {
        String response = "";
        String requestURL = null;

        if (handler != null) {
            // The start message goes out before any work, so the handler hears of the start even
            // if the request then fails.
            handler.sendMessage(Message.obtain(handler, 0));
        }

        try {
            requestURL = "";
            String encodedQuery = (params != null && params.build() != null) ? params.build().getEncodedQuery() : null;

            if (encodedQuery == null || encodedQuery.equals("")) {
                requestURL = url;
            } else {
                if (url.indexOf("?") > 0) {
                    requestURL = url + "&" + encodedQuery;
                } else {
                    requestURL = url + "?" + encodedQuery;
                }
            }

            HttpURLConnection conn = null;
            // GET puts the query on the URL. POST opens the bare url and sends the query as the
            // body.
            if (method == 2) {
                URL myurl = new URL(requestURL);
                conn = (HttpURLConnection) myurl.openConnection();
                conn.setReadTimeout(1000);
                conn.setConnectTimeout(1000);
                conn.setRequestMethod("GET");
            } else if (method == 1) {
                URL myurl = new URL(url);
                conn = (HttpURLConnection) myurl.openConnection();
                conn.setReadTimeout(1000);
                conn.setConnectTimeout(1000);
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(encodedQuery != null ? encodedQuery : "");
                writer.flush();
                writer.close();
                os.close();
            } else {
                return;
            }

            // For GET, this call is what sends the request.
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                while ((line = br.readLine()) != null) {
                    response += line;
                }
                br.close();
                conn.disconnect();
                Logger2.getInstance().log(HttpRequestTask.class, "[" + StringHashes.methodName(method) + "]requestURL : " + requestURL + "\n" + "response : " + response);
                if (handler != null) {
                    // The success message carries the joined body as its obj.
                    handler.sendMessage(Message.obtain(handler, 2, response));
                }
            } else {
                conn.disconnect();
                Logger2.getInstance().log(HttpRequestTask.class, "[" + StringHashes.methodName(method) + "]requestURL : " + requestURL + "\n" + "responseCode : " + responseCode);
                if (handler != null) {
                    // A failure message carries either a status text such as "responseCode:404" or
                    // the caught throwable, so the handler has to check the obj type.
                    handler.sendMessage(Message.obtain(handler, 1, "responseCode:" + responseCode));
                }
            }

        } catch (Exception e) {
            Logger2.getInstance().logError(HttpRequestTask.class, "[" + StringHashes.methodName(method) + "]requestURL : " + requestURL + "\n" + "asyncExecute exception : " + e.toString());
            if (handler != null) {
                handler.sendMessage(Message.obtain(handler, 1, e));
            }
        } catch (OutOfMemoryError e) {
            Logger2.getInstance().logError(HttpRequestTask.class, "[" + StringHashes.methodName(method) + "]requestURL : " + requestURL + "\n" + "asyncExecute OutOfMemoryError : " + e.toString());
            if (handler != null) {
                handler.sendMessage(Message.obtain(handler, 1, e));
            }
        } catch (InternalError e) {
            Logger2.getInstance().logError(HttpRequestTask.class, "[" + StringHashes.methodName(method) + "]requestURL : " + requestURL + "\n" + "asyncExecute InternalError : " + e.toString());
            if (handler != null) {
                handler.sendMessage(Message.obtain(handler, 1, e));
            }
        }

        // Success, a non-200 status and every caught error all end up here. The task then leaves
        // the running list and frees a slot for the next waiting task.
        if (TaskQueue.instance == null) {
            TaskQueue.instance = new TaskQueue();
        }
        TaskQueue taskQueue = TaskQueue.instance;
        ((ArrayList) taskQueue.runningTasks).remove(this);
        taskQueue.runNext();
    }
}
