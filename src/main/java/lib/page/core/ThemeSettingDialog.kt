/*
 * Shows a dialog for picking the UI theme mode: system (0), light (1) or dark (2). When attached
 * to a window it applies the app's configured locale. On creation it checks the radio button for
 * the stored mode. Each later selection is stored under UI_DARK_MODE and then reported through
 * onThemeChanged. Only the Done button closes the dialog.
 */
package lib.page.core

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale
import lib.page.core.util.BaseCoreDialog
import net.melsara.databinding.DialogSettingThemeBinding

class ThemeSettingDialog(context: Context) : BaseCoreDialog(context) {
    /**
     * Sets both the default locale and the resources' configuration to the app's locale, so the
     * dialog's texts follow it; any failure is only printed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val ctx = context
        try {
            val res = ctx.resources
            val cfg = Configuration()
            cfg.locale = BaseApplication2.mConstants.locale
            Locale.setDefault(BaseApplication2.mConstants.locale)
            res.updateConfiguration(cfg, res.displayMetrics)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    lateinit var binding: DialogSettingThemeBinding

    /**
     * Receives the chosen mode after the dialog has stored it under UI_DARK_MODE.
     */
    var onThemeChanged: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSettingThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonDone.setOnClickListener { dismiss() }

        // The initial check happens before the listeners are attached, so it does not store or
        // report anything. A stored value other than 0, 1 or 2 leaves no button checked.
        when (PrefsStore.getInt(0, "UI_DARK_MODE")) {
            DEFAULT_MODE -> binding.radioSystem.isChecked = true
            1 -> binding.radioLight.isChecked = true
            2 -> binding.radioDark.isChecked = true
        }

        binding.radioSystem.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) choose(DEFAULT_MODE)
        }

        binding.radioDark.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) choose(2)
        }

        binding.radioLight.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) choose(1)
        }
    }

    /**
     * The mode is stored before the callback runs, so the callback already sees the new value in
     * PrefsStore.
     */
    private fun choose(mode: Int) {
        PrefsStore.putInt("UI_DARK_MODE", mode)
        onThemeChanged?.invoke(mode)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
