/*
 * Holds the app-wide ad configuration and the list of ad placement keys taken from it. The first
 * construction loads cached JSON from preferences, or builds a default configuration from two
 * comma-separated string resources when nothing is cached. `fetchAd` asynchronously replaces the
 * configuration with a server response, caches it under the same key and posts a RefreshEvent.
 * `adTypes` is rebuilt by `parseAdTypes` each time the configuration changes, and `containsAdType`
 * answers membership against it.
 */
package lib.page.core;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import lib.page.core.util.CLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdSession {
    /**
     * Reassigned on every construction from the application context.
     */
    public static Context appContext;
    public static AdSession instance;
    public Timer timer;
    /**
     * Raw list of the comma-separated keys of the current rolling list, cleared and refilled by
     * parseAdTypes.
     */
    public final ArrayList adTypes = new ArrayList();
    public AdFactory adInfo = null;
    public AdSession() {
        appContext = BaseApplication2.getAppContext();
        AdFactory adFactory;

        // Written by a successful fetchAd, so a configuration fetched earlier wins over the
        // bundled resources on later launches.
        String json = PrefsStore.getString("KEY_RECT_AD_INFO",null);
        CLog.d("DEVLOG","AD JSON :: \n" + json );
        Gson gson = new GsonBuilder().create();
        if (json != null && !json.isEmpty() ) {
            adInfo = gson.fromJson(json, AdFactory.class);
            parseAdTypes(adInfo.getRollingList());
        } else {
            String adPlacementId = BaseApplication2.getAppContext().getString(R.string.rolling_list_local);
            // Keys and types pair by position: rolling_list_local "a,b" with rolling_list_type
            // "x,y" gives entries a→x and b→y, and adTypes [a, b]. The type resource needs at
            // least as many items as the key resource, or indexing `adTypeStr[i]` throws.
            String[] adKeys = adPlacementId.split(",");
            String[] adTypeStr = BaseApplication2.getAppContext().getString(R.string.rolling_list_type).split(",");

            adFactory = new AdFactory();
            adFactory.setRollingList(adPlacementId);
            adFactory.setEntries(new HashMap<>());

            for (int i = 0; i < adKeys.length; i++) {
                CLog.d("DEVLOG","ADD ADTYPE :: " + adKeys[i]);
                final AdFactory.AdEntry adFactory2 = new AdFactory.AdEntry();
                adFactory2.setType(adTypeStr[i]);
                adFactory.getEntries().put(adKeys[i], adFactory2);
            }
            adInfo = adFactory;
            parseAdTypes(adInfo.getRollingList());
        }

    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static AdSession getInstance() {
        if (instance == null) {
            instance = new AdSession();
        }
        return instance;
    }
    /**
     * 광고 호출 함수
     */
    public void fetchAd(String list) {
        try {
            // The request key is the given list plus "_mid", so "home" is requested as "home_mid".
            Call<AdFactory> call = AdClient.shared.getService().getAdInfo(list+"_mid");
            call.enqueue(new Callback<AdFactory>() {
                @Override
                public void onResponse(Call<AdFactory> call, Response<AdFactory> response) {
                    try {
                        // A null body or an empty rolling list is ignored, leaving the current
                        // configuration, the cache and adTypes untouched.
                        if (response.body() != null && !response.body().getRollingList().isEmpty()){
                            adInfo = response.body();
                            Gson gson = new GsonBuilder().create();
                            String json = gson.toJson(adInfo);
                            CLog.d("DEVLOG_RECT_AD","RECV AD!!");
                            // Cached before adTypes and listeners are updated, so the next
                            // construction starts from this response.
                            PrefsStore.putString("KEY_RECT_AD_INFO", json);

                            parseAdTypes(adInfo.getRollingList());
                            // Posted after parseAdTypes, so subscribers that call containsAdType
                            // already see the new keys.
                            EventBus.getDefault().post(new RefreshEvent(adInfo));
                        }
                    }catch (Throwable t){
                        // Any exception while applying the response is recorded to Crashlytics
                        // instead of escaping the callback.
                        FirebaseCrashlytics.getInstance().recordException(t);
                    }
                }

                @Override
                public void onFailure(Call<AdFactory> call, Throwable t) {
                    // Network failure is only printed, and the previous configuration stays in
                    // use.
                    t.printStackTrace();
                }
            });
        }catch (Throwable t){
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    public boolean containsAdType(String type){
        if (adTypes.size() > 0){
            return adTypes.contains(type);
        }else {
            return false;
        }
    }

    public void parseAdTypes(String type){
        // String.split drops trailing empties, so "a,b," yields [a, b], while "a,,b" keeps an
        // empty key in the middle and "" yields a single empty key.
        String[] types = type.split(",");
        adTypes.clear();
        for (String m : types){
            adTypes.add(m);
        }
    }

}
