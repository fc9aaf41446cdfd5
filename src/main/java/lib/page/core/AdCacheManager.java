/*
 * Remembers the outcome of each ad request, keyed by a hash of its full URL, and uses it to skip
 * repeat requests. loadAd builds the query from the request JSON and checks the cache. It then
 * either reports 201 to the listener at once or enqueues an HTTP request. That request's Handler
 * parses the reply, records 200, 300 or 400 through updateCache and reports the same code. Setup
 * failures report 100. The shared singleton holds both the cache and the context that loadAd hands
 * to buildCommonQuery.
 */
package lib.page.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.Date;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdCacheManager {
    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    public static AdCacheManager instance = null;
    public Context context = null;
    /**
     * Maps the hash of each full request URL to its last outcome. It is public, so it may be
     * replaced or set to null, which updateCache handles.
     */
    public Hashtable<String, CacheEntry> cache = new Hashtable<>();

    public static AdCacheManager getInstance() {
        if (instance == null) {
            instance = new AdCacheManager();
        }

        return instance;
    }

    /**
     * Stores a fresh entry stamped with the current time, replacing any earlier one for the key. A
     * non-positive interval leaves CacheEntry's default interval in place. Any exception is
     * logged, not thrown.
     */
    public final void updateCache(String key, int status, int interval) {
        try {
            if (this.cache == null) {
                this.cache = new Hashtable<String, CacheEntry>();
            }

            CacheEntry entry = new CacheEntry();
            entry.status = status;
            entry.time = new Date();
            if (interval > 0) {
                entry.interval = interval;
            }

            // failed requests count their retries, wrapping back to 0 after the third
            if (status == 300) {
                // Trace: a failure over an entry with retryCount 2 stores 3, and the next failure
                // stores 0. With no earlier entry, the count stays at CacheEntry's default. A 200
                // or 400 entry also gets the default, so the next failure counts on from it.
                CacheEntry previous = this.cache.get(key);
                if (previous != null) {
                    int retryCount = previous.retryCount;
                    if (retryCount < 3) {
                        ++retryCount;
                        entry.retryCount = retryCount;
                    } else {
                        entry.retryCount = 0;
                    }
                }
            }

            this.cache.put(key, entry);
        } catch (Exception e) {
            Logger2.getInstance().logException(AdCacheManager.class, e);
        }

    }

    /**
     * Needs adListener, url, mediaKey, type, prod, eClient, eLoad and eAuto in the request.
     * org.json's get, getString and getInt throw on a missing key, which lands in the outer catch
     * and reports 100. width, height and isHouseAd are optional.
     */
    public final void loadAd(final JSONObject request) {
        try {
            ResultListener2 listener = (ResultListener2) request.get("adListener");
            String url = request.getString("url");
            String mediaKey = request.getString("mediaKey");
            int type = request.getInt("type");
            int prod = request.getInt("prod");
            if (url == null) {
                return;
            }

            if (mediaKey == null) {
                return;
            }

            if (listener == null) {
                return;
            }

            // Starts from the shared parameters AdPlatform builds for the context field, then adds
            // this request's own parameters.
            Uri.Builder query = AdPlatform.getInstance().buildCommonQuery(this.context);
            query.appendQueryParameter("key", mediaKey);
            query.appendQueryParameter("type", "" + type);
            query.appendQueryParameter("prod", "" + prod);
            if (!request.isNull("width")) {
                query.appendQueryParameter("width", request.getString("width"));
            }

            if (!request.isNull("height")) {
                query.appendQueryParameter("height", request.getString("height"));
            }

            if (!request.isNull("isHouseAd") && request.getBoolean("isHouseAd")) {
                query.appendQueryParameter("house", "Y");
            }

            query.appendQueryParameter("e_client", request.getString("eClient"));
            query.appendQueryParameter("e_load", request.getString("eLoad"));
            query.appendQueryParameter("e_auto", request.getString("eAuto"));
            String fullUrl = url + "?" + query.build().getEncodedQuery();
            // The key covers every query parameter, so requests that differ only in, say, width
            // get separate cache entries.
            final String cacheKey = AdPlatform.getInstance().md5(fullUrl);
            // Created without a Looper argument, so it is bound to the calling thread's Looper and
            // the reply is handled on that thread. msg.what 1 means a connection error, 2 means a
            // received body, and any other value is ignored.
            Handler handler = new Handler() {
                @Override
                public final void handleMessage(Message msg) {
                    ResultListener2 listener = null;

                    try {
                        // The listener is read again from the request. If that fails it stays
                        // null, and results are still cached but not reported.
                        listener = (ResultListener2) request.get("adListener");
                    } catch (JSONException e) {
                    }

                    int what = msg.what;
                    if (what != 1) {
                        if (what == 2) {
                            Logger2.getInstance().logInfo(getClass(), "HTTP Connection : Success");
                            String body = (String) msg.obj;

                            try {
                                JSONObject response = new JSONObject(body);
                                int interval;
                                boolean notify = true;
                                if (response.getString("result").equals("0")) {
                                    JSONObject data = response.getJSONObject("data");
                                    interval = data.getInt("interval");
                                    // A single ad with an adm field goes straight to onAdData, and
                                    // nothing is cached or reported through onResult. A missing ad
                                    // object throws inside the inner try, is swallowed, and falls
                                    // back to the ordinary 200 path.
                                    if (!data.isNull("count") && data.getInt("count") == 1) {
                                        try {
                                            if (!data.getJSONObject("ad").isNull("adm")) {
                                                if (listener != null) {
                                                    listener.onAdData(data);
                                                }

                                                notify = false;
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                } else {
                                    // A non-zero result still counts as 200, but with interval -1
                                    // so updateCache keeps CacheEntry's default interval.
                                    interval = -1;
                                }

                                if (notify) {
                                    AdCacheManager.this.updateCache(cacheKey, 200, interval);
                                    if (listener != null) {
                                        listener.onResult(200);
                                    }
                                }
                            } catch (Exception e) {
                                String message = "[Receive Data Parsing Error] e:" + e.toString() + ", msg:" + e.getMessage();
                                Logger2.getInstance().logError(getClass(), message);
                                // Invalid JSON or a missing result field is recorded as 400 with
                                // the default interval.
                                AdCacheManager.this.updateCache(cacheKey, 400, -1);
                                if (listener != null) {
                                    listener.onResult(400);
                                }
                            }
                        }
                    } else {
                        Object obj = msg.obj;
                        String message = "HTTP Connection : Error - " + (obj != null ? obj.toString() : "");
                        Logger2.getInstance().logInfo(getClass(), message);
                        // Connection errors go through the retry counting in updateCache.
                        AdCacheManager.this.updateCache(cacheKey, 300, -1);
                        if (listener != null) {
                            listener.onResult(300);
                        }
                    }

                }
            };
            // A 201 tells the listener the request was skipped. Example with interval 60: an entry
            // stored 30 s ago is still fresh and reports 201, while one stored 90 s ago is removed
            // and the request goes out.
            boolean alreadyLoaded = false;
            if (this.cache.containsKey(cacheKey)) {
                CacheEntry entry = this.cache.get(cacheKey);
                Date now = new Date();
                if (entry.status == 300) {
                    // a failed request may be retried once its retry delay has passed
                    if (entry.time.getTime() >= now.getTime() - AdConstants.RETRY_INTERVALS[entry.retryCount] * 1000) {
                        listener.onResult(201);
                        alreadyLoaded = true;
                    }
                } else if (entry.time.getTime() < now.getTime() - entry.interval * 1000) {
                    this.cache.remove(cacheKey);
                } else {
                    listener.onResult(201);
                    alreadyLoaded = true;
                }
            }

            if (!alreadyLoaded) {
                (new HttpRequestTask(handler)).enqueue(url, query, 1);
            }

        } catch (Exception e) {
            // If adListener is missing here too, that is swallowed and the failure is only logged.
            try {
                ResultListener2 listener = (ResultListener2) request.get("adListener");
                if (listener != null) {
                    listener.onResult(100);
                }
            } catch (Exception ignored) {
            }

            String message = "[send] e:" + e.toString() + ", msg:" + e.getMessage();
            Logger2.getInstance().logError(AdCacheManager.class, message);
        }

    }
}
