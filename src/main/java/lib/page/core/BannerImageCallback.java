/*
 * Handles the outcome of loading a banner image into a RectBannerView. A failure only prints the
 * URL. On success it may recolor the banner background from the bitmap, then shows banner.k, and
 * for one media code it attaches a layout listener sized from the drawable.
 */
package lib.page.core;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mobon.sdk.RectBannerView;

public final class BannerImageCallback implements ImageLoadCallback<Drawable> {
    public final RectBannerView bannerView;
    public final String imageUrl;
    public final ImageView imageView;

    public BannerImageCallback(RectBannerView rectBannerView, String str, ImageView imageView) {
        this.bannerView = rectBannerView;
        this.imageUrl = str;
        this.imageView = imageView;
    }

    @Override // lib.page.core.ImageLoadCallback
    public final void onLoadFailed() {
        System.out.println("!!!!!!!!! RectView image load fail : " + this.imageUrl);
    }

    @Override // lib.page.core.ImageLoadCallback
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        RectBannerView banner = this.bannerView;
        try {
            AdLog.debug("drawImage() onResourceReady ");
            // L is set before the null check on b, so it stays true even when the method returns
            // early.
            banner.L = true;
            if (banner.b == null) {
                AdLog.debug("drawImage() mContentIv null ");
                return;
            }
            // This branch casts to BitmapDrawable. Any other drawable throws ClassCastException,
            // which the catch below swallows, so the remaining steps are skipped.
            if (banner.z) {
                int color = ColorUtil.extractColor(((BitmapDrawable) drawable).getBitmap());
                // Only a result other than 16777215 hides the passed image view (GONE) and sets
                // the banner background to that color.
                if (color != 16777215) {
                    ImageView imageView = this.imageView;
                    if (imageView != null) {
                        imageView.setVisibility(8);
                    }
                    banner.setBackgroundColor(color);
                }
            }
            ImageView imageView2 = banner.k;
            if (imageView2 != null) {
                imageView2.setVisibility(0);
            }
            String mediaCode = MetaDataReader.getString(banner.i, "com.mobon.sdk.MediaCode");
            if (TextUtils.equals(mediaCode, "jeomsin") && banner.b != null) {
                // The listener gets this callback, with the intrinsic height passed before the
                // width.
                banner.b.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
