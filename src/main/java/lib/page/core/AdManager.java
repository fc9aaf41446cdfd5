/*
 * Keeps the app's ad configuration and the list of enabled ad types. The constructor, reached
 * through getInstance, loads a saved JSON copy of the config or builds one from string resources.
 * fetchRemoteAdInfo asks the server for a locale-specific config and falls back to
 * fetchFallbackAdInfo when the request fails or returns nothing. A successful answer does four
 * things: it replaces adConfig, saves it under KEY_AD_INFO for the next launch, rebuilds
 * enabledAdTypes and posts a RefreshEvent. startAdTimer schedules a repeating task, and only in
 * the main process.
 */
package lib.page.core;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import lib.page.core.util.CLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdManager {
    public static AdManager instance;

    public static Context appContext;
    public Timer timer;
    public AdapterCallbacks adConfig = null;

    /**
     * Holds the comma-split types of the last config applied; setAdTypes clears and refills it,
     * and isListed reads it.
     */
    public final ArrayList<String> enabledAdTypes = new ArrayList<>();

    public AdManager (){
        appContext = BaseApplication2.getAppContext();
        String q_ad_info = PrefsStore.getString("KEY_AD_INFO", null);
        CLog.d("AD_DEBUG", "AD JSON :: " + "\n" + q_ad_info);

        // A null or empty saved value selects the defaults built from resources below.
        if((q_ad_info == null) || (q_ad_info.isEmpty())){
            String local = appContext.getString(R.string.rolling_list_local);
            String[] templist = local.split(",");
            String[] types = appContext.getString(R.string.rolling_list_type).split(",");
            adConfig = new AdapterCallbacks();
            adConfig.setEnabledTypes(local);

            adConfig.setConfigs(new HashMap<>());
            // Entries are paired by index: with local "a,b" and types "x,y", configs maps a to an
            // option of type x and b to one of type y. The type list needs at least as many
            // entries as the local list, or types[i] throws ArrayIndexOutOfBoundsException.
            for(int i=0;i<templist.length;i++){
                CLog.d("AD_DEBUG", "ADD ADTYPE :: " + templist[i]);
                AdapterCallbacks.AdRequestOptions option = new AdapterCallbacks.AdRequestOptions();
                option.setType(types[i]);
                adConfig.getConfigs().put(templist[i], option);
            }
            this.setAdTypes(adConfig.getEnabledTypes());
        }
        else {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();


            // Restores the config saved by a successful fetch; malformed JSON makes Gson throw out
            // of the constructor.
            adConfig = gson.fromJson(q_ad_info, AdapterCallbacks.class);
            this.setAdTypes(adConfig.getEnabledTypes());
        }
    }

    /**
     * Creates the instance on the first call and returns the same object after that. The
     * constructor reads preferences and resources, so the app context must already be available.
     */
    public static AdManager getInstance(){
        if(instance == null){
            instance = new AdManager();
        }
        return instance;
    }

    public final void fetchRemoteAdInfo(final String AD_TYPE) {
        try {
            String rolling_key_favorite;
            final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
            remoteConfig.setConfigSettingsAsync(configSettings);

            remoteConfig.fetchAndActivate();
            rolling_key_favorite = remoteConfig.getString("locale_country");

            String AD_PARAM = "v2";
            // The path is built by concatenation: AD_TYPE "ads/" with locale "KR" gives
            // "ads/KRv2".
            final String requestUrl = AD_TYPE + rolling_key_favorite + AD_PARAM;
            CLog.d("AD_SERVER_0617", "requestServerInfoNew " + requestUrl);
            CLog.v("AD_TRACE","requestServerInfoNew " + requestUrl);

            final Call<AdapterCallbacks> call = ApiHolder.Companion.service().fetchAdInfo(requestUrl);
            call.enqueue(new Callback<AdapterCallbacks>() {
                @Override
                public void onResponse(Call<AdapterCallbacks> call, Response<AdapterCallbacks> response) {
                    try {
                        // If request is success then add data to local
                        if (response.body() != null && !response.body().getEnabledTypes().isEmpty()) {
                            adConfig = response.body();
                            Gson gson = new GsonBuilder().create();
                            String json = gson.toJson(adConfig);
                            CLog.d("AD_DEBUG", "RECV AD!!");
                            // The constructor parses this JSON on the next launch, so it must stay
                            // readable by Gson as AdapterCallbacks.
                            PrefsStore.putString("KEY_AD_INFO", json);
                            setAdTypes(adConfig.getEnabledTypes());

                            // Subscribers get the new config through the default EventBus.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(adConfig));
                        }
                        else {
                            fetchFallbackAdInfo(AD_TYPE);
                        }

                    } catch (Exception e) {
                        // Any exception while applying the response also triggers the fallback and
                        // is reported to Crashlytics.
                        fetchFallbackAdInfo(AD_TYPE);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                public void onFailure(Call<AdapterCallbacks> call, Throwable t) {
                    // A network or conversion failure takes the same fallback path.
                    fetchFallbackAdInfo(AD_TYPE);
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            // An exception while setting up Remote Config or the call also falls back, and is
            // recorded.
            fetchFallbackAdInfo(AD_TYPE);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The match is exact and case-sensitive against the last applied list; an empty list gives
     * false.
     */
    public final boolean isListed(String adType) {
        if(this.enabledAdTypes.size() > 0)
            return this.enabledAdTypes.contains(adType);

        return false;
    }

    public final void setAdTypes(String types) {
        // Nothing is trimmed: "a, b" yields "a" and " b", so isListed("b") is false. A null types
        // string throws NullPointerException.
        String[] data = types.split(",");
        this.enabledAdTypes.clear();

        for (String type : data) {
            this.enabledAdTypes.add(type);
        }
    }

    /* Requests ad info without the locale suffix */
    public final void fetchFallbackAdInfo(final String AD_TYPE) {
        String AD_PARAM = "v2";
        final String requestUrl = AD_TYPE + AD_PARAM;
        final Call<AdapterCallbacks> call = ApiHolder.Companion.service().fetchAdInfo(requestUrl);

        CLog.d("AD_SERVER_0617", "requestServerInfo");
        call.enqueue(new Callback<AdapterCallbacks>() {
            @Override
            public void onResponse(Call<AdapterCallbacks> call, Response<AdapterCallbacks> response) {
                // If request is success then add data to local
                if (response.body() != null && response.body().getEnabledTypes() != null
                        && !response.body().getEnabledTypes().isEmpty()) {
                    adConfig = response.body();
                    Gson gson = new GsonBuilder().create();
                    String json = gson.toJson(adConfig);
                    CLog.d("AD_DEBUG", "RECV AD!!");
                    PrefsStore.putString("KEY_AD_INFO", json);
                    setAdTypes(adConfig.getEnabledTypes());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(adConfig));
                }
            }
            @Override
            public void onFailure(Call<AdapterCallbacks> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /* Saves the ad type and schedules a repeating task on the main process */
    public final void startAdTimer(String adType) {
        Context context = BaseApplication2.getAppContext();

        // Other processes return without saving or scheduling anything.
        if(LocaleConfig.isMainProcess(context)) {
            final String preKey = "KEY_APP_AD";
            PrefsStore.putString(preKey, adType);

            // Each call creates a new Timer and overwrites the timer field.
            NamedTimerTask timerTask = new NamedTimerTask(this, adType);
            int term = 60;
            term = PrefsStore.getInt(term, "cms_update_term");
            // For a term of 60 the period is 3,600,000 ms, and the first run comes 300 ms after
            // scheduling. The long multiplication cannot overflow an int.
            long period = term * 60000L; // minute to millisecond
            timer = new Timer();
            timer.schedule(timerTask, 300L, period);
        }
    }
}
