/*
 * Data binding adapters that turn bound values (TypedStyle themes, flags, user information,
 * timestamps, resource ids) into changes on a view: Glide image loads, gradient and state-list
 * backgrounds, Lottie playback, text, margins and a debounced text stream. Most adapters read a
 * start/end color pair from TypedStyle and build a GradientDrawable sized with dpToPx or
 * UiUtil.getPixel. Nearly all of them return early on a null value, which leaves the view as it
 * was. The Glide-based adapters finish asynchronously, in a target callback or Glide's own view
 * target. The only adapter that lives past its call is textChangesToFlow, which keeps collecting
 * into ProfileViewModel while the EditText stays attached.
 */
package net.melsara.ai.util

import android.animation.Animator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doOnTextChanged
import androidx.databinding.BindingAdapter
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import lib.page.core.util.UiUtil

import net.melsara.R
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.data.model.UserInformation
import net.melsara.ai.ui.ProfileViewModel
import net.melsara.data.ScreenItem

@BindingAdapter("app:image")
fun setImageViaGlide(imageView: ImageView, imageRef: Any?){
    // The model can be anything Glide accepts, such as a URL string or a resource id, so the bound
    // expression decides the source.
    Glide
        .with(imageView)
        .load(imageRef)
        .into(imageView)
}

/**
 * Commentary styles get a built gradient; every other style uses its background resource id.
 * Either way the result goes through Glide and arrives later, in onResourceReady.
 */
@BindingAdapter("app:backgroundFromStyle")
fun setBackground(view: View, style: TypedStyle?) {
    if (style == null) return
    val backgroundImageRef: Any = when(style) {
        is TypedStyle.Commentary -> {
            // Turns the start/end pair into a two-entry color array, so the first color is at the
            // top and the second at the bottom.
            val colors = style.backgroundColorStartToEnd.let { it.first to it.second }.toList().toIntArray()
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 12f.dpToPx(view.context)
            }
        }
        else -> {
            style.backgroundResourceId
        }
    }

    Glide.with(view)
        .load(backgroundImageRef)
        .into(object: CustomViewTarget<View, Drawable>(view) {
            // A failed load or a cleared request leaves whatever background the view already had.
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onResourceCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }
        })
}

/**
 * Draws a left-to-right chip gradient with rounded corners, set directly on the view with no Glide
 * round trip.
 */
@BindingAdapter("app:regenerateCounselorBackground")
fun setBackgroundFromTypedStyle(view: View, style: TypedStyle?) {
    style ?: return
    // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so
    // only the last pair is zero.
    val radius = 20f.dpToPx(view.context)
    val drawable = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf((style.chipColorStartToEnd.first.toInt()), (style.chipColorStartToEnd.second.toInt()))
    ).apply {
        shape = GradientDrawable.RECTANGLE
        // rounded top and bottom right corners, square bottom left
        cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, 0f, 0f)
    }
    view.background = drawable
}

/**
 * Shares its attribute name with setLottieVisibleAndPlaying. Data binding picks between the two by
 * the bound value's type: TypedStyle here, Boolean there.
 */
@BindingAdapter("app:showAndPlay")
fun setShowAndPlayContainer(lottieAnimationView: LottieAnimationView, style: TypedStyle?) {
    style ?: return
    // Stops any running playback before the animation source is swapped, so the new animation
    // starts from its beginning.
    if (lottieAnimationView.isAnimating) {
        lottieAnimationView.cancelAnimation()
    }
    lottieAnimationView.setAnimation(style.selectedAnimation)
    // LuckyHappy plays at twice normal speed; every other style plays at four times.
    lottieAnimationView.speed = if (style is TypedStyle.LuckyHappy) 2f else 4f
    lottieAnimationView.playAnimation()
}

/**
 * Builds a selector drawable, so toggling the view's selected state switches images without
 * rebinding.
 */
@BindingAdapter("app:counselorImage")
fun set(imageView: ImageView, style: TypedStyle?) {
    style ?: return
    val selected = AppCompatResources.getDrawable(imageView.context, style.selectedImageDrawableId)
    val default = AppCompatResources.getDrawable(imageView.context, style.imageDrawableId)
    val drawable = StateListDrawable().apply {
        // Order matters: a StateListDrawable uses the first state that matches, so the catch-all
        // empty state must be added last.
        addState(intArrayOf(android.R.attr.state_selected), selected)
        addState(intArrayOf(), default)
    }
    imageView.background = drawable
}

@BindingAdapter("app:setGender")
fun setGenderSelected(textView: TextView, isSelected: Boolean) {
    // When unselected, the text copies its parent's drawable state; when selected, it keeps its
    // own selected state instead.
    textView.isDuplicateParentStateEnabled = !isSelected
    textView.isSelected = isSelected
}

@BindingAdapter("app:categoryIcon")
fun setCategoryIcon(view: ImageView, item: ScreenItem?) {
    item ?: return
    val iconResource = when(item.category?.subjectCode) {
        // Subject code 2 gets the quote tag; any other code, or a null category, gets the
        // affirmation tag.
        2 -> R.drawable.icon_quote_tag
        else -> R.drawable.icon_affirmation_tag
    }
    Glide.with(view).load(iconResource).into(view)
}

/**
 * Data binding requires both attributes by default, so this runs only when the layout sets both.
 */
@BindingAdapter("app:drawableStartCompat", "app:drawableSize")
fun setDrawableStartCompat(
    view: TextView,
    drawableResId: Int?,
    drawableSize: Int?
) {
    drawableResId ?: return
    var builder = Glide.with(view)
        .load(drawableResId)

    // The size is given in dp; after conversion it is rounded to whole pixels, and Glide decodes
    // the image at that square size.
    drawableSize?.let { size ->
        val sizePx = size.toFloat().dpToPx(view.context).roundToInt()
        builder = builder.override(sizePx, sizePx)
    }

    builder = builder.transition(DrawableTransitionOptions.withCrossFade(300))
    builder.into(object : CustomViewTarget<TextView, Drawable>(view) {
        override fun onLoadFailed(errorDrawable: Drawable?) {

        }

        override fun onResourceCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            val viewRef = view
            // Puts the image at the start side, which is the right side in RTL layouts. Passing
            // null clears any top, end and bottom compound drawables.
            viewRef.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resource,
                null,
                null,
                null
            )
        }

        override fun onResourceLoading(placeholder: Drawable?) {

        }
    })
}

@BindingAdapter("app:drawableTint")
fun setDrawableTint(textView: TextView, @ColorInt color: Int?) {
    color ?: return
    // Goes through TextViewCompat so the tint also applies on API levels without the TextView
    // method, and it affects every compound drawable.
    TextViewCompat.setCompoundDrawableTintList(
        textView,
        ColorStateList.valueOf(color)
    )
}

@BindingAdapter("app:profile")
fun setProfileImage(imageView: ImageView, url: String) {
    // An empty URL becomes a null model, so Glide skips the request and shows ic_profile as the
    // error image.
    val imageRef = url.ifEmpty { null }
    Glide.with(imageView).load(imageRef).error(R.drawable.ic_profile).into(imageView)
}

@BindingAdapter("app:canRequestCounsel", "app:typedStyle")
fun setRequestCounselCardBackground(view: View, canRequestCounsel: Boolean?, typedStyle: TypedStyle?) {
    canRequestCounsel ?: return
    // A card that cannot be requested is dimmed to 60% opacity but still gets the gradient.
    view.alpha = if (canRequestCounsel.not()) 0.6f else 1f
    // With a null style the background is cleared to null.
    val backgroundDrawable = typedStyle?.let { style ->
        GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf((style.buttonColorStartToEnd.first.toInt()), (style.buttonColorStartToEnd.second.toInt()))
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 40f.dpToPx(view.context)
        }
    }
    view.background = backgroundDrawable
}

@BindingAdapter("app:setJobLayout")
fun setJobField(view: View, isValidate: Boolean?) {
    isValidate ?: return
    // The view must sit in a LinearLayout; any other layout params type makes this cast throw.
    val param = view.layoutParams as LinearLayout.LayoutParams
    // Both cases use the same top margin. The invalid case also adds a bottom margin, from
    // UiUtil.getPixel(88).
    if (isValidate) {
        param.setMargins(0, UiUtil.getPixel(12), 0, 0)
    }else {
        param.setMargins(0, UiUtil.getPixel(12), 0, UiUtil.getPixel(88))
    }

    // Assigning the params back is what makes the new margins take effect on the next layout.
    view.layoutParams = param
}

@BindingAdapter("app:setJobText")
fun setJobText(textView: TextView, information: UserInformation?) {
    // A null information object, a null job or an empty job all show the job_not_choice
    // placeholder.
    if (information?.job.isNullOrEmpty()) {
        textView.text = textView.context.getString(R.string.job_not_choice)
    }else {
        textView.text = information?.job
    }
}

@BindingAdapter("app:setText")
fun setUserInfoText(textView: TextView, information: UserInformation?) {
    // A null or empty nickname leaves the current text in place instead of clearing it.
    if (information?.nickname.isNullOrEmpty().not()) {
        textView.text = information?.nickname
    }
}

@BindingAdapter("lineHeight", "lineHeightForEnglish")
fun setLineHeightForEnglish(textView: TextView, lineHeightInDp: Float?, lineHeightInDpForEnglish: Float?) {

}

// Replaces the alpha channel of the color with the given fraction of full opacity.
fun applyAlphaToColor(color: Int, alphaPercent: Double) : Int {
    // Example: 0.6 gives (255 * 0.6).toInt() = 153 = 0x99, so 0xFF363662 becomes 0x99363662. The
    // RGB bits are kept and the old alpha is dropped.
    val alpha = (255 * alphaPercent).toInt()
    return alpha shl 24 or (color and 0x00FFFFFF)
}

@BindingAdapter("app:showAndPlay")
fun setLottieVisibleAndPlaying(lottieAnimationView: LottieAnimationView, isLoading: Boolean?) {
    // A null value changes nothing, so the view keeps its current visibility and playback.
    when(isLoading) {
        true -> {
            lottieAnimationView.visibility = View.VISIBLE
            // The isAnimating check stops a rebind from restarting an animation that is already
            // playing.
            if (!lottieAnimationView.isAnimating) {
                lottieAnimationView.playAnimation()
            }
        }
        false -> {
            if (lottieAnimationView.isAnimating) {
                lottieAnimationView.cancelAnimation()
            }
            // GONE, not INVISIBLE, so the hidden animation takes no layout space.
            lottieAnimationView.visibility = View.GONE
        }
        null -> {}
    }
}

@BindingAdapter("app:timestampToLocalDate")
fun convertToLocalDate(textView: TextView, timestamp: Long?) {
    timestamp ?: return

    // The timestamp is read as milliseconds since the epoch.
    val date = Date(timestamp)
    // SimpleDateFormat uses the device's default time zone, so the same timestamp can show a
    // different day on devices in other zones.
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    textView.text = formatter.format(date)
}

@BindingAdapter("app:onAnimationEnd")
fun setOnAnimationEndCallback(lottieAnimationView: LottieAnimationView, onAnimateFinished: (() -> Unit)?){
    onAnimateFinished ?: return
    // Every call adds a new listener to the view. Only the end event reaches the callback; start,
    // cancel and repeat are ignored.
    lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) = Unit
        override fun onAnimationEnd(p0: Animator) {
            onAnimateFinished()
        }

        override fun onAnimationCancel(p0: Animator) = Unit
        override fun onAnimationRepeat(p0: Animator) = Unit
    })
}

@BindingAdapter("app:typedStyle")
fun setMoreQuestionButtonBackground(view: View, style: TypedStyle?) {

    // A null style makes both gradients null, so the selector then draws nothing.
    val defaultDrawable = style?.let { style ->
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf((style.buttonColorStartToEnd.first.toInt()), (style.buttonColorStartToEnd.second.toInt()))
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 54f.dpToPx(view.context)
        }
    }
    // The pressed state uses the same gradient at 60% alpha, through applyAlphaToColor.
    val disabledDrawable = style?.let { style ->
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                applyAlphaToColor(style.buttonColorStartToEnd.first.toInt(), 0.6),
                applyAlphaToColor(style.buttonColorStartToEnd.second.toInt(), 0.6)
            )
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 54f.dpToPx(view.context)
        }
    }

    val drawable = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), disabledDrawable)
        addState(intArrayOf(), defaultDrawable)
    }
    view.background = drawable
}

@BindingAdapter("app:lastRelevantQuestion")
fun submitRelevantQuestions(view: View, isLastRelevantQuestion: Boolean?) {
    // Only the last row gets rounded bottom corners, matching the bottom of its container; every
    // other row stays square.
    val radius = 14f.dpToPx(view.context)

    val disabledDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        if(isLastRelevantQuestion == true) {
            cornerRadii = floatArrayOf(
                0f, 0f, // top left
                0f, 0f, // top right
                radius, radius, // bottom right
                radius, radius, // bottom left
            )
        }
        // The darker color shows while the row is pressed.
        setColor(0xFF363662.toInt())
    }

    val defaultDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        if(isLastRelevantQuestion == true) {
            cornerRadii = floatArrayOf(
                0f, 0f, // top left
                0f, 0f, // top right
                radius, radius, // bottom right
                radius, radius, // bottom left
            )
        }
        setColor(0xFF28284E.toInt())
    }

    val drawable = StateListDrawable().apply {
        // The pressed state must come before the empty catch-all state, because the first matching
        // state wins.
        addState(intArrayOf(android.R.attr.state_pressed), disabledDrawable)
        addState(intArrayOf(), defaultDrawable)
    }
    view.background = drawable
}

@BindingAdapter("app:textChangesToFlow")
@OptIn(FlowPreview::class)
fun textChangesToFlow(editText: EditText, viewModel: ProfileViewModel) {
    // Emits the current text first, then every change
    val textChanges = callbackFlow<CharSequence?> {
        // awaitClose keeps the flow open and removes the watcher once collection is cancelled, so
        // the EditText does not keep a dead listener.
        val watcher = editText.doOnTextChanged { text, _, _, _ -> trySend(text) }
        awaitClose { editText.removeTextChangedListener(watcher) }
    }.onStart { emit(editText.text) }

    // The debounce passes a value only after 300 ms without a new one. For example, "a", "ab" and
    // "abc" typed in quick succession reach the view model once, as "abc".
    val nicknameUpdates = textChanges.debounce(300)
        .onEach { viewModel.setOnNicknameText(it.toString()) }
        .flowOn(Dispatchers.IO)

    // Collects from the EditText's attach (now, if it is attached) until its view is detached.
    editText.doOnAttach {
        // The job runs in viewModelScope, so it also ends when the view model is cleared. Both
        // doOnAttach and doOnDetach fire once, so only the first attach-to-detach span is
        // collected.
        val job = nicknameUpdates.launchIn(viewModel.viewModelScope)
        it.doOnDetach { job.cancel() }
    }
}

@BindingAdapter("app:itemDecoration")
fun addItemDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
    // Each non-null call adds another decoration; the ones already added stay in place.
    decoration ?: return
    recyclerView.addItemDecoration(decoration)
}

/**
 * The three-attribute version chooses its shape by view type. Both types draw a white layer over a
 * colored base and leave a strip of the base showing as a border.
 */
@BindingAdapter("app:canRequestCounsel", "app:typedStyle", "app:viewType")
fun setBackgroundFromTypedStyle(
    view: View,
    canRequestCounsel: Boolean?,
    typedStyle: TypedStyle?,
    viewType: ViewType?
) {
    canRequestCounsel ?: return
    viewType ?: return

    val backgroundDrawable = when(viewType) {
        // Follow-up rows are square. The white layer is inset only from the top, so the base shows
        // as a top rule of the border width.
        ViewType.FollowUpQuestion -> {
            if (canRequestCounsel) {
                // When the card can be requested but the style is null, the background becomes
                // null.
                typedStyle?.let { style ->
                    val backgroundDrawable =
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                (style.buttonColorStartToEnd.first.toInt()),
                                (style.buttonColorStartToEnd.second.toInt())
                            )
                        ).apply {
                            shape = GradientDrawable.RECTANGLE
                        }
                    val border = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(Color.WHITE)
                    }
                    val borderWidth = UiUtil.getPixel(2)
                    // The insets are left, top, right, bottom; only the top inset is non-zero.
                    val borderInset = InsetDrawable(border, 0, borderWidth, 0, 0)
                    LayerDrawable(
                        arrayOf(
                            backgroundDrawable,
                            borderInset
                        )
                    )
                }
            } else {
                // Cards that cannot be requested use the grey 0xFFE4E3ED as their top rule instead
                // of the style gradient.
                val backgroundDrawable =
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(0xFFE4E3ED.toInt())
                    }
                val border = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.WHITE)
                }
                val borderWidth = 2f.dpToPx(view.context).toInt()
                val borderInset = InsetDrawable(border, 0, borderWidth, 0, 0)
                LayerDrawable(
                    arrayOf(backgroundDrawable, borderInset)
                )
            }
        }
        // Request cards are rounded with a 14 dp radius, and the white layer is inset on all four
        // sides, so the base shows as a frame all around.
        ViewType.RequestCounsel -> {
            val radius = 14f.dpToPx(view.context)

            if (canRequestCounsel) {
                typedStyle?.let { style ->
                    val backgroundDrawable =
                        GradientDrawable(
                            GradientDrawable.Orientation.TL_BR,
                            intArrayOf(
                                (style.buttonColorStartToEnd.first.toInt()),
                                (style.buttonColorStartToEnd.second.toInt())
                            )
                        ).apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = radius
                        }
                    val border = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = radius
                        setColor(Color.WHITE)
                    }
                    // The enabled branch sizes the border with UiUtil.getPixel(2), while the
                    // disabled branch converts 2 dp with dpToPx.
                    val borderWidth = UiUtil.getPixel(2)
                    val inset = InsetDrawable(
                        border, borderWidth, borderWidth, borderWidth, borderWidth
                    )
                    LayerDrawable(
                        arrayOf(backgroundDrawable, inset)
                    )
                }
            } else {
                // The disabled frame is the same grey, with the same radius as the white card
                // inside it.
                val backgroundDrawable =
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = radius
                        setColor(0xFFE4E3ED.toInt())
                    }
                val border = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = radius
                    setColor(Color.WHITE)
                }
                val borderWidth = 2f.dpToPx(view.context).toInt()
                val inset = InsetDrawable(
                    border, borderWidth, borderWidth, borderWidth, borderWidth
                )
                LayerDrawable(
                    arrayOf(backgroundDrawable, inset)
                )
            }
        }
    }

    // Always replaces the background, with null in the case where the card can be requested but no
    // style is set.
    view.background = backgroundDrawable
}
