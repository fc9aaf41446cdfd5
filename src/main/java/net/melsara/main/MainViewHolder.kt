/*
 * Binds a ScreenItem into a main list row: sub text, a category tag with a themed icon, and up to
 * five images in a scroll area. bind collects the image URLs and picks the tag icon. Once
 * fieldMain has a measured size, either now or at its next layout, bind decides whether there is
 * room for images and inflates one ItemMainImageBinding page per image. It then launches
 * MainViewHolderBindJob in the view's lifecycle scope, sharing the image list and count views
 * through AtomicReferences. Taps on any page go to the onclick callback.
 */
package net.melsara.main

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.launch

import lib.page.core.CategoryTagHelper
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lib.page.core.util.CLog
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick

import net.melsara.R
import net.melsara.ThemeColorHelper
import net.melsara.category.CategoryViewModel
import net.melsara.data.ScreenItem
import net.melsara.databinding.ItemMainImageBinding
import net.melsara.databinding.LayoutMainItemBinding

/**
 * When onclick is set, each image and its pinch button call it with the full URL list, the tapped
 * index and whether the item is in a my-list category.
 */
class MainViewHolder(binding: LayoutMainItemBinding, var parent: ViewGroup, var onclick: ((List<String>, Int,Boolean)->Unit)? = null) : GeneralViewHolder<ScreenItem>(binding) {
    var mBinding: LayoutMainItemBinding = binding
    /**
     * Holds the layout listener from the last bind that had to wait for layout, so the next bind
     * can remove it before it fires on a recycled row.
     */
    private var pendingLayoutListener: View.OnLayoutChangeListener? = null
    private val shapeDrawable: GradientDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_tag_text) as GradientDrawable
    val spanColor =  ForegroundColorSpan(mBinding.root.context.getColor(R.color.white))

    /**
     * My-list content already stores a usable address and is returned as is. Other content stores
     * a bare name, which gets a fixed remote prefix and a .webp suffix, so "abc" ends in
     * "abc.webp".
     */
    private fun getUrl(isMyContent : Boolean,url : String) : String {
        CLog.d("DEVLOG_SF","url : ${url}")
        var url = if(isMyContent) url else "https://cdn.example/app/quote/${url}" + ".webp"
        return url
    }

    /**
     * Inflates the page for imageList[position] without attaching it; the caller adds it to
     * fieldImage. The image and its pinch button report the same index.
     */
    private fun inflateImageLayout(position: Int,imageList : List<String>,isMyList : Boolean) : ItemMainImageBinding {
        CLog.d("DEVLOG","이미지 있어요")
        val binding = ItemMainImageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        Glide.with(mBinding.root.context!!)
            .load(imageList!![position])
            .placeholder(R.drawable.bg_transparent_main_image)
            .error(R.drawable.image_error)
            .apply(
                RequestOptions().transforms(CenterInside(), RoundedCorners(UiUtil.getPixel(12)))
            )
            .listener(LottieLoadingListener(binding))
            .into(binding.img)

        binding.img.onThrottleClick { onclick?.invoke(imageList,position,isMyList) }
        binding.btnPinch.onThrottleClick { onclick?.invoke(imageList,position,isMyList) }

        if(imageList.size != 1){
            // Builds "current / total" with the current number coloured white. Position 1 of 5
            // gives "2 / 5" with the span on 0..1, and position 9 of 10 gives "10 / 10" with the
            // span on 0..2. A single image leaves the count text as inflated.
            val spanString =  SpannableString("${position+1}${" / "}${imageList.size}")
            spanString.setSpan(spanColor,0,"${position+1}".length ,SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.textCount.text = spanString
        }

        binding.img.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                binding.textCount.visibility = View.VISIBLE
            }else{
                binding.textCount.visibility = View.GONE
            }
        }
        return binding
    }

    fun initView(){
        // Holders are reused, so image pages from the previous item are removed before new ones
        // are added.
        mBinding.fieldImage.removeAllViews()
        ThemeColorHelper.applyLargeText(mBinding.textCenter)
    }

    override fun bind(item: ScreenItem) {
        super.bind(item)
        // Without this removal, a listener still waiting from an earlier bind could inflate the
        // old item's images into this row.
        pendingLayoutListener?.let { mBinding.fieldMain.removeOnLayoutChangeListener(it) }
        val mContent = item.localContent
        // A missing category code counts as 1001 only for the my-list check; the tag text below
        // still uses the raw value.
        val categoryCode = mContent.categoryCode?: 1001
        val isMyList : Boolean = CategoryViewModel.isMyListCategory(categoryCode)
        val content  = mContent.content


        val imageList  = ArrayList<String>()
        // Shared with the bind job
        val imageListRef = AtomicReference<MutableList<String>?>(imageList)
        // Slots are read from image1 to image5 and null slots are skipped. If only image1 and
        // image3 are set, the list is [image1, image3] and index 1 is image3. content is asserted
        // non-null here.
        content!!.image1?.let { image1 -> imageList.add(getUrl(isMyList,image1)) }
        content.image2?.let { image2 -> imageList.add(getUrl(isMyList,image2)) }
        content.image3?.let { image3 -> imageList.add(getUrl(isMyList,image3)) }
        content.image4?.let { image4 -> imageList.add(getUrl(isMyList,image4)) }
        content.image5?.let { image5 -> imageList.add(getUrl(isMyList,image5)) }

        initView()

        val textCounts = ArrayList<TextView>()
        // Shared with the bind job
        val textCountsRef = AtomicReference<MutableList<TextView>?>(textCounts)

        if(content.subContent1.isNullOrEmpty()){
            mBinding.textSub.visibility = View.GONE
        }else{
            mBinding.textSub.visibility =View.VISIBLE
            mBinding.textSub.text =content.subContent1
            ThemeColorHelper.applySmallText(mBinding.textSub)
        }

        val categoryTable = item.category
        if (categoryTable != null) {
            mBinding.textTag.text = categoryTable.categoryName
        } else if (mContent.categoryCode != null) {
            CategoryTagHelper.setCategoryName(mBinding.textTag, mContent.categoryCode!!,mBinding.root.context)
        }
        shapeDrawable.setColor(ThemeColorHelper.bgThemeTagColor(mBinding.root.context))

        // With no category row or no subject code, the tag gets the layered my-list icon; subject
        // code 2 gets the layered quote icon; anything else gets the single affirmation icon. In
        // the layered icons, only the second layer is tinted with the tag colour.
        if(categoryTable == null || categoryTable.subjectCode == null) {
            val drawableId = ContextCompat.getDrawable(mBinding.root.context, R.drawable.icon_mylist_main_part2)
            val drawableIcon = ContextCompat.getDrawable(mBinding.root.context, R.drawable.icon_mylist_main_part1)
            drawableIcon?.setColorFilter(PorterDuffColorFilter(ThemeColorHelper.bgThemeTagColor(mBinding.root.context), PorterDuff.Mode.SRC_IN))
            mBinding.textTag.setCompoundDrawablesWithIntrinsicBounds(LayerDrawable(arrayOf(drawableId, drawableIcon)), null, null, null)
        } else if (categoryTable?.subjectCode?.toInt() == 2){
            val drawableId = ContextCompat.getDrawable(mBinding.root.context,R.drawable.icon_quote_main_part2)
            val drawableIcon = ContextCompat.getDrawable(mBinding.root.context,R.drawable.icon_quote_main_part1)
            drawableIcon?.setColorFilter(PorterDuffColorFilter(ThemeColorHelper.bgThemeTagColor(mBinding.root.context),PorterDuff.Mode.SRC_IN))
            mBinding.textTag.setCompoundDrawablesWithIntrinsicBounds(LayerDrawable(arrayOf(drawableId,drawableIcon)),null,null,null)
        }else{
            mBinding.textTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mBinding.root.context, R.drawable.icon_affirmation_main), null, null, null)
        }
        mBinding.textTag.background = shapeDrawable

        if(imageList.isNotEmpty()){
            // Measured heights can be used only after a completed layout; otherwise the same work
            // waits for the next layout of fieldMain.
            if(ViewCompat.isLaidOut(mBinding.fieldMain) && !mBinding.fieldMain.isLayoutRequested){
                // Images are added only when there is enough room below the main field
                val pinchVisible = (mBinding.root.measuredHeight >= (mBinding.fieldMain.measuredHeight + UiUtil.getPixel(200)))

                // Suppose root is 1600, fieldMain is 1300 and getPixel(200) is 400. Then 1600 <
                // 1700, so no pages are inflated, but the job still runs with pinchVisible false.
                if(pinchVisible){
                    for(index in imageList.indices){
                        val itemBinding:ItemMainImageBinding = inflateImageLayout(index,imageList,isMyList)
                        textCounts.add(itemBinding.textCount)
                        mBinding.fieldImage.addView(itemBinding.root)
                    }
                }

                // Lookup errors are swallowed; with no lifecycle owner, no bind job is launched.
                val lifecycleOwner: LifecycleOwner? = try{ mBinding.root.findViewTreeLifecycleOwner() ?:null }catch (t:Throwable){ null }
                // The count views are collected before launch, so the job sees them through
                // textCountsRef.
                lifecycleOwner?.lifecycleScope?.launch(SilentExceptionHandler(), block = MainViewHolderBindJob(this, item, pinchVisible, imageListRef, lifecycleOwner, textCountsRef))
            }else{
                mBinding.fieldMain.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself on the first call, so images are added once
                        // per bind.
                        view.removeOnLayoutChangeListener(this)
                        val pinchVisible = (mBinding.root.measuredHeight >= (mBinding.fieldMain.measuredHeight + UiUtil.getPixel(200)))
                        if(pinchVisible){
                            for(index in imageList.indices){
                                val itemBinding:ItemMainImageBinding = inflateImageLayout(index,imageList,isMyList)
                                textCounts.add(itemBinding.textCount)
                                mBinding.fieldImage.addView(itemBinding.root)
                            }
                        }
                        val lifecycleOwner: LifecycleOwner? = try{ mBinding.root.findViewTreeLifecycleOwner() ?:null }catch (t:Throwable){ null }
                        lifecycleOwner?.lifecycleScope?.launch(SilentExceptionHandler(), block = MainViewHolderBindJob(this@MainViewHolder, item, pinchVisible, imageListRef, lifecycleOwner, textCountsRef))
                    }
                }.also { pendingLayoutListener = it })
            }
        }else{
            // Without images, the scroll area is hidden and the content gets the 35 bottom padding
            // that VisibilityCollector also uses when hiding.
            mBinding.fieldContent.setPadding(0,0,0,UiUtil.getPixel(35))
            mBinding.scroll.visibility = View.GONE
        }
    }
}
