/*
 * Holds the headers and parameters of one HTTP request and runs it in the background through a
 * RequestTask, while subclasses choose the HTTP method and turn the response into a T. Parameters
 * are written as a URL-encoded query string, or as a JSON object when getContentType returns
 * "application/json". NetworkUtils reads getUrl, getMethod, getParmsToString and bindHeaderParams
 * to build the connection. It puts parameters in the URL for GET and DELETE and in the body for
 * POST and PUT.
 */
package com.altelin.exelbid.lib.network;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 기본 네트워크 관련
 */
public abstract class BaseNetworkRequest<T> {

    public static final String UID_TYPE = "uid_type";
    public static final String UID_KEY = "uid";
    public static final String UID20 = "uidtoken";

    /**
     * 참조/컨텍스트
     */
    protected Context context;

    /**
     * 요청 URL
     */
    protected UrlSource urlSource;
    /**
     * Used only when urlSource is null; each constructor sets just one of the two, and getUrl
     * prefers urlSource.
     */
    private String url;

    /**
     * 헤더/파라미터
     */
    private HashMap<String, String> headers = new HashMap<String, String>();
    /**
     * Exposed live through getParams, so entries can also be put there without the empty-value
     * filter of addParam.
     */
    private HashMap<String, String> params = new HashMap<String, String>();

    /**
     * 작업 객체
     */
    private RequestTask<T> task;


    public BaseNetworkRequest(Context context, UrlSource urlSource) {
        this.context = context;
        this.urlSource = urlSource;
    }

    public BaseNetworkRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * 요청에 필요한 헤더값 설정
     */
    public void addDefaultHeaders() {
        headers.put("Content-Type", getContentType());
        headers.put("User-Agent", NetworkUtils.getUserAgent(getContext()));
    }

    public void addHeader(String key, String value) {
        // Null or empty values are dropped, and an existing entry for the key is then left as it
        // was.
        if (TextUtils.isEmpty(value)) return;
        headers.put(key, value);
    }

    public void addParam(String key, String value) {
        if (TextUtils.isEmpty(value)) return;
        params.put(key, value);
    }

    /**
     * json body 만들기
     */
    public String getJsonBody() {

        JSONObject bodyJson = new JSONObject();
        for (String key : getParams().keySet()) {
            String value = getParams().get(key);
            try {
                // Every value goes in as a JSON string, so a parameter "3" is sent as "3", not as
                // the number 3.
                bodyJson.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bodyJson.toString();
    }


    /**
     * url 연결할 때, 헤더 값. (request header)
     */
    public void bindHeaderParams(URLConnection connection) {
        for (String key : getHeader().keySet()) {
            String value = getHeader().get(key);
            try {
                // A failure for one header is printed and the remaining headers are still bound.
                connection.addRequestProperty(key, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 헤더값 반환
     */
    public final HashMap<String, String> getHeader() {
        return headers;
    }


    /**
     * 서버 응답 전처리 작업. (inheritance overiding point..)
     */
    public abstract T parseResponse(ResponseWrapper responseWrapper);

    /**
     * HTTP 요청 방식
     */
    public abstract HttpMethod getMethod();


    public void cancel() {
        if (task != null) task.cancel(true);
    }

    public final void execute(final RequestTask.RequestListener<T> requestListener) {
        // An earlier task that has not finished is cancelled with interruption before it is
        // replaced.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            cancel();
            task = null;
        }
        task = new RequestTask<T>(this);
        task.setOnRequestListener(requestListener);
        // The thread pool executor lets several requests run at once instead of queueing on
        // AsyncTask's serial default executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public String getParmsToString() {
        String params;
        if ("application/json".equals(getContentType())) {
            params = getJsonBody();
        } else {
            params = buildQueryString(true);
        }
        return params;
    }

    private String buildQueryString(boolean encode) {
        StringBuilder builder = new StringBuilder();

        int i = 0;
        for (String key : getParams().keySet()) {
            String value = getParams().get(key);

            // Catches empty values put straight into the map through getParams.
            if (TextUtils.isEmpty(value)) continue;

            if (encode) {
                try {
                    key = URLEncoder.encode(key, getCharset());
                    value = URLEncoder.encode(value, getCharset());
                } catch (UnsupportedEncodingException e) {
                    // A pair whose key or value cannot be encoded in the charset is left out
                    // entirely.
                    continue;
                }
            }

            // The counter only marks whether a pair was already written: with a=1 and b="x y" the
            // result is a=1&b=x+y, though HashMap fixes no order between pairs.
            if (i > 0)
                builder.append("&");
            else
                i++;

            builder.append(key).append("=").append(value);

        }
        return builder.toString();

    }

    public String getHeaderToLogString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getHeader().toString());
        return builder.toString();
    }

    public String getContentType() {
        return "text/plain";
    }

    public String getCharset() {
        return "UTF-8";
    }


    public Context getContext() {
        return context;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public String getUrl() {
        return this.urlSource == null ? this.url : this.urlSource.getUrl();
    }

    public boolean isCanceled() {
        // Also true before execute has ever been called, since there is no task yet.
        return task == null || task.isCancelled();
    }

}
