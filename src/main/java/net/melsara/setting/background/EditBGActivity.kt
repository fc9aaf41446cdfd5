/*
 * Shows a grid of saved background photos from EditBGViewModel and lets the user open one in a
 * pager, add one through a gallery picker, or delete them all. The view model's savedBackgrounds
 * flow fills the adapter and the count label, and its sideEvents flow drives navigation to
 * PagingGalleryActivity. Scrolling to the bottom asks the view model for more items. Returning
 * from the picker clears and reloads the list. binding is set in onCreate before initViews and
 * initListeners run, because both of them read it.
 */
package net.melsara.setting.background

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import lib.page.core.BaseActivity2
import lib.page.core.GalleryEntity as GalleryItem
import lib.page.core.dialog.DialogTwoButton
import lib.page.core.gallery.GalleryPickerActivity
import lib.page.core.gallery.GalleryQuery
import lib.page.core.gallery.PagingGalleryActivity
import lib.page.core.gallery.PagingViewModel
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.UiUtil
import net.melsara.R
import net.melsara.databinding.ActivityEditBgBinding

class EditBGActivity : BaseActivity2() {
    /**
     * The factory builds the view model with a new GalleryQuery. viewModels keeps that instance
     * across configuration changes, so the factory runs only when no instance exists yet.
     */
    val viewModel: EditBGViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return EditBGViewModel(GalleryQuery()) as T
            }
        }
    }
    lateinit var binding: ActivityEditBgBinding
    /**
     * The adapter is built when the activity is constructed. The viewHolderFactory lambda reads
     * viewModel only when a holder is created, which happens after the activity is attached. Every
     * item uses the same layout whatever its view type.
     */
    val adapter: GeneralAdapter<GalleryItem> = GeneralAdapter(
        diffUtilItemCallback = object : DiffUtil.ItemCallback<GalleryItem>() {
            // Both checks compare whole items by equality. An item whose fields change is
            // therefore seen as one item removed and another inserted, not as one item updated in
            // place.
            override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
                return oldItem == newItem
            }
        },
        viewHolderFactory = { viewType, parent ->
            GeneralViewHolder.create(parent, viewType, viewModel)
        },
        getResourceId = { _ ->
            R.layout.layout_saved_bg_item
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(R.color.theme1_appbar)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
        }
        binding = ActivityEditBgBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        initViews()
        initListeners()
    }

    private fun initListeners() {
        repeatOnStarted {
            viewModel.savedBackgrounds.collect {
                // A copy is passed, so the adapter gets a new list instance on each emission.
                adapter.submitList(it.toMutableList())
                // The label is updated on every emission, so an empty list shows a count of 0.
                binding.textTotalCount.text = getString(R.string.txt_total_count, it.size)
            }
        }
        repeatOnStarted {
            // collectLatest cancels the handling of an earlier event when a newer one arrives.
            viewModel.sideEvents.collectLatest {
                when (it) {
                    is EditBGViewModel.SideEvent.ItemExpanded -> {
                        val intent = Intent(this@EditBGActivity, PagingGalleryActivity::class.java)
                        // indexOf matches by equality. If the tapped item is no longer in the
                        // current list, -1 is passed.
                        intent.putExtra("start_index", viewModel.savedBackgrounds.value.indexOf(it.data))
                        // The pager receives a snapshot of every saved background's uri, so later
                        // changes to the list are not seen by the opened screen.
                        intent.putExtra("list", viewModel.savedBackgrounds.value.map { u ->
                            PagingViewModel.PagingItem(
                                u.photoUri
                            )
                        }.toCollection(ArrayList()))
                        startActivity(intent)
                    }
                }
            }
        }

        binding.rcPhoto.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the bottom is reached. This check runs on
                // every scroll-state change, so loadMore can be called several times in one
                // gesture, for example on settling and again on idle.
                val canRecyclerScroll = recyclerView.canScrollVertically(1)
                if (!canRecyclerScroll) {
                    viewModel.loadMore()
                }
            }
        })
        binding.buttonPickPhoto.setOnClickListener(this::onPickPhotoClicked)
        binding.buttonClose.setOnClickListener(this::onCloseClicked)
        binding.buttonDeleteAll.setOnClickListener(this::onDeleteAllClicked)
    }
    private fun onPickPhotoClicked(view: View) {
        val intent = Intent(this, GalleryPickerActivity::class.java)
        // The result is routed to onModifyResult whatever result code the picker returns.
        modifyResultLauncher.launch(intent)
    }
    private fun onCloseClicked(view: View) {
        finish()
    }
    private fun onDeleteAllClicked(view: View) {
        val text = getString(R.string.txt_delete_all_photo)
        // The dialog is kept in a field, and removeAll runs only when the user confirms.
        deleteDialog = DialogTwoButton.newInstance(message = text, iconRes = lib.page.core.R.drawable.ic_warning)
        deleteDialog?.addOkListener {
            viewModel.removeAll()
        }
        deleteDialog?.show(supportFragmentManager, null)
    }
    var deleteDialog : DialogTwoButton? = null

    /**
     * The launcher is registered while the activity is being constructed, before it reaches
     * STARTED, as registerForActivityResult requires.
     */
    val modifyResultLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onModifyResult(it)
    }

    private fun initViews() {
        with(binding) {
            rcPhoto.adapter = adapter
            // The cast expects the layout to declare a GridLayoutManager for rcPhoto. Any other
            // manager throws ClassCastException here.
            val layoutManager = rcPhoto.layoutManager as GridLayoutManager
            val spanCount = layoutManager.spanCount
            binding.rcPhoto.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    val tmpPosition = position % spanCount
                    // Each item gets the same 16-unit left and bottom offset, whatever column it
                    // sits in.
                    outRect.left = UiUtil.getPixel(16)
                    outRect.bottom = UiUtil.getPixel(16)
                }
            })
        }
    }

    private fun onModifyResult(result : ActivityResult) {
        // The result's contents are ignored. The list is cleared and reloaded even when the picker
        // was cancelled.
        viewModel.clearAndLoad()
    }
}
