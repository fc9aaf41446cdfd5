/*
 * Edit screen for one of the user's own items. It reads an optional AffirmationItem from the
 * "data" extra and an optional "categoryCode" extra, then fills the category chips, text fields
 * and image gallery from them. The view model holds the gallery list, the chosen category and the
 * quote state, and the activity collects its flows while started. Up to five images can be picked
 * through a gallery picker contract. In onCreate the binding is inflated before any view is
 * touched, and the chip listener is installed before modifyInitData checks a chip, so that check
 * also updates the view model's category.
 */
package net.melsara.myAffirmation

import lib.page.core.BaseActivity2
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lib.page.core.GalleryItem
import java.util.concurrent.atomic.AtomicReference
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.R
import net.melsara.category.CategoryViewModel
import net.melsara.data.AffirmationItem
import net.melsara.databinding.ActivityUserAffirmationEditBinding
import net.melsara.util.GalleryPickerContract

@AndroidEntryPoint
class EditUserAffirmationActivity : Hilt_EditUserAffirmationActivity() {

    /**
     * Assigned in onCreate before any listener or collector reads it.
     */
    internal lateinit var binding: ActivityUserAffirmationEditBinding
    val viewModel: EditUserAffirmationViewModel by viewModels()

    /**
     * Reads the picked URIs from "galleryUriList" and keeps at most the first five of this result;
     * for example, seven returned URIs become subList(0, 5). A null intent or a missing extra
     * inserts nothing. The launch input is the number of free slots (see clickLisetner).
     */
    var pickerContract: ActivityResultLauncher<Int?> = registerForActivityResult(GalleryPickerContract()) { intent ->
        // 최대 5장까지만 추가한다
        intent?.getStringArrayListExtra("galleryUriList")?.also { data ->
            if (data.count() > 5) {
                viewModel.insertGalleryItem(data.subList(0, 5))
            } else
                viewModel.insertGalleryItem(data)
        }
    }

    /**
     * Created on first access, which is the adapter assignment in onCreate, after the activity
     * exists.
     */
    internal val galleryAdapter: GeneralAdapter<GalleryItem> by lazy {
        GeneralAdapter(
            EditUserAffirmationActivityGalleryAdapterClosure2x1(),
            EditAffirmationViewHolderFactory(this),
            EditGalleryLayoutProvider
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar colour and icon style are set before super.onCreate; false asks for light
        // icons.
        window.statusBarColor = getColor(R.color.status_color)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        super.onCreate(savedInstanceState)



        // API 33 and newer use the typed getParcelableExtra; older versions use the deprecated
        // form. A null item leaves the screen empty, because modifyInitData then does nothing.
        val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", AffirmationItem::class.java)

        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<AffirmationItem>("data")
        }

        binding = ActivityUserAffirmationEditBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.recyclerGallery.run {
            adapter = galleryAdapter
        }

        repeatOnStarted {
            viewModel.haveQuote.collectLatest(QuoteVisibilityCollector(this@EditUserAffirmationActivity))
        }

        binding.editText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Save is enabled when there is text or at least one image. For example, empty
                // text with two images still enables it. This check runs only when the text
                // changes.
                binding.btnSave.isEnabled = s?.isNotEmpty() == true || viewModel.galleryItemList.value.isNotEmpty()

                // The overlay is shown exactly when Save would be disabled for lack of content, so
                // a tap gives the hint toast instead of doing nothing.
                binding.btnDisableToast.visibility = if (s?.length == 0 && viewModel.galleryItemList.value.isEmpty()) {
                    View.VISIBLE
                } else View.GONE
            }

        })


        // The loaded item, which may be null, is wrapped in an AtomicReference and passed to the
        // save handler together with the activity.
        binding.btnSave.onThrottleClick(SaveClickHandler(AtomicReference(item), this))

        repeatOnStarted {
            viewModel.uiState.collectLatest(EventHandler(this@EditUserAffirmationActivity))
        }

        // Focuses the main text field and asks for the keyboard without forcing it.
        binding.editText.requestFocus()

        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)

        // Must run before modifyInitData so the listener exists when the item's category chip is
        // checked. A category from the item then overrides the one set from the intent extra.
        initChipGroup()

        repeatOnStarted {
            viewModel.galleryItemList.collectLatest(GalleryListCollector(this@EditUserAffirmationActivity))
        }


        modifyInitData(item)

        clickLisetner()
    }


    /**
     * Wires the close, disabled-save, add-image and background-tap handlers.
     */
    fun clickLisetner() {
        binding.btnClose.onThrottleClick {
            finish()
        }

        binding.btnDisableToast.onThrottleClick {
            ToastUtil2.message(getString(R.string.hint_insert_content))
        }

        binding.fieldAddImage.onThrottleClick {

            EventLogger.sendEventLog("click_edit_mylist_image")
            // With five images, a toast is shown. Otherwise the picker gets the free slot count;
            // for example, three images gives 5 - 3 = 2.
            if (viewModel.galleryItemList.value.size == 5) {
                ToastUtil2.message(lib.page.core.R.string.only_5_phtos)
            } else {
                pickerContract.launch(5 - viewModel.galleryItemList.value.size)
            }
        }

        // A tap on the background field hides the soft keyboard.
        binding.fieldMother.setOnClickListener {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    fun initChipGroup() {

        // A missing chip, as when the check is cleared, ends the listener early. The quote field
        // is hidden first and shown again only for the quote chip. Each chip sets its category
        // code in the view model and its own hint.
        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId) ?: return@setOnCheckedChangeListener
            binding.editQuoteText.visibility = View.GONE
            CLog.d("GHLEE_0621", " ")

            when (chip) {
                binding.chipAffirmation -> {
                    viewModel.changeCategory(CategoryViewModel.CODE_CATEGORY_MY_CONTENT)
                    binding.editText.hint = resources.getString(R.string.hint_my_affirmation)
                }

                binding.chipQuote -> {
                    viewModel.changeCategory(CategoryViewModel.CODE_CATEGORY_MY_QUOTE)
                    binding.editText.hint = resources.getString(R.string.hint_my_quote)
                    binding.editQuoteText.visibility = View.VISIBLE
                }

                binding.chipGoal -> {
                    viewModel.changeCategory(CategoryViewModel.CODE_CATEGORY_MY_GOAL)
                    binding.editText.hint = resources.getString(R.string.hint_my_goal)
                }

                binding.chipTodo -> {
                    viewModel.changeCategory(CategoryViewModel.CODE_CATEGORY_MY_TODO)
                    binding.editText.hint = resources.getString(R.string.hint_my_todo)
                }

                binding.chipIdea -> {
                    viewModel.changeCategory(CategoryViewModel.CODE_CATEGORY_MY_IDEA)
                    binding.editText.hint = resources.getString(R.string.hint_my_idea)
                }

                binding.chipThank -> {
                    viewModel.changeCategory(CategoryViewModel.CODE_CATEGORY_MY_THANK)
                    binding.editText.hint = resources.getString(R.string.hint_my_thank)
                }
            }
        }

        // The extra is compared with the string form of each category code; null or unmatched
        // values check no chip. Scrolling is posted so it runs after layout, when the chip
        // positions are known. The idea and thank chips scroll to their right edge, the others to
        // their left.
        intent?.getStringExtra("categoryCode").also { categoryCode ->
            CLog.d("GHLEE", "categoryCode $categoryCode")

            if (categoryCode == CategoryViewModel.CODE_CATEGORY_MY_CONTENT.toString()) {
                binding.chipAffirmation.isChecked = true
            } else if (categoryCode == CategoryViewModel.CODE_CATEGORY_MY_QUOTE.toString()) {
                binding.chipQuote.isChecked = true
                binding.scrollChip.post {
                    binding.scrollChip.smoothScrollTo(binding.chipQuote.left, 0)
                }
            } else if (categoryCode == CategoryViewModel.CODE_CATEGORY_MY_GOAL.toString()) {
                binding.chipGoal.isChecked = true
                binding.scrollChip.post {
                    binding.scrollChip.smoothScrollTo(binding.chipGoal.left, 0)
                }
            } else if (categoryCode == CategoryViewModel.CODE_CATEGORY_MY_TODO.toString()) {
                binding.chipTodo.isChecked = true
                binding.scrollChip.post {
                    binding.scrollChip.smoothScrollTo(binding.chipTodo.left, 0)
                }
            } else if (categoryCode == CategoryViewModel.CODE_CATEGORY_MY_IDEA.toString()) {
                binding.chipIdea.isChecked = true
                binding.scrollChip.post {
                    binding.scrollChip.smoothScrollTo(binding.chipIdea.right, 0)
                }
            } else if (categoryCode == CategoryViewModel.CODE_CATEGORY_MY_THANK.toString()) {
                binding.chipThank.isChecked = true
                binding.scrollChip.post {
                    binding.scrollChip.smoothScrollTo(binding.chipThank.right, 0)
                }
            }
        }

        // The same semibold font is applied to all six chips.
        binding.chipAffirmation.typeface = Typeface.create(ResourcesCompat.getFont(this, R.font.pretendard_semibold), Typeface.NORMAL)
        binding.chipQuote.typeface = Typeface.create(ResourcesCompat.getFont(this, R.font.pretendard_semibold), Typeface.NORMAL)
        binding.chipGoal.typeface = Typeface.create(ResourcesCompat.getFont(this, R.font.pretendard_semibold), Typeface.NORMAL)
        binding.chipTodo.typeface = Typeface.create(ResourcesCompat.getFont(this, R.font.pretendard_semibold), Typeface.NORMAL)
        binding.chipIdea.typeface = Typeface.create(ResourcesCompat.getFont(this, R.font.pretendard_semibold), Typeface.NORMAL)
        binding.chipThank.typeface = Typeface.create(ResourcesCompat.getFont(this, R.font.pretendard_semibold), Typeface.NORMAL)


    }

    /**
     * Fills the screen from an existing item. Non-null image1 to image5 are collected in order, so
     * an item with only image1 and image3 gives a two-element list.
     */
    fun modifyInitData(item: AffirmationItem?) {
        // 기존 데이터를 편집 화면에 채운다

        item?.also { item ->
            val newList = arrayListOf<String>()
            item.myContent?.run {
                image1?.run { newList.add(this) }
                image2?.run { newList.add(this) }
                image3?.run { newList.add(this) }
                image4?.run { newList.add(this) }
                image5?.run { newList.add(this) }
            }

            // Here the code is matched by value, not by its string form as in the intent extra.
            // Checking the chip fires the chip listener, which updates the category and the hint.
            item.myContent?.categoryCode.also { categoryCode ->
                when (categoryCode) {
                    CategoryViewModel.CODE_CATEGORY_MY_CONTENT -> { binding.chipAffirmation.isChecked = true }
                    CategoryViewModel.CODE_CATEGORY_MY_QUOTE -> { binding.chipQuote.isChecked = true }
                    CategoryViewModel.CODE_CATEGORY_MY_GOAL -> { binding.chipGoal.isChecked = true }
                    CategoryViewModel.CODE_CATEGORY_MY_TODO -> { binding.chipTodo.isChecked = true }
                    CategoryViewModel.CODE_CATEGORY_MY_IDEA -> { binding.chipIdea.isChecked = true  }
                    CategoryViewModel.CODE_CATEGORY_MY_THANK -> { binding.chipThank.isChecked = true }
                }
            }

            // Runs even with an empty list when the item has no images.
            viewModel.insertGalleryItem(newList)

            // setText fires the text watcher, which re-evaluates Save and the overlay. A null
            // title or subtitle gives an empty field.
            binding.editText.setText(item.myContent?.title)
            binding.editQuoteText.setText(item.myContent?.subTitle)
        }

    }


}
