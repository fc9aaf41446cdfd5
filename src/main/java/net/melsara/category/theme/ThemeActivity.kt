/*
 * Lets the user pick background themes from a grid and a text theme color, and reports any change
 * to the caller through the activity result. The view model's backgroundThemes flow fills the
 * adapter and drives the Done button, and its eventFlow events go to ThemeEventHandler. The theme
 * position and color live in PrefsStore under THEME_POS and THEME_COLOR, and themeColorSet copies
 * them into ThemeColorHelper and redraws the two check boxes and the palette. Font color and size
 * are edited by bringing MainActivity to the front, and onNewIntent refreshes this screen once the
 * user comes back.
 */
package net.melsara.category.theme

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lib.page.core.PrefsStore
import lib.page.core.util.CLog
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.R
import net.melsara.ThemeColorHelper
import net.melsara.category.ThemeViewmodel
import net.melsara.databinding.ActivityThemeBinding
import net.melsara.main.MainActivity
import net.melsara.util.EditBGContract
import net.melsara.util.GalleryPickerContract

@AndroidEntryPoint
class ThemeActivity : Hilt_ThemeActivity() {
    private lateinit var binding: ActivityThemeBinding
    val viewModel: ThemeViewmodel by viewModels()

    /**
     * Lazy, so the view model is first read when onCreate attaches the adapter. Stable ids are
     * switched on before attaching, which RecyclerView requires.
     */
    val themeAdapter: ThemeAdapter by lazy {
        ThemeAdapter(viewModel).apply {
            setHasStableIds(true)
        }
    }

    /**
     * Registered while the activity is being constructed, before it is started, as the result API
     * requires. The callback ignores the returned value, so shortcuts are refetched even when the
     * picker is cancelled.
     */
    var pickerContract: ActivityResultLauncher<Int?> = registerForActivityResult(GalleryPickerContract()) {
        viewModel.fetchShortCuts(true)
    }

    /**
     * Like pickerContract, any result, including a cancel, refetches shortcuts with true.
     */
    var editContract: ActivityResultLauncher<String> = registerForActivityResult(EditBGContract()) {
        viewModel.fetchShortCuts(true)
    }

    /**
     * Stores the preset position and zeroes the color only in ThemeColorHelper. THEME_COLOR in
     * prefs is left unchanged, so the next themeColorSet reloads it. Sets an OK result but leaves
     * the screen open.
     */
    fun changeThemeColor(pos: Int) {
            PrefsStore.putInt("THEME_POS", pos)
            ThemeColorHelper.themeColor = 0
            ThemeColorHelper.themePos = PrefsStore.getInt(0, "THEME_POS")
            val returnIntent = Intent()
            returnIntent.putExtra("result", 1)
            setResult(RESULT_OK, returnIntent)
       }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The bar color is set before super.onCreate. A false value for light appearance draws the
        // status bar icons in a light tint.
        window.statusBarColor = getColor(R.color.status_color)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        super.onCreate(savedInstanceState)
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rcThemeCard.adapter = themeAdapter
        // Spacing uses the span count from the layout's GridLayoutManager and 12 dp at system
        // density. For example, a density of 3.0 gives 36 px.
        binding.rcThemeCard.apply {
            addItemDecoration(
                GridSpacingItemDecoration(
                    (layoutManager as GridLayoutManager).spanCount,
                    (Resources.getSystem().displayMetrics.density * 12f).toInt()
                )
            )
        }

        repeatOnStarted {
            viewModel.backgroundThemes.collectLatest { list ->
                themeAdapter.submitList(list)
                // Done is enabled only when at least one theme is selected, and its label shows
                // the save string followed by the count, for example "(2)".
                val cnt = list.filter { it.selected }.size
                binding.buttonDone.isEnabled = cnt > 0
                binding.textDone.text = "${resources.getString(R.string.str_save)} (${cnt})"

            }
        }

        repeatOnStarted {
            // A new handler is built for every event.
            viewModel.eventFlow.collectLatest { event ->
                ThemeEventHandler(this@ThemeActivity)(event)
            }
        }

        // Saves the selection, returns OK with result 1 and closes the screen.
        binding.buttonDone.onThrottleClick {
            viewModel.saveTheme()
            val returnIntent = Intent()
            returnIntent.putExtra("result", 1)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        binding.textClose.onThrottleClick {
            finish()
        }
        // While the button is pressed the label is swapped for the image. Returning false lets the
        // throttled click still fire.
        binding.buttonDone.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.textDone.visibility = View.GONE
                    binding.imgDone.visibility = View.VISIBLE
                }
                MotionEvent.ACTION_UP -> {
                    binding.textDone.visibility = View.VISIBLE
                    binding.imgDone.visibility = View.GONE
                }
            }
            false
        }
        // Brings the check boxes and palette in line with the stored prefs on first display.
        themeColorSet()

        binding.checkTheme1.onThrottleClick {
            changeThemeColor(1)
            themeColorSet()
        }
        binding.checkTheme0.onThrottleClick {
            changeThemeColor(0)
            themeColorSet()
        }

        // REORDER_TO_FRONT moves an existing MainActivity forward instead of stacking a new one,
        // and the extra asks it to open the font color dialog.
        binding.fieldPallet.onThrottleClick {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("showDialogColorPicker_FONT", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
        binding.textFontSize.text = "${PrefsStore.getTextSize()}%"

        binding.btnFontSize.onThrottleClick {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("showDialogTextSize", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
    }

    /**
     * Runs when this activity is brought back with a new intent. It rereads the text size and
     * theme prefs and redraws the last grid item.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        binding.textFontSize.text = "${PrefsStore.getTextSize()}%"
        themeColorSet()
        themeAdapter.notifyItemChanged(themeAdapter.itemCount - 1)
    }

    /**
     * The check dot is shown only for a custom color, that is, when themeColorSet sees position
     * 9999.
     */
    fun setColorPallet(showCheckDot: Boolean = false) {
        binding.bgPallette.setImageResource(R.drawable.bg_palette)
        binding.imgPalletOval.setColorFilter(ThemeColorHelper.themeColor)
        binding.imgPalletOval.visibility = View.VISIBLE
        binding.checkPallet.visibility = if (showCheckDot) View.VISIBLE else View.GONE
    }

    fun themeColorSet() {
        ThemeColorHelper.themeColor = PrefsStore.getInt(0, "THEME_COLOR")
        ThemeColorHelper.themePos = PrefsStore.getInt(0, "THEME_POS")
        // 9999 marks a custom color picked by the user
        if (ThemeColorHelper.themePos == 9999) {
            setColorPallet(true)
            binding.checkTheme0.isChecked = false
            binding.checkTheme1.isChecked = false
        } else {
            // A nonzero stored color tints the palette oval, while zero shows the default palette
            // image. Position 1 checks theme 1, and any other value checks theme 0.
            if (ThemeColorHelper.themeColor != 0) {
                setColorPallet()
            } else {
                binding.checkPallet.visibility = View.GONE
                binding.imgPalletOval.visibility = View.GONE
                binding.bgPallette.setImageResource(R.drawable.button_font_color_palette_default)
            }
            if (ThemeColorHelper.themePos == 1) {
                binding.checkTheme1.isChecked = true
                binding.checkTheme0.isChecked = false
            } else {
                binding.checkTheme1.isChecked = false
                binding.checkTheme0.isChecked = true
            }
        }
    }

    /**
     * Marks the choice as custom, stores the color, redraws the controls and returns OK without
     * closing the screen.
     */
    fun userChangeColor(color: Int) {
        CLog.d("DEVUSER", "color -> ${color}")
        PrefsStore.putInt("THEME_POS", 9999)
        PrefsStore.putInt("THEME_COLOR", color)
        themeColorSet()
        val returnIntent = Intent()
        returnIntent.putExtra("result", 1)
        setResult(RESULT_OK, returnIntent)
    }
}
