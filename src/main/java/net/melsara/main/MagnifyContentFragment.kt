/*
 * Shows one content item as a scrollable page. The page holds the centre text and description, a
 * category tag with an icon chosen by subject code, optional image pages, and a commentary button
 * whose visibility follows a repository flow when AI is available. The ScreenItem comes from the
 * "item" argument and "cutIdx" is read from the same bundle. onCreateView creates the binding and
 * the over-scroll handling, onViewCreated fills the views, and onDestroyView drops the binding.
 * Over-scrolling reports a SwipeDirection to the listener from setSwipeListener and then removes
 * this fragment; the top edge does this only when cutIdx is non-zero. shareScreen draws the main
 * field over a background into a PNG for a share chooser, and setFadein animates the end of the
 * centre text.
 */
package net.melsara.main

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseApplication2
import lib.page.core.AiFeatureHelper
import lib.page.core.CategoryTagHelper
import lib.page.core.MainImageTransformation
import lib.page.core.SwipeDirection
import lib.page.core.gallery.PagingGalleryActivity
import lib.page.core.gallery.PagingViewModel
import lib.page.core.util.CLog
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.IOverScrollState
import me.everything.android.ui.overscroll.IOverScrollStateListener
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter
import net.melsara.R
import net.melsara.ThemeColorHelper
import net.melsara.ai.data.SystemRepository
import net.melsara.category.ThemeViewmodel
import net.melsara.data.ScreenItem
import net.melsara.databinding.FragmentMainMagnifyBinding
import net.melsara.databinding.ItemMainImageBinding
import net.melsara.room.model.Content

/**
 * Hilt injects fields such as systemRepository through the generated Hilt_MagnifyContentFragment
 * base class, which this fragment extends.
 */
@AndroidEntryPoint
class MagnifyContentFragment : Hilt_MagnifyContentFragment() {

    companion object {
        const val TAG = "MagnifyContentFragment"
    }

    /**
     * Non-null from onCreateView until onDestroyView; the binding getter, get_binding and the
     * asynchronous callbacks all read this one field.
     */
    private var _binding: FragmentMainMagnifyBinding? = null
    /**
     * Public and also assigned by setClickListener; receives a category id.
     */
    var clickCategory: ((Int) -> Unit)? = null
    /**
     * Called from the over-scroll listener just before this fragment removes itself, so the host
     * can show the neighbouring page.
     */
    private var swipeNext: ((SwipeDirection) -> Unit)? = null
    /**
     * Source of the showCommentaryButton flow collected in onViewCreated; it is usable only after
     * Hilt injection, because reading a lateinit field earlier throws.
     */
    @Inject
    lateinit var systemRepository: SystemRepository
    /**
     * Created on first access from providers built around this fragment; setThemeWithName is where
     * it is used.
     */
    private val viewModel by createViewModelLazy(
        MainViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelCreationExtrasProvider(this),
        ViewModelFactoryProvider(this)
    )
    /**
     * Lazy because requireContext throws before attach; the one white span instance is reused for
     * every image counter built by inflateImageLayout.
     */
    private val spanColor by lazy { ForegroundColorSpan( requireContext().getColor(
        R.color.white)) }

    /**
     * cutIdx is not read here. Centre text and description are each hidden when null or empty, so
     * an item with only a description shows only textSub.
     */
    fun initView(content: Content, cutIdx: Int) {
        binding.apply {
            textCenter.text = content.text
            setThemeColorText()
            textCenter.isVisible = !content.text.isNullOrEmpty()
            // 설명
            textSub.text = content.description
            textSub.isVisible = !content.description.isNullOrEmpty()
        }
    }

    /**
     * Runs on Dispatchers.Default, and each share overwrites the same share.png in the external
     * cache folder my_images. requireContext throws if the fragment has detached before the
     * coroutine starts.
     */
    fun shareScreen(bg: Drawable) {
        lifecycleScope.launch(Dispatchers.Default) {
            val screenBitmap = getBitmapFromView(bg)

            // 이미지를 저장할 디렉토리(폴더) 생성
            val context = requireContext()
            val shareDirectory = File(context.externalCacheDir, "my_images/")
            // The return value of mkdirs is ignored, so an existing folder does not stop the
            // share.
            shareDirectory.mkdirs()
            // Bitmap 이미지를 파일 형태로 저장
            val filename = "share.png"
            val file = File(shareDirectory, filename)
            var out: FileOutputStream? = null

            // On a write failure the stack trace is printed and the intent below is still sent,
            // pointing at whatever share.png holds.
            try {
                out = FileOutputStream(file)
                // PNG is lossless, so Android ignores the quality value 70 here.
                screenBitmap.compress(Bitmap.CompressFormat.PNG, 70, out)
                out.flush()
                out.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with
            // this authority is declared and its paths cover the cache folder.
            val authorities = BaseApplication2.getAppContext().packageName + ".provider"
            val fileUri = FileProvider.getUriForFile(context, authorities, file)
            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The read grant lets the receiving app open the content Uri without storage
            // permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.setType("image/png")
            context.startActivity(Intent.createChooser(intent, "Share with"))
        }
    }

    /**
     * Returns a bitmap as wide as fieldMain and UiUtil.getPixel(60) taller, with the background
     * drawn over the whole area and fieldMain drawn below the top band. For example, a 1080x1920
     * field with getPixel(60) giving 165 yields a 1080x2085 image whose view starts at y=165. If
     * fieldMain has not been laid out its width is 0, and createBitmap then throws
     * IllegalArgumentException.
     */
    private suspend fun getBitmapFromView(bgDrawable: Drawable): Bitmap {

        //Define a bitmap the size of the view plus a 60px top margin
        val width = binding.fieldMain.width
        val height = binding.fieldMain.height
        val returnedBitmap = Bitmap.createBitmap(width, height + UiUtil.getPixel(60), Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)

        // The background is stretched to the full canvas size, top band included, so it also fills
        // the area above the view.
        val b = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        bgDrawable.setBounds(0, 0, c.width, c.height)
        bgDrawable.draw(c)

        canvas.drawBitmap(b, 0f, 0f, null)
        // Shifts the origin so the view drawn later lands under the band instead of at the top.
        canvas.translate(0f, UiUtil.getPixel(60).toFloat())
        withContext(Dispatchers.Main) {
            binding.fieldShareExtra.isVisible = true
            // This draw runs on the main thread, after the visibility switch has been laid out.
            val main = binding.fieldMain
            // Measuring and laying out again at the current size and position places the newly
            // shown fieldShareExtra before drawing, without waiting for a layout pass.
            main.measure(
                View.MeasureSpec.makeMeasureSpec(main.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(main.height, View.MeasureSpec.EXACTLY)
            )
            main.layout(main.left, main.top, main.right, main.bottom)
            main.draw(canvas)
        }
        // Runs HideShareExtraCoroutine on the main thread once drawing has finished, before the
        // bitmap is returned.
        withContext(Dispatchers.Main, HideShareExtraCoroutine(this))

        return returnedBitmap
    }

    /**
     * Fades characters from index to the end of the text from transparent black to opaque black
     * over 1000 ms. For "Hello" with index 2, "llo" fades in while "He" keeps its normal colour.
     * Index 0 or an index at or past the length returns without changing the text.
     */
    fun setFadein(originalText: String, index: Int) {
        if (index == 0) return
        if (index >= originalText.length) return
        // 스타일 지정 가능한 문자열 생성
        val ss = SpannableString(originalText)
        val length = originalText.length
        try {

            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1000
                addUpdateListener { animation ->
                    val alpha = (animation.animatedValue as Float * 255).toInt()
                    val textColor = Color.argb(alpha, 0, 0, 0)
                    val colorSpanWords = ForegroundColorSpan(textColor)
                    ss.setSpan(colorSpanWords, index, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Uses the nullable binding so that frames arriving after the view is
                    // destroyed do nothing instead of throwing.
                    _binding?.textCenter?.text = ss
                }
            }
            animator.start()
        } catch (e: Exception) {
            // Errors from building or starting the animator are reported to Crashlytics; the plain
            // text is still set below.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Shows the text at once, before the first animation frame applies a span.
        binding.textCenter.text = ss
    }

    /**
     * Called by initView, so text size and colour follow the current theme each time content is
     * bound.
     */
    fun setThemeColorText() {
        // 테마에 따라 글씨크기와 색상이 다름
        ThemeColorHelper.applyLargeText(binding.textCenter)
        ThemeColorHelper.applySmallText(binding.textSub)
    }

    fun setClickListener(click: (Int) -> Unit) {
        clickCategory = click
    }

    fun setSwipeListener(swipeNext: (SwipeDirection) -> Unit) {
        this.swipeNext = swipeNext
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the decorator is built, because the scroll view comes from
        // it.
        _binding = FragmentMainMagnifyBinding.inflate(inflater, container, false)
        val scrollView = binding.scrollView
        // Wraps the scroll view so that dragging past either end bounces; the listener below turns
        // that bounce into page navigation.
        val decorator: IOverScrollDecor = VerticalOverScrollBounceEffectDecorator(ScrollViewOverScrollDecorAdapter(scrollView))
        val stateListener = object : IOverScrollStateListener {
            override fun onOverScrollStateChange(decor: IOverScrollDecor?, oldState: Int, newState: Int) {
                // States are the library's IOverScrollState ints: STATE_BOUNCE_BACK is the
                // over-scroll state reached after a drag.
                when (newState) {
                    IOverScrollState.STATE_IDLE -> CLog.d("DEVLOG", "STATE_IDLE")
                    IOverScrollState.STATE_DRAG_START_SIDE -> CLog.d("DEVLOG", "STATE_DRAG_START_SIDE")
                    IOverScrollState.STATE_DRAG_END_SIDE -> CLog.d("DEVLOG", "STATE_DRAG_END_SIDE")
                    // The old state shows which edge was dragged: the start side is the top and
                    // anything else is treated as the bottom.
                    IOverScrollState.STATE_BOUNCE_BACK -> {
                        // over-scroll in progress: move to the neighbouring page
                        CLog.d("DEVLOG", "overscroll 동작중")
                        if (oldState == IOverScrollState.STATE_DRAG_START_SIDE) {
                            // When cutIdx is 0 or missing, pulling at the top only logs and the
                            // fragment stays.
                            if ((arguments?.getInt("cutIdx") ?: 0) != 0) {
                                swipeNext?.invoke(SwipeDirection.TOP)
                                // commitNowAllowingStateLoss removes the fragment at once and does
                                // not throw if the activity's state has already been saved.
                                activity?.supportFragmentManager?.beginTransaction()
                                    ?.remove(this@MagnifyContentFragment)?.commitNowAllowingStateLoss()
                            }
                            CLog.d("DEVLOG", "STATE_DRAG_START_SIDE")
                        } else {
                            swipeNext?.invoke(SwipeDirection.BOTTOM)
                            activity?.supportFragmentManager!!.beginTransaction()!!
                                .remove(this@MagnifyContentFragment)?.commitNowAllowingStateLoss()
                            CLog.d("DEVLOG", "e;se STATE_DRAG_START_SIDE")
                        }
                    }
                }
            }
        }

        decorator.setOverScrollStateListener(stateListener)

        val view = binding.root
        return view
    }

    /**
     * The host must be MainActivity, otherwise the cast throws ClassCastException during view
     * teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        (activity as MainActivity).setVisibleOriginal(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or "item" key gives null, and every step below then falls back to its
        // no-item branch.
        val screenItem = arguments?.getParcelable<ScreenItem>("item")

        screenItem?.localContent?.content?.let {
            // When categoryId is absent, 1001 is passed as cutIdx.
            initView(it, screenItem.localContent?.categoryId?.toInt() ?: 1001)
        }
        // 카테고리설정
        val cat = screenItem?.category
        // The category's name takes priority; otherwise the name is looked up from categoryId.
        // With no item at all, the tag text is left as inflated.
        if (cat != null) {
            binding.textTag.text = cat.categoryName
        } else if(screenItem != null) {
            screenItem.localContent?.categoryId?.toInt()?.let {
                CategoryTagHelper.setCategoryName(binding.textTag, it, requireContext())
            }
        }
        binding.textTag.onThrottleClick(CategoryClickListener(screenItem, this))
        // Subject code 2 gets the quote icon and any other code gets the affirmation icon. The run
        // branch handles a null category or code with the my-list icon, since the if/else yields
        // Unit rather than null.
        screenItem?.category?.subjectCode?.let {
            if (it == 2) {
                val context = requireContext()
                val bottomLayer = ContextCompat.getDrawable(context, R.drawable.icon_quote_main_part2)
                val topLayer = ContextCompat.getDrawable(context, R.drawable.icon_quote_main_part1)
                // SRC_IN keeps the top layer's shape but replaces its colour with the theme tag
                // colour, leaving the bottom layer untinted.
                topLayer?.colorFilter = PorterDuffColorFilter(ThemeColorHelper.bgThemeTagColor(context), PorterDuff.Mode.SRC_IN)
                binding.textTag.setCompoundDrawablesWithIntrinsicBounds(
                    LayerDrawable(arrayOf(bottomLayer, topLayer)), null, null, null
                )
            } else {
                binding.textTag.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_affirmation_main), null, null, null
                )
            }
        } ?: run {
            val context = requireContext()
            val bottomLayer = ContextCompat.getDrawable(context, R.drawable.icon_mylist_main_part2)
            val topLayer = ContextCompat.getDrawable(context, R.drawable.icon_mylist_main_part1)
            topLayer?.colorFilter = PorterDuffColorFilter(ThemeColorHelper.bgThemeTagColor(context), PorterDuff.Mode.SRC_IN)
            binding.textTag.setCompoundDrawablesWithIntrinsicBounds(
                LayerDrawable(arrayOf(bottomLayer, topLayer)), null, null, null
            )
        }
        // 배경선택 - 일단 전부 photo 테마로 정의
        val backGround = when (screenItem?.category?.subjectCode) {
            2 -> "MAIN_PHOTO_QUOTE"
            null -> "MAIN_PHOTO_MY_LIST"
            else -> "MAIN_PHOTO_AFFIRMATION"
        }
        // 테마를 실행함
        viewLifecycleOwner.lifecycleScope.launch(block = ViewCreatedCollector(this, backGround, screenItem))

        // The first matching branch wins, so contentType is checked before categoryId. For
        // example, contentType 2 with categoryId 1001 gives Quote, not MyAffirmation.
        val itemType = when {
            screenItem?.localContent?.contentType == 1 -> MainItemAdapter.CommentaryType.Affirmation
            screenItem?.localContent?.contentType == 2 -> MainItemAdapter.CommentaryType.Quote
            screenItem?.localContent?.categoryId == 1001 -> MainItemAdapter.CommentaryType.MyAffirmation
            screenItem?.localContent?.categoryId == 1003 -> MainItemAdapter.CommentaryType.MyQuote
            else -> MainItemAdapter.CommentaryType.Unspecified
        }
        // Only typed items get theme colours on the AI label and icons; Unspecified keeps the
        // layout defaults.
        if (itemType != MainItemAdapter.CommentaryType.Unspecified) {
            binding.textAi.setTextColor(ThemeColorHelper.bgThemeAiColor(requireContext()))
            binding.iconAi.setColorFilter(
                PorterDuffColorFilter(ThemeColorHelper.bgThemeBtnColor(requireContext()), PorterDuff.Mode.SRC_IN)
            )
            binding.iconNextAi.setColorFilter(
                PorterDuffColorFilter(ThemeColorHelper.bgThemeBtnColor(requireContext()), PorterDuff.Mode.SRC_IN)
            )
        }
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed.
        // Upstream flow work runs on IO while the collector runs in this scope.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler()) {
            if (AiFeatureHelper.isAiAvailable(requireContext())) {
                systemRepository.showCommentaryButton.flowOn(Dispatchers.IO)
                    .collect(CommentaryVisibilityCollector(this@MagnifyContentFragment, itemType))
            } else {
                binding.viewCommentary.isVisible = false
            }
        }
        // 클릭시 커맨더리 글씨를 보여줌
        binding.viewCommentary.onThrottleClick {
            viewLifecycleOwner.lifecycleScope.launch(
                Dispatchers.IO,
                block = MagnifyCounselCoroutine(itemType, screenItem, this@MagnifyContentFragment)
            )
        }
    }

    /**
     * An empty name does nothing. The photo theme asks the view model for a random user
     * background. Any other name is resolved to an image resource name on IO, and
     * ThemeSuspendLambda runs on the main thread when a name is found.
     */
    private fun setThemeWithName(backgroundName: String) {
        if(backgroundName.isEmpty()) return
        if (backgroundName == ThemeViewmodel.STR_PHOTO) {
            viewModel.getRandomUserBGUrl()
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val imgResource = viewModel.getThemeImageResourceName(backgroundName)
            // A null resource name ends the coroutine without any main-thread work.
            if (imgResource != null) {
                if (imgResource != "default_bg") {
                    resources.getIdentifier(
                        "${imgResource}_slide_thumb",
                        "drawable",
                        activity?.packageName
                    )
                }
                resources.getIdentifier(
                    imgResource,
                    "drawable",
                    activity?.packageName
                )
                CLog.d("DEVLOG_0619", "imgResource ${backgroundName}")
                withContext(Dispatchers.Main, ThemeSuspendLambda())
            }
        }
    }

    /**
     * Each call returns a new lambda that opens PagingGalleryActivity at the given position with
     * every URL wrapped as a PagingItem; it then returns the intent it started.
     */
    fun onClickImage(): (urlList: List<String>, position: Int, isMyContent: Boolean) -> Intent = { urlList: List<String>, position: Int, isMyContent: Boolean ->
        val intent = Intent(requireContext(), PagingGalleryActivity::class.java).apply {
            putExtra("start_index", position)
            putExtra(
                "list",
                ArrayList(urlList.map {
                    PagingViewModel.PagingItem(it)
                })
            )
        }
        startActivity(intent)
        intent
    }

    /**
     * Unlike binding, returns null after onDestroyView instead of throwing.
     */
    fun get_binding() = _binding

    /**
     * Lets code outside this class replace or clear the binding field.
     */
    fun set_binding(_binding: FragmentMainMagnifyBinding?) {
        this._binding = _binding
    }

    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window.
     */
    val binding get() = _binding!!

    /**
     * For non-own content the argument is a bare name that is expanded into a remote .webp
     * address; own content already holds a full URL and is returned unchanged.
     */
    fun getUrl(isMyContent: Boolean, url: String): String {
        return if(!isMyContent) {
            "https://cdn.example/app/quote/${url}.webp"
        } else {
            url
        }
    }

    // 이미지 파트 -------------------------------------------
    fun inflateImageLayout(index: Int, urlList: List<String>, isMyContent: Boolean): ItemMainImageBinding {
        // Builds one image page for urlList[index], so index must be inside the list or the call
        // throws. Both the image and the pinch button open the gallery at that index. A counter is
        // set only when the list has more than one entry, and the leading number is white: index 9
        // of 12 gives "10 / 12" with the first two characters spanned. The counter is visible only
        // while the image has focus.
        CLog.d("DEVLOG", "이미지 있어요")
        // layoutInflater is the fragment's own, so this must run while the fragment is attached.
        val imgLayout = ItemMainImageBinding.inflate(layoutInflater)
        Glide.with(requireContext())
            .load(urlList[index])
            .placeholder(R.drawable.bg_transparent_main_image)
            .error(R.drawable.image_error)
            .apply(RequestOptions().transform(MainImageTransformation()))
            .listener(ImageLoadListener(imgLayout))
            .into(imgLayout.img)

        imgLayout.run {
            img.onThrottleClick {
                onClickImage()(urlList, index, isMyContent)
            }
            btnPinch.onThrottleClick {
                onClickImage()(urlList, index, isMyContent)
            }
            if (urlList.size != 1) {
                val spanText = SpannableString("${index + 1} / ${urlList.size}")
                spanText.setSpan(spanColor, 0, "${index + 1}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textCount.text = spanText
            }
            img.setOnFocusChangeListener { _, hasFocus ->
                textCount.isVisible = hasFocus
            }
        }
        return imgLayout
    }
}
