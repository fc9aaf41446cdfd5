/*
 * Visibility callback that rebinds a tabs layout while keeping its selected tab. It returns early
 * when an adapter exists and already has that visibility. Otherwise it uses the pager's current
 * item, or the evaluated selected tab when there is no adapter or pager holder.
 */
package lib.page.core

import com.yandex.div.core.view2.divs.widgets.DivTabsLayout
import com.yandex.div.internal.widget.tabs.ScrollableViewPager

internal class TabsVisibilityListener(
    private val tabsLayout: DivTabsLayout,
    private val tabsData: TabsData,
    private val resolver: ExpressionResolver,
    private val tabBinder: TabBinder,
    private val pathTracker: PathTracker,
    private val bindingContext: BindingContext,
    private val tabsPresenter: TabsPresenter,
    private val items: List<TabItem>,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        val currentTab = if (tabsLayout.divTabsAdapter != null &&
            tabsLayout.divTabsAdapter?.isVisible == visible
        ) {
            return
        } else {
            val currentPagerHolder = tabsLayout.divTabsAdapter?.pagerHolder
            if (tabsLayout.divTabsAdapter != null && currentPagerHolder != null) {
                (currentPagerHolder.viewPager as ScrollableViewPager).currentItem
            } else {
                // Clamp the selected tab index to the Int range
                val last = tabsData.selectedTab.evaluate(resolver)
                // Shifting right by 31 gives 0 or -1 only when the Long fits in an Int; for
                // example, 5 gives 0 and is kept, while 3,000,000,000 gives 1 and becomes
                // MAX_VALUE.
                val current = last.shr(31)
                if (current == 0L || current == -1L) {
                    last.toInt()
                } else if (last > 0L) {
                    Integer.MAX_VALUE
                } else {
                    Integer.MIN_VALUE
                }
            }
        }
        tabBinder.rebindTabs(
            pathTracker,
            tabsData,
            tabsLayout,
            bindingContext,
            tabsPresenter,
            items,
            currentTab,
        )
    }
}
