package lib.page.core

import com.google.gson.annotations.SerializedName

/** The settings screen's banner row, read from the remote config "<segment>_banner" JSON. */
data class BannerConfig(
    @SerializedName("is_show_banner") val isShowBanner: Boolean = false,
    @SerializedName("banner_text") val bannerText: String = "",
    @SerializedName("banner_url") val bannerUrl: String = "",
    @SerializedName("banner_img") val bannerImg: String = "",
)
