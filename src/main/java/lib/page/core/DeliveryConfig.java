/*
 * Settings read by Gson. Each field binds to the JSON key in its annotation and keeps its
 * initializer value when that key is absent.
 */
package lib.page.core;

import com.google.gson.annotations.SerializedName;

public final class DeliveryConfig {
    /**
     * Two comma-separated lists of view names. The default group queue omits showDeliveryWeather
     * and puts the entries in a different order from SHOW_VIEW_QUEUE.
     */
    public static final String DEFAULT_SHOW_VIEW_QUEUE =
            "showDailyDelivery,showMyMemoDelivery,showDailyReport,showDailyReview,showMatchGame,showPreviewMatchGame";
    public static final String SHOW_VIEW_QUEUE = "showDailyDelivery,showDailyReport,showDailyReview,showDeliveryWeather"
            + ",showMyMemoDelivery,showMatchGame,showPreviewMatchGame";

    @SerializedName("delivery_visible_gone")
    public Boolean deliveryVisibleGone = Boolean.TRUE;

    @SerializedName("delivery_queue_enable")
    public Boolean deliveryQueueEnabled = Boolean.TRUE;

    @SerializedName("new_delivery_configure")
    public String newDeliveryConfigure = SHOW_VIEW_QUEUE;

    @SerializedName("delivery_group_queue")
    public String deliveryGroupQueue = DEFAULT_SHOW_VIEW_QUEUE;
}
