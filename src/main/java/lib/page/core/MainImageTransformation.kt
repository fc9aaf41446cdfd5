package lib.page.core

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lib.page.core.util.UiUtil

/** The main screen's image pages: fitted inside, corners rounded by 12dp (as MainViewHolder draws them). */
class MainImageTransformation : MultiTransformation<Bitmap>(CenterInside(), RoundedCorners(UiUtil.getPixel(12)))
