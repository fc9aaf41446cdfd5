/*
 * Binds one AffirmationItem to a row of the user's list: it styles the title tag, gathers up to
 * five images into a nested gallery, fills the main text, subtext and date, and sets the button
 * states. Title styling is layered. The userContent type is applied first, a history displayId
 * then overrides it, and a setting with a known category code overrides both and also replaces the
 * title text. Images come from the setting if there is one, otherwise from the content, and getUrl
 * decides whether each stored string is used as-is or expanded. Tapping a gallery image opens
 * PagingGalleryActivity with every gallery URL and the tapped index, and the share button sends
 * the main text through a chooser.
 */
package net.melsara.myAffirmation

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.DateUtil
import lib.page.core.GalleryImage
import lib.page.core.gallery.PagingGalleryActivity
import lib.page.core.gallery.PagingViewModel
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.R
import net.melsara.category.CategoryViewModel
import net.melsara.data.AffirmationItem
import net.melsara.databinding.ItemMyAffirmationBinding

/**
 * Reused by RecyclerView for different items, so bind must set each view state it relies on rather
 * than assume defaults.
 */
class AffirmationViewHolder(val mBinding: ItemMyAffirmationBinding) : RecyclerView.ViewHolder(mBinding.root) {
    /**
     * Resources are captured once from the root view and used for every drawable, color and string
     * lookup in bind.
     */
    var resource = mBinding.root.resources

    /**
     * showDelete toggles both the delete and move-list buttons; data's setting, content,
     * userContent and history may each be null and are checked separately.
     */
    fun bind(data: AffirmationItem, position: Int, showDelete: Boolean) {
        val title = data.title
        // This is only the first pass at title visibility; a non-null setting later forces the
        // title visible even when title is null or empty.
        mBinding.textTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        val history = data.history
        if (history != null) {
            // Rows with a history entry hide the more button; other rows show it again, so a
            // recycled holder never keeps it hidden.
            mBinding.btnMore.visibility = View.GONE
        } else {
            mBinding.btnMore.visibility = View.VISIBLE
        }
        // set title text
        title?.let { mBinding.textTitle.text = it }
        // set title style by content type
        data.userContent?.let { userContent ->
            if (userContent.type == 1) {
                // userContent type 1 gets the affirmation tag drawable, icon and color; any other
                // type gets the quote tag look.
                mBinding.textTitle.background = resource.getDrawable(R.drawable.bg_text_affirmation_tag, null)
                mBinding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resource.getDrawable(R.drawable.icon_tag_affirmation, null), null, null, null)
                mBinding.textTitle.setTextColor(resource.getColorStateList(R.color.color_tag_affirmation, null))
            } else {
                mBinding.textTitle.background = resource.getDrawable(R.drawable.bg_text_quote_tag, null)
                mBinding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resource.getDrawable(R.drawable.icon_tag_quote, null), null, null, null)
                mBinding.textTitle.setTextColor(resource.getColorStateList(R.color.color_tag_quote, null))
            }
        }

        // Runs after the userContent block, so when both exist the history displayId wins: 1 gives
        // the affirmation style, any other value the quote style.
        history?.let {
            it.displayId?.let { id ->
                if (id.toInt() == 1) {
                    mBinding.textTitle.background = resource.getDrawable(R.drawable.bg_text_affirmation_tag, null)
                    mBinding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resource.getDrawable(R.drawable.icon_tag_affirmation, null), null, null, null)
                    mBinding.textTitle.setTextColor(resource.getColorStateList(R.color.color_tag_affirmation, null))
                } else {
                    mBinding.textTitle.background = resource.getDrawable(R.drawable.bg_text_quote_tag, null)
                    mBinding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resource.getDrawable(R.drawable.icon_tag_quote, null), null, null, null)
                    mBinding.textTitle.setTextColor(resource.getColorStateList(R.color.color_tag_quote, null))
                }
            }
        }

        // Filled in slot order image1 to image5, skipping null slots, so a setting with only
        // image2 and image4 set yields a two-item gallery.
        val galleryItem = arrayListOf<GalleryImage>()
        // set images
        val setting = data.setting
        val content = data.content
        // content images are added only when there is no setting
        setting?.let {
            // The subtext is hidden here and re-shown only by the MY_QUOTE branch or by a
            // non-empty content subContent1 further down.
            mBinding.textTitle.visibility = View.VISIBLE
            mBinding.textSubcontent.visibility = View.GONE

            // There is no else branch, so an unrecognised category code keeps whatever style and
            // title text the earlier blocks set.
            when (it.categoryCode) {
                CategoryViewModel.CODE_CATEGORY_MY_GOAL -> {
                    mBinding.textTitle.text = resource.getString(R.string.goal)
                    mBinding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resource.getDrawable(R.drawable.icon_tag_goal, null), null, null, null)
                    mBinding.textTitle.background = resource.getDrawable(R.drawable.bg_text_mylist_tag, null)
                    mBinding.textTitle.setTextColor(resource.getColorStateList(R.color.color_tag_mylist, null))
                }
                CategoryViewModel.CODE_CATEGORY_MY_TODO -> {
                    mBinding.textTitle.text = resource.getString(R.string.todo)
                    mBinding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resource.getDrawable(R.drawable.icon_tag_todo, null), null, null, null)
                    mBinding.textTitle.background = resource.getDrawable(R.drawable.bg_text_mylist_tag, null)
                    mBinding.textTitle.setTextColor(resource.getColorStateList(R.color.color_tag_mylist, null))

                }
                CategoryViewModel.CODE_CATEGORY_MY_IDEA -> {
                    mBinding.textTitle.text = resource.getString(R.string.idea)
                    mBinding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resource.getDrawable(R.drawable.icon_tag_idea, null), null, null, null)
                    mBinding.textTitle.background = resource.getDrawable(R.drawable.bg_text_mylist_tag, null)
                    mBinding.textTitle.setTextColor(resource.getColorStateList(R.color.color_tag_mylist, null))

                }
                CategoryViewModel.CODE_CATEGORY_MY_THANK -> {
                    mBinding.textTitle.text = resource.getString(R.string.thank_diary)
                    mBinding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resource.getDrawable(R.drawable.icon_tag_thank, null), null, null, null)
                    mBinding.textTitle.background = resource.getDrawable(R.drawable.bg_text_mylist_tag, null)
                    mBinding.textTitle.setTextColor(resource.getColorStateList(R.color.color_tag_mylist, null))

                }
                CategoryViewModel.CODE_CATEGORY_MY_QUOTE -> {
                    // The quote's subContent is shown prefixed with a dash, e.g. "Someone" is
                    // displayed as "- Someone".
                    if (it.subContent.isNullOrEmpty().not()) {
                        mBinding.textSubcontent.visibility = View.VISIBLE
                        mBinding.textSubcontent.text = "- " + it.subContent
                    }
                    mBinding.textTitle.text = resource.getString(R.string.category_mycontent_quote)
                    mBinding.textTitle.background = resource.getDrawable(R.drawable.bg_text_quote_tag, null)
                    mBinding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resource.getDrawable(R.drawable.icon_tag_quote, null), null, null, null)
                    mBinding.textTitle.setTextColor(resource.getColorStateList(R.color.color_tag_quote, null))
                }
                CategoryViewModel.CODE_CATEGORY_MY_CONTENT -> {
                    mBinding.textTitle.background = resource.getDrawable(R.drawable.bg_text_affirmation_tag, null)
                    mBinding.textTitle.text = resource.getString(R.string.category_mycontent)
                    mBinding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resource.getDrawable(R.drawable.icon_tag_affirmation, null), null, null, null)
                    mBinding.textTitle.setTextColor(resource.getColorStateList(R.color.color_tag_affirmation, null))
                }
            }

            // Codes in myContentCategoryCodes keep their image strings unchanged; any other code
            // has them expanded by getUrl.
            val isMyCategory = CategoryViewModel.myContentCategoryCodes().contains(it.categoryCode)
            var url = it.image1
            url?.let { str ->
                galleryItem.add(GalleryImage(getUrl(isMyCategory, str)))
            }
            url = it.image2
            url?.let { str ->
                galleryItem.add(GalleryImage(getUrl(isMyCategory, str)))
            }
            url = it.image3
            url?.let { str ->
                galleryItem.add(GalleryImage(getUrl(isMyCategory, str)))
            }
            url = it.image4
            url?.let { str ->
                galleryItem.add(GalleryImage(getUrl(isMyCategory, str)))
            }
            url = it.image5
            url?.let { str ->
                galleryItem.add(GalleryImage(getUrl(isMyCategory, str)))
            }
            // Makes the let block evaluate to a non-null value. Without it, the block would return
            // the result of the last url?.let, which is null when image5 is null, and the run
            // fallback would then also add the content images.
            Unit
        } ?: run {
            // Content images always go through getUrl(false), so each is treated as a name and
            // expanded into a full remote address.
            if (content != null) {
                content.image1?.let { url ->
                    galleryItem.add(GalleryImage(getUrl(false, url)))
                }
            }

            if (content != null) {
                content.image2?.let { url ->
                    galleryItem.add(GalleryImage(getUrl(false, url)))
                }
            }

            if (content != null) {
                content.image3?.let { url ->
                    galleryItem.add(GalleryImage(getUrl(false, url)))
                }
            }
            if (content != null) {
                content.image4?.let { url ->
                    galleryItem.add(GalleryImage(getUrl(false, url)))
                }
            }
            if (content != null) {
                content.image5?.let { url ->
                    galleryItem.add(GalleryImage(getUrl(false, url)))
                }
            }
        }

        // set selected
        mBinding.btnDismiss.isSelected = data.userContent?.isShown == false
        // set selected
        mBinding.btnFavorite.isSelected = data.userContent?.favorite == true

        // An empty gallery hides the nested list; otherwise a new adapter is attached on every
        // bind with this row's images.
        if (galleryItem.isEmpty()) {
            mBinding.recyclerGallery.visibility = View.GONE
        } else {
            mBinding.recyclerGallery.visibility = View.VISIBLE
            // The callback captures this bind's galleryItem, so a tap opens the images of the item
            // that was bound last.
            mBinding.recyclerGallery.adapter = ChildUserRecyclerAdapter(galleryItem) { clickPosition ->
                EventLogger.sendEventLog("click_user_item_image")
                val intent = Intent(mBinding.root.context, PagingGalleryActivity::class.java)
                intent.putExtra("start_index", clickPosition)
                // Every gallery URL is copied into PagingItems, so the pager can swipe through all
                // of the row's images starting at the tapped index.
                val ar = ArrayList<PagingViewModel.PagingItem>()
                for (gal in galleryItem) {
                    ar.add(PagingViewModel.PagingItem(gal.url))
                }
                intent.putExtra("list", ArrayList(ar))
                mBinding.root.context.startActivity(intent)
            }
        }

        // set main content
        val mainText = data.setting?.mainContent ?: data.content?.mainContent
        // The setting's mainContent is preferred over the content's, and the text is null when
        // neither exists.
        mBinding.textContent.text = mainText

        // set sub content
        if (data.content?.subContent1.isNullOrEmpty().not()) {
            // A non-empty content subContent1 overrides the subtext chosen in the setting branch,
            // including a quote's "- " line.
            mBinding.textSubcontent.visibility = View.VISIBLE
            mBinding.textSubcontent.text = data.content?.subContent1.toString()
        } else if (setting == null) {
            mBinding.textSubcontent.visibility = View.GONE
        }

        // set date
        val dateText = when {
            // Without a setting, the userContent regDate is used first and the history reg_date
            // second; if both are missing, the date text is null.
            setting == null -> {
                data.userContent?.regDate?.let {
                    DateUtil.formatDate(it)
                } ?: data.history?.reg_date?.let {
                    DateUtil.formatDate(it)
                }
            }
            else -> {
                // With a setting, only setting.regDate is formatted, and any userContent or
                // history date is ignored.
                DateUtil.formatDate(setting.regDate)
            }
        }
        mBinding.textDate.text = dateText

        // set delete btn visibility
        mBinding.btnDelete.visibility = if (showDelete) View.VISIBLE else View.GONE
        // The move-list button copies the delete button's visibility, so the two always appear and
        // disappear together.
        mBinding.btnMoveList.visibility = mBinding.btnDelete.visibility


        // share click listener
        mBinding.btnShare.onThrottleClick { view ->
            EventLogger.sendEventLog("click_user_item_share")
            val context = view.context
            // This text is chosen in the reverse order from the displayed main text: the content's
            // mainContent first, then the setting's.
            val quote = data.content?.mainContent ?: data.setting?.mainContent
            // The body is the app-name message, a newline, the share URL string, a blank line and
            // then the quote.
            val shareBody = context.getString(R.string.des_share_from_app, context.getString(R.string.app_name)) + "\n" + context.getString(R.string.url_share) + "\n\n" + quote
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_TEXT, shareBody)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, "Share with")
            context.startActivity(shareIntent)
        }
    }

    /**
     * Names from a my-content category are returned unchanged; anything else gets a fixed remote
     * prefix and a .webp suffix, so "abc" becomes that prefix followed by abc.webp.
     */
    fun getUrl(isMyContent: Boolean, url: String): String {
        return if (isMyContent) {
            url
        } else {
            "https://content.example/quote/" + url + ".webp"
        }
    }
}
