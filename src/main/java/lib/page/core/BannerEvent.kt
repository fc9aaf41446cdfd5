package lib.page.core

/**
 * Posted on EventBus when a banner of activity loads (ad is that banner), so the other banners of
 * the same screen class hide; a null ad hides them all.
 */
class BannerEvent(@JvmField val activity: BaseActivity2, @JvmField val ad: BannerAd?)
