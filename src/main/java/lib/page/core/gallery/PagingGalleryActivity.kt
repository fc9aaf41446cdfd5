/*
 * Shows the items passed in the launching intent as swipeable pages, starting at a requested
 * index, with a page counter, previous and next buttons and a guide overlay that appears only on
 * early launches. The intent list goes both to the view model via initItems and straight into the
 * adapter, and each later galleryItems emission is resubmitted to that same adapter. The view
 * model's stateFlow can trigger the back-result path or a full redraw of the pages. On back, the
 * adapter's current list is returned to the caller.
 */
package lib.page.core.gallery

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.PrefsStore
import lib.page.core.R
import lib.page.core.databinding.ActivityPagingGalleryBinding
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.setting.dialog.DialogMainPhotoOnOff

class PagingGalleryActivity : BaseActivity2() {

    /**
     * The factory builds a PagingViewModel with no arguments whatever modelClass is requested, so
     * the unchecked cast holds only for PagingViewModel.
     */
    val viewModel by viewModels<PagingViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PagingViewModel() as T
            }
        }
    }
    lateinit var binding: ActivityPagingGalleryBinding
    /**
     * Null until onCreate assigns it, so onBackPressed and the galleryItems observer use safe
     * calls.
     */
    var adapter: GeneralAdapter<PagingViewModel.PagingItem>? = null

    /**
     * newInstance is looked up by reflection and invoked with a null receiver, so it must be
     * static. If the lookup, call or cast throws, the stack trace is printed and no dialog is
     * shown.
     */
    private fun showDialogWithReflection(manager: FragmentManager) {
        try {
            val dialogClass = DialogMainPhotoOnOff::class.java
            val method = dialogClass.getDeclaredMethod("newInstance")
            val instance = method.invoke(null) as BaseCoreDialogFragment

            instance.show(manager, "DialogMainPhotoOnOff")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the adapter is still null, the "result_list" extra is null, yet RESULT_OK is still set.
     */
    override fun onBackPressed() {
        val intent = Intent()
        val list = adapter?.getCurrentList()
        intent.putExtra("result_list", list?.let { ArrayList(it) })
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPagingGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 가이드 화면은 처음 10번까지만 3초동안 띄우기
        if (PrefsStore.getInt(0, "GUIDE_COUNT") < 10) {
            // The stored count is raised each time the guide shows. For example, a stored 3 shows
            // the guide and saves 4, and once 10 is stored it stays hidden.
            binding.fieldGuide.visibility = View.VISIBLE

            // Hides the guide after three seconds on the main thread. Because it runs in
            // lifecycleScope, it is cancelled if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(3000)
                withContext(Dispatchers.Main) {
                    binding.fieldGuide.visibility = View.GONE
                }
            }
            PrefsStore.putInt("GUIDE_COUNT", PrefsStore.getInt(0, "GUIDE_COUNT") + 1)
        } else {
            binding.fieldGuide.visibility = View.GONE
        }

        binding.fieldGuide.onThrottleClick {
            binding.fieldGuide.visibility = View.GONE
            // Dismissing by tap stores 10, so the guide is not shown on later launches.
            PrefsStore.putInt("GUIDE_COUNT", 10)
        }

        binding.btnRight.onThrottleClick {
            binding.pager.currentItem = binding.pager.currentItem + 1
        }

        binding.btnLeft.onThrottleClick {
            binding.pager.currentItem = binding.pager.currentItem - 1
        }

        @Suppress("UNCHECKED_CAST")
        val startIndex = intent.getIntExtra("start_index", 0)
        // The "list" extra must be present and hold PagingItem values, or this cast fails.
        val list = intent.getSerializableExtra("list") as ArrayList<PagingViewModel.PagingItem>
        // The counter is one-based: a start_index of 0 with five items shows "1 / 5".
        binding.textCount.text = "${startIndex + 1} / ${list.size}"

        // Only the first item's noClose flag decides whether the close button is offered.
        list.firstOrNull()?.let {
            if (!it.noClose) {
                binding.btnClose.visibility = View.VISIBLE
                binding.btnClose.onThrottleClick {
                    finish()
                }
            }
        }

        viewModel.initItems(list)

        val adapter = GeneralAdapter<PagingViewModel.PagingItem>(
            object : DiffUtil.ItemCallback<PagingViewModel.PagingItem>() {
                // Identity and contents both rely on equals, so an edited item is diffed as a
                // removal plus an insertion rather than an update.
                override fun areItemsTheSame(
                    oldItem: PagingViewModel.PagingItem,
                    newItem: PagingViewModel.PagingItem
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: PagingViewModel.PagingItem,
                    newItem: PagingViewModel.PagingItem
                ): Boolean = oldItem == newItem
            },
            viewHolderFactory = { viewType, parent ->
                GeneralViewHolder.create(parent, viewType, viewModel)
            },
            getResourceId = {
                R.layout.layout_paging_item
            }
        )
        binding.pager.adapter = adapter
        // The jump to startIndex waits until the diff is committed and is then posted, so it runs
        // after the pager has its items, and it moves without animation.
        adapter.submitList(list) {
            binding.pager.post {
                binding.pager.setCurrentItem(startIndex, false)
            }
        }
        this.adapter = adapter

        binding.pager.setPageTransformer(DepthPageTransformer())
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The total comes from the intent list, not from later adapter contents.
                binding.textCount.text = "${position + 1} / ${list.size}"
            }
        })

        viewModel.galleryItems.observe(this@PagingGalleryActivity, Observer {
            CLog.d("gallery Collected")
            // Each emission is copied into a new ArrayList before it is submitted.
            this@PagingGalleryActivity.adapter?.submitList(ArrayList(it)) {
            }
        })

        repeatOnStarted {
        }

        repeatOnStarted {
            // collectLatest handles each state: "back" follows the same result path as the back
            // button, and "click" rebinds every page.
            viewModel.stateFlow.collectLatest {
                if (it == "back") {
                    onBackPressed()
                } else if (it == "click"){
                    binding.pager.adapter?.notifyDataSetChanged()
                }
            }
        }

        // 패키지명에 따라 Dialog 버튼 표시
        val pn = getPackageName()
        // The dialog button is offered only when the package name contains "melsara".
        if (pn.contains("melsara")) {
            binding.txtDialogBtn.visibility = View.VISIBLE
            binding.txtDialogBtn.text = getString(R.string.setting_photo_btn_txt)
            binding.txtDialogBtn.onThrottleClick {
                showDialogWithReflection(this@PagingGalleryActivity.supportFragmentManager)
            }
        } else {
            binding.txtDialogBtn.visibility = View.GONE
        }
    }
}
