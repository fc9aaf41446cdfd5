/*
 * Supplies two pages to a ViewPager2 hosted by ExplainActivity. Position 0 is the affirmation
 * explanation and any other position is the quote explanation.
 */
package net.melsara.category

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MenuTabAdapter(activity: ExplainActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: ExplainFragment = if (position == 0) {
            ExplainFragment.newInstance(true)
        } else {
            ExplainFragment.newInstance(false)
        }
        return fragment
    }
}
