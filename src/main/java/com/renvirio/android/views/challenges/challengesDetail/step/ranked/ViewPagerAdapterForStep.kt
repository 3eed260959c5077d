/*
 * Supplies ViewPager2 with fragments added in order and builds custom tab views whose title
 * TextView gets recoloured on selection changes. A caller adds fragments, inflates each tab with
 * tabView and then toggles setOnSelectView and setUnSelectView on tab position changes.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.ranked

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.renvirio.android.R

class ViewPagerAdapterForStep(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Stores ready-made fragment instances, so createFragment hands back the same object for a
     * position rather than building a new one.
     */
    var fragmentList: MutableList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun removeAllFragment(){
        fragmentList = ArrayList()
    }

    /**
     * Inflates without a parent, then uses tabTitles[position] as the title, so position must be
     * below the list size.
     */
    fun tabView(position: Int, context: Context, tabTitles: List<String>): View{
        val tabView =
            LayoutInflater.from(context).inflate(R.layout.custom_tabs_for_step, null)
        (tabView.findViewById<View>(R.id.tvFilterTitle) as TextView).text = tabTitles[position]
        return tabView
    }


    /**
     * If the tab or its custom view is absent, the null reaches the non-null TextView cast and
     * throws; the selected tab gets dark grey text and an orange tint.
     */
    fun setOnSelectView(tabLayout: TabLayout, position: Int, context: Context) {
        val tabOne =
            tabLayout.getTabAt(position)?.customView?.findViewById<View>(R.id.tvFilterTitle) as TextView
        tabOne.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
        tabOne.backgroundTintList =
            ContextCompat.getColorStateList(
                tabOne.context,
                R.color.opacityPrimaryOrange
            )
    }

    fun setUnSelectView(tabLayout: TabLayout, position: Int, context: Context) {
        val tabOne =
            tabLayout.getTabAt(position)?.customView?.findViewById<View>(R.id.tvFilterTitle) as TextView
        tabOne.setTextColor(ContextCompat.getColor(context, R.color.filterColor))
        // Clearing the tint drops the highlight set in setOnSelectView.
        tabOne.backgroundTintList = null
    }

}
