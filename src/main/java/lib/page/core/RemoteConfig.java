/*
 * A Gson-mapped settings object. Each field is filled from the JSON key named in its
 * SerializedName annotation. Gson builds the object through its implicit no-argument constructor,
 * so the field initializers supply the values used when a key is absent.
 */
package lib.page.core;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class RemoteConfig {

    @SerializedName("default_review_setting")
    public ReviewConfig defaultReviewSetting;

    @SerializedName("move_ad_count")
    public int moveAdCount = 2;

    @SerializedName("nudge_time")
    public int nudgeTime = 7200000;

    @SerializedName("overlay_popup_repeat")
    public int overlayPopupRepeat = 1;

    @SerializedName("pray_delivery")
    public PrayDeliveryConfig prayDelivery;

    @SerializedName("review_popup_limit")
    public int reviewPopupLimit = 3;

    @SerializedName("weather_refresh_time")
    public int weatherRefreshTime = 30;

    /**
     * Notification settings keyed by name; this stays null when the JSON has no notification key.
     */
    @SerializedName("notification")
    public Map<String, NotificationConfig> notification;

    @SerializedName("noti_colors")
    public String notiColors;

    @SerializedName("offlineSearch")
    public boolean offlineSearch = false;

    @SerializedName("openweathermap_api_key")
    public String openWeatherMapApiKey = "YOUR_OPENWEATHERMAP_API_KEY";

    @SerializedName("call_permission")
    public int callPermission = 1;

    /**
     * A comma-separated list of names with no spaces.
     */
    @SerializedName("delivery_group_queue")
    public String deliveryGroupQueue = "showDailyDelivery,showMyMemoDelivery,showDailyReport,showDailyReview,showMatchGame,showPreviewMatchGame";

    /**
     * The field is boxed, so an explicit JSON null sets it to null rather than false.
     */
    @SerializedName("delivery_queue_enable")
    public Boolean deliveryQueueEnable = Boolean.TRUE;

}
