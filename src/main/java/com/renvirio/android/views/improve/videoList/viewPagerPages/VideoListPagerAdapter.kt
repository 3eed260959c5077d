/*
 * Builds one ViewPager2 page per media filter string, and each page gets a fragment created with
 * that filter.
 */
package com.renvirio.android.views.improve.videoList.viewPagerPages

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoListPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return mediaFilterList.size
    }

    /**
     * Assign this before the pager asks for pages: getItemCount and createFragment both read it,
     * and position i gives mediaFilterList[i].
     */
    var mediaFilterList: List<String> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        return VideoListViewPagerFragment.newInstance(mediaFilterList[position])
    }
}
