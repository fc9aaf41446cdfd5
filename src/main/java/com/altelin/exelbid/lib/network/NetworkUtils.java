/*
 * Checks connectivity, picks a user agent and performs one blocking HTTP exchange for a
 * BaseNetworkRequest. baseHttpURLConnertionRequest builds the final URL from the request and opens
 * the connection through getHttpUrlConnection, which validates and re-encodes the URL with
 * urlEncode. It then binds headers and any body, reads status, body and response headers into an
 * HttpResponse2, and logs the exchange. The user agent is cached in a shared static field that
 * only a main-thread call of setUserAgent fills; until then the system http.agent property is
 * used. Failures are thrown on unchanged through rethrow.
 */
package com.altelin.exelbid.lib.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.altelin.exelbid.lib.utils.ExelLog;
import com.altelin.exelbid.lib.utils.PermissionUtils;
import com.altelin.exelbid.lib.utils.Preconditions;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 네트워크 관련 유틸
 */
public class NetworkUtils {

    public static final int NETWORK_CONNECTED_3G = 0;   // 3G
    public static final int NETWORK_CONNECTED_WIFI = 1;  // WIFI
    public static final int NETWORK_CONNECTED_ETC = 2;  // ETC
    /**
     * Works out to -100, and NETWORK_PERMISSION to -200, so neither collides with the non-negative
     * connected states.
     */
    public static final int NETWORK_DISCONNECTED = NETWORK_CONNECTED_ETC - 102;    // 비연결
    public static final int NETWORK_PERMISSION = NETWORK_CONNECTED_ETC - 202; // permission not found

    // 결과값
    public static final String RESULT_STRING = "data";
    public static final String RESULT_ERRORCODE = "errorCode";
    public static final String RESULT_ERRORMESSAGE = "errorMessage";

    private static volatile String userAgent;
    private static final String systemUserAgent;

    static {
        String androidUserAgent;
        try {
            // A SecurityManager may refuse this read; the fallback agent is then empty.
            androidUserAgent = System.getProperty("http.agent", "");
        } catch (SecurityException e) {
            ExelLog.e("Unable to get system user agent.");
            androidUserAgent = "";
        }
        systemUserAgent = androidUserAgent != null ? androidUserAgent : "";
    }

    /**
     * 인터넷 연결 상태 확인
     */
    public static int NetworkStateCheck(Context context) {
        if (context == null) {
            return NETWORK_DISCONNECTED;
        }

        if (!PermissionUtils.isPermissionGranted(context,
                "android.permission.ACCESS_NETWORK_STATE")) { // permission permission_required
            return NETWORK_PERMISSION;
        }

        NetworkInfo ni = ((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (ni != null) {
            if (ni.isConnected()) {
                // The connected cases match ConnectivityManager's TYPE_MOBILE (0) and TYPE_WIFI
                // (1); any other type, such as ethernet, reports as ETC.
                switch (ni.getType()) {
                    case NETWORK_CONNECTED_3G:
                        return NETWORK_CONNECTED_3G;
                    case NETWORK_CONNECTED_WIFI:
                        return NETWORK_CONNECTED_WIFI;
                    default:
                        return NETWORK_CONNECTED_ETC;
                }
            }
        }

        return NETWORK_DISCONNECTED;
    }

    /**
     * Create URI from string segments (keep path and query extracted from a URL).
     *
     * @param url an URL string.
     */
    @NonNull
    public static URI toUri(@NonNull String url) {
        try {
            URL u = new URL(url);

            // The multi-argument URI constructor quotes characters that are illegal in each
            // component, so a space in the path becomes %20 instead of failing to parse.
            return new URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(),
                    u.getPath(), u.getQuery(), u.getRef());
        } catch (Exception e) {
            ExelLog.e("Failed to encode url: " + url);
            throw rethrow(e);
        }
    }

    /**
     * Check if the provided url is malformed.
     * URL decoder will throw an exception on invalid '%' encoding. Detecting it here.
     *
     * @return true if unable to decode the provided url, false otherwise.
     */
    public static boolean isMalformedEncoding(@NonNull String url) {
        boolean malformedEncoding = false;
        try {
            // The decoded result is discarded; only whether decode throws matters. Only
            // UnsupportedEncodingException turns into true, and any other exception reaches the
            // caller.
            URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ExelLog.e("Url is improperly encoded: " + url);
            malformedEncoding = true;
        }
        return malformedEncoding;
    }

    public static HttpResponse2 baseHttpURLConnertionRequest(BaseNetworkRequest request, HttpURLConnection conn) {
        HttpResponse2 responseData = new HttpResponse2();
        long startRspTime = SystemClock.elapsedRealtime();

        String urlPath = request.getUrl();
        boolean hasParams;
        // GET and DELETE carry the parameters in the URL; for any other method the URL is used as
        // getUrl returned it.
        if (request.getMethod() == HttpMethod.GET || request.getMethod() == HttpMethod.DELETE) {
            String p = request.getParmsToString();
            hasParams = !TextUtils.isEmpty(p);
            if (hasParams)
                urlPath = urlPath + "?" + p;
        }

        StringBuffer log = new StringBuffer();
        log.append("/////// Network Log ///////");
        log.append("\n[[[[REQUEST - " + request.getMethod() + "]]]]");
        log.append("\n\t[URL]" + "\n\t\t" + urlPath);
        log.append("\n\t[HEADER]" + "\n\t\t" + request.getHeaderToLogString());

        try {
            conn = NetworkUtils.getHttpUrlConnection(urlPath);
            conn.setRequestMethod(request.getMethod().toString());

            request.bindHeaderParams(conn);

            // POST and PUT write the serialised parameters as the request body, after the headers
            // are bound.
            if (request.getMethod() == HttpMethod.POST || request.getMethod() == HttpMethod.PUT) {
                conn.setDoOutput(true);
                conn.addRequestProperty("Content-Type", request.getContentType());
                DataOutputStream dataOutputStream = new DataOutputStream(conn.getOutputStream());
                String p = request.getParmsToString();
                log.append("\n\t[BODY]");
                log.append("\n\t\t" + p);
                dataOutputStream.write(p.getBytes());
                dataOutputStream.flush();
                dataOutputStream.close();

            }

            responseData.statusCode = conn.getResponseCode();
            responseData.statusMessage = conn.getResponseMessage();
            // Only a 200 response has its body read; for any other status data is not set here,
            // though status and headers are still recorded.
            if (responseData.statusCode == HttpURLConnection.HTTP_OK) {
                BufferedReader streamReader =
                        new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer responseStrBuilder = new StringBuffer();
                String inputStr;
                // readLine strips line breaks, so a multi-line body arrives joined without
                // separators.
                while ((inputStr = streamReader.readLine()) != null) {
                    responseStrBuilder.append(inputStr);
                }
                streamReader.close();
                responseData.data = responseStrBuilder.toString();

            } else {
                ExelLog.e("GET request not worked");
            }

            responseData.headers = new HashMap<>();
            // For a header with several values each put overwrites the previous one, leaving the
            // last; HttpURLConnection lists the status line under a null key, which HashMap
            // accepts.
            for (Map.Entry<String, List<String>> entries : conn.getHeaderFields().entrySet()) {
                for (String value : entries.getValue()) {
                    responseData.headers.put(entries.getKey(), value);
                }
            }
            // Covers connecting, sending and reading, measured on the monotonic elapsedRealtime
            // clock.
            responseData.networkTimeMs =
                    SystemClock.elapsedRealtime() - startRspTime;
        } catch (Exception e) {
            e.printStackTrace();
            ExelLog.e("NetworkUtils", "[rsp]\n[Error]" + e.getMessage() + "\nurl :" + urlPath + "\n" + e.toString());
            // Logged, then thrown on unchanged; the finally block still disconnects first.
            throw rethrow(e);
        } finally {

            if (conn != null) {
                conn.disconnect();
            }
        }

        // The log is written only on success, after the connection is closed.
        log.append("\n\n[[[[RESPONSE - " + responseData.statusCode + "]]]]");
        log.append("\n\t[HEADER]" + "\n\t\t" + responseData.headers.toString());
        log.append("\n\t[MSG]" + "\n\t\t" + responseData.statusMessage);
        log.append("\n\t[BODY]" + "\n\t\t" + responseData.data);
        ExelLog.d("NetworkUtils", log.toString());

        return responseData;
    }

    @NonNull
    public static String getCachedUserAgent() {
        return userAgent == null ? systemUserAgent : userAgent;
    }

    public static HttpURLConnection getHttpUrlConnection(@NonNull String url) {

        Preconditions.checkNotNull(url);

        if (isMalformedEncoding(url)) {
            throw new IllegalArgumentException("URL is improperly encoded: " + url);
        }

        try {
            // An encoding failure is swallowed and the raw string goes to new URL, which may still
            // throw.
            url = urlEncode(url);
        } catch (Exception e) {
            // the url is used as given if it can't be encoded
        }

        HttpURLConnection connection = null;
        try {
            URL thisUrl = new URL(url);
            connection = (HttpURLConnection) thisUrl.openConnection();
            connection.setRequestProperty("user-agent", getCachedUserAgent());
            // Both connecting and reading give up after 2.5 seconds.
            connection.setConnectTimeout(2500);
            connection.setReadTimeout(2500);
        } catch (Exception e) {
            throw rethrow(e);
        }

        return connection;
    }

    @NonNull
    public static String getUserAgent(@NonNull Context context) {
        // A non-empty cache wins; an empty string left by a failed lookup counts as unset, so the
        // next call tries again.
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }

        setUserAgent(context);

        // Off the main thread, or after a failed lookup, the system agent is returned instead.
        if (TextUtils.isEmpty(userAgent)) {
            return systemUserAgent;
        }

        return userAgent;
    }

    /**
     * check network state
     */
    public static boolean isConnected(Context context) {
        final int networkState = NetworkUtils.NetworkStateCheck(context);
        if (networkState != NETWORK_DISCONNECTED && networkState != NETWORK_PERMISSION) {
            return true;
        } else {
            return false;
        }
    }

    public static void setUserAgent(@NonNull Context context) {
        if (!TextUtils.isEmpty(userAgent)) {
            return;
        }

        // WebSettings.getDefaultUserAgent is only attempted on the main thread; a call from any
        // other thread leaves the cache unset.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        String userAgent;

        try {
            userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            ExelLog.e("Failed to get a user agent. Defaulting to the system user agent.");
            userAgent = "";
        }

        // Stored even when empty, which getUserAgent treats as not cached.
        NetworkUtils.userAgent = userAgent;
    }

    /**
     * Encodes url correctly - getting rid of spaces, ampersands in the middle of url and other unexpected situations
     *
     * @param url url that needs to be encoded
     * @return encoded url
     * @throws URISyntaxException           if there is syntax error in the url string
     * @throws UnsupportedEncodingException if a % char within the provided url is not used to encode a valid byte.
     */
    @NonNull
    public static String urlEncode(@NonNull String url) {
        try {
            Preconditions.checkNotNull(url);

            if (isMalformedEncoding(url)) {
                throw new UnsupportedEncodingException("URL is improperly encoded: " + url);
            }

            // isValidUri returns true when the string fails to parse as a URI; such a string is
            // rebuilt from its URL parts by toUri, while one that parses is used as it is.
            URI uri = isValidUri(url) ? toUri(url) : new URI(url);
            return uri.toURL().toString();
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /**
     * Check if provided string is a valid uri.
     *
     * @param url a url string.
     * @return true if the provided url contains any invalid uri character, false otherwise.
     */
    public static boolean isValidUri(@NonNull String url) {
        boolean invalidUri = false;
        try {
            new URI(url);
        } catch (URISyntaxException e) {
            invalidUri = true;
        }

        return invalidUri;
    }

    // Throws the given exception unchanged, even a checked one, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException is never returned; the return type lets callers write
        // throw rethrow(e) so the compiler sees that path end.
        throw (T) thrown;
    }
}
