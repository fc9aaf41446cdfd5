/*
 * Shows a two-tab screen whose tabs, labelled affirmation and quote, sit over a pager with swiping
 * turned off, so pages change only through the tabs. The tab row is shown or hidden from the view
 * model's haveQuote flow, and the close text finishes the activity. The launching intent's
 * isAffirmation extra, defaulting to true, picks the first or second tab at start.
 */
package net.melsara.category

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.R
import net.melsara.databinding.ActivityExplainBinding

/**
 * 설명 화면
 *
 */
@AndroidEntryPoint
class ExplainActivity : Hilt_ExplainActivity() {

    val viewModel: ExplainViewModel by viewModels()

    lateinit var binding: ActivityExplainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = this.getColor(R.color.status_color)
        // False here gives light-coloured status bar icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        super.onCreate(savedInstanceState)
        binding = ActivityExplainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tabField.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let { _ ->
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        repeatOnStarted {
            viewModel.haveQuote.collectLatest {
                // A null value leaves the tab row's visibility unchanged.
                it?.let { haveQuote -> binding.tabField.isVisible = haveQuote }
            }
        }

        binding.menuPager.apply {
            isUserInputEnabled = false
            adapter = MenuTabAdapter(this@ExplainActivity)
        }
        // Position 0 is labelled affirmation and every other position quote; attach needs the
        // pager's adapter already set, which is why this follows the adapter assignment.
        TabLayoutMediator(binding.tabField, binding.menuPager) { tab, position ->
            if (position == 0) tab.text = getString(R.string.affirmation)
            else tab.text = getString(R.string.quote)
        }.attach()

        binding.textClose.onThrottleClick {
            finish()
        }

        // Runs after attach, because the tabs exist only once the mediator has populated them.
        if (intent.getBooleanExtra("isAffirmation", true)) {
            binding.tabField.getTabAt(0)?.select()
        } else {
            binding.tabField.getTabAt(1)?.select()
        }

    }
}
