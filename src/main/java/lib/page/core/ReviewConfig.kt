/*
 * Holds review settings read from JSON through Gson's SerializedName keys. Six on/off flags sit
 * alongside five "HH:mm"-style time strings, and the interval flag has no time field. The field
 * defaults (false and "10:00") come from the no-argument constructor, so they stay in place for
 * any key missing from the JSON. Equality, hashing and the string form all cover the same eleven
 * fields.
 */
package lib.page.core

import com.google.gson.annotations.SerializedName

/**
 * Review settings, each with an on/off flag and a time.
 */
class ReviewConfig {
    @SerializedName("today_review")
    private var todayReview = false

    @SerializedName("yesterday_review")
    private var yesterdayReview = false

    @SerializedName("week_review")
    private var weekReview = false

    @SerializedName("month_review")
    private var monthReview = false

    @SerializedName("mylist_review")
    private var mylistReview = false

    @SerializedName("interval_review")
    private var intervalReview = false

    @SerializedName("today_review_time")
    private var todayReviewTime = "10:00"

    @SerializedName("yesterday_review_time")
    private var yesterdayReviewTime = "10:00"

    @SerializedName("week_review_time")
    private var weekReviewTime = "10:00"

    @SerializedName("month_review_time")
    private var monthReviewTime = "10:00"

    @SerializedName("mylist_review_time")
    private var mylistReviewTime = "10:00"


    /**
     * Two configs are equal only when every flag and every time string matches. The first
     * difference found returns false, and an object of another type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        var config:ReviewConfig
        if (other is ReviewConfig) {
            config = other
        } else {
            return false
        }

        if (todayReview != config.todayReview) {
            return false
        }
        if (yesterdayReview != config.yesterdayReview) {
            return false
        }
        if (weekReview != config.weekReview) {
            return false
        }
        if (monthReview != config.monthReview) {
            return false
        }
        if (mylistReview != config.mylistReview) {
            return false
        }
        if (intervalReview != config.intervalReview) {
            return false
        }
        if (todayReviewTime != config.todayReviewTime) {
            return false
        }
        if (yesterdayReviewTime != config.yesterdayReviewTime) {
            return false
        }
        if (weekReviewTime != config.weekReviewTime) {
            return false
        }
        if (monthReviewTime != config.monthReviewTime) {
            return false
        }
        if (mylistReviewTime != config.mylistReviewTime) {
            return false
        }
        return true
    }

    /**
     * Combines the fields in the same order used by equals, multiplying by 31 at each step, with
     * true counted as 1 and false as 0. Configs that are equal therefore always give the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = if (todayReview) 1 else 0
        result = 31 * result + (if (yesterdayReview) 1 else 0)
        result = 31 * result + (if (weekReview) 1 else 0)
        result = 31 * result + (if (monthReview) 1 else 0)
        result = 31 * result + (if (mylistReview) 1 else 0)
        result = 31 * result + (if (intervalReview) 1 else 0)
        result = 31 * result + todayReviewTime.hashCode()
        result = 31 * result + yesterdayReviewTime.hashCode()
        result = 31 * result + weekReviewTime.hashCode()
        result = 31 * result + monthReviewTime.hashCode()
        result = 31 * result + mylistReviewTime.hashCode()
        return result
    }

    /**
     * Labels each value with its JSON key rather than its property name.
     */
    override fun toString(): String {
        return "DefaultReviewConfig(" +
                "today_review=$todayReview, " +
                "yesterday_review=$yesterdayReview, " +
                "week_review=$weekReview, " +
                "month_review=$monthReview, " +
                "mylist_review=$mylistReview, " +
                "interval_review=$intervalReview, " +
                "today_review_time=$todayReviewTime, " +
                "yesterday_review_time=$yesterdayReviewTime, " +
                "week_review_time=$weekReviewTime, " +
                "month_review_time=$monthReviewTime, " +
                "mylist_review_time=$mylistReviewTime" +
                ")"
    }

}
