/*
 * Backs a ViewPager2 with a list of fragment instances, and builds and restyles custom TabLayout
 * tab views. The page count and each page come straight from the list, so page positions follow
 * the order in which fragments were added. tabView inflates a tab view that shows the title, or
 * shows the image when the title is empty. setOnSelectView and setUnSelectView then recolor that
 * tab's text and image for the selected and unselected states.
 */
package com.renvirio.android.views.viewPagerAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.renvirio.android.R

class ViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * Holds the page fragments, and createFragment returns these same instances rather than
     * building new ones.
     */
    var fragmentList: MutableList<Fragment> = mutableListOf()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Replaces the list with a new empty one, so the item count becomes zero.
     */
    fun removeAllFragment() {
        fragmentList = mutableListOf()
    }

    fun tabView(position: Int, context: Context, tabTitles: List<String>): View {
        val inflater = LayoutInflater.from(context)
        val tab = inflater.inflate(R.layout.custom_tabs, null)
        val txtTab = tab.findViewById<View>(R.id.txtPopulate) as TextView
        val rltLayout = tab.findViewById<View>(R.id.rltGroup) as ImageView
        // An empty title hides the text and shows the image, so a tab can show only an image,
        // while a non-empty title leaves visibility as inflated.
        if (tabTitles[position].isEmpty()) {
            txtTab.visibility = View.GONE
            rltLayout.visibility = View.VISIBLE
        }
        txtTab.text = tabTitles[position]
        return tab
    }

    fun setOnSelectView(tabLayout: TabLayout, position: Int, context: Context) {
        val tab = tabLayout.getTabAt(position)

        val layout = tab?.customView
        // The tab must already carry a custom view built by tabView, because both lookups rely on
        // its txtPopulate and rltGroup ids.
        val textView = layout?.findViewById<View>(R.id.txtPopulate) as TextView
        val imageView = layout.findViewById<View>(R.id.rltGroup) as ImageView
        textView.setTextColor(ContextCompat.getColor(context, R.color.whiteColor))
        textView.setBackgroundResource(R.drawable.rounded_soft_green)


        imageView.setColorFilter(ContextCompat.getColor(context, R.color.whiteColor))
        imageView.setBackgroundResource(R.drawable.rounded_soft_green)
    }

    fun setUnSelectView(tabLayout: TabLayout, position: Int, context: Context) {
        val tab = tabLayout.getTabAt(position)
        val layout = tab?.customView
        val textView = layout?.findViewById<View>(R.id.txtPopulate) as TextView
        val imageView = layout.findViewById<View>(R.id.rltGroup) as ImageView

        textView.setTextColor(ContextCompat.getColor(context, R.color.txtChallengeColor))
        textView.setBackgroundResource(R.drawable.rounded_frame_grey)

        imageView.setColorFilter(ContextCompat.getColor(context, R.color.txtChallengeColor))
        imageView.setBackgroundResource(R.drawable.rounded_frame_grey)
    }
}
