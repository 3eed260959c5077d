/*
 * Runs a three-page onboarding flow in a ViewPager2 where swiping is turned off. Pages change only
 * through a ClickListener<Int> handed to the welcome and good-at pages, or through the back icon.
 * Both paths move the pager to an index and show the back icon only at indices 1 and 2. The
 * hasSubBranches argument is read before the pages are built, because the welcome page is
 * constructed with it. onResume hides the host activity's navBar app bar.
 */
package com.renvirio.android.views.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.views.onBoarding.welcome.WelcomeFragment
import com.renvirio.android.views.onBoarding.whatAreYouGood.WhatAreYouGoodAtFragment
import com.renvirio.android.views.onBoarding.whatWouldLikeToImprove.WhatWouldLikeToImproveFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import kotlinx.android.synthetic.main.on_boarding_step_fragment.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingStepFragment : BaseFragment() {

    private val viewModel : OnBoardingStepViewModel by viewModel()
    private lateinit var viewPager: ViewPagerAdapter
    /**
     * Set from the fragment arguments in onActivityCreated before initialize runs, so
     * WelcomeFragment gets the real value.
     */
    private var hasBranches: Boolean = false

    companion object {
        fun newInstance() : OnBoardingStepFragment = OnBoardingStepFragment()
    }

    /**
     * Assigned in initialize; reading it before onActivityCreated throws, because the property is
     * lateinit.
     */
    lateinit var listener : ClickListener<Int>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.on_boarding_step_fragment, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing arguments bundle gives false, and so does a missing key, since getBoolean
        // returns false for an absent key.
        hasBranches = arguments?.getBoolean("hasSubBranches") ?: false
        initialize()
        setClickListener()
    }

    private fun initialize(){

        listener = object : ClickListener<Int> {
            override fun onItemClicked(item: Int) {
                // The back button is only shown on the second and third pages
                if (item == 1 || item == 2) {
                    requireView().icnBack.visibility = View.VISIBLE
                } else {
                    requireView().icnBack.visibility = View.GONE
                }

                requireView().viewPagerOnBoarding.setCurrentItem(item)
            }
        }

        viewPager=ViewPagerAdapter( childFragmentManager, lifecycle)

        // The order of addFragment sets the page indices: 0 welcome, 1 good-at, 2 improve. The
        // back-icon index checks here and in icnBackListener depend on it.
        viewPager.addFragment(WelcomeFragment(listener, hasBranches))
        viewPager.addFragment(WhatAreYouGoodAtFragment(listener))
        viewPager.addFragment(WhatWouldLikeToImproveFragment())

        // With user input off, the dots indicator and page changes follow only the listener and
        // the back icon.
        requireView().viewPagerOnBoarding.isUserInputEnabled=false
        requireView().viewPagerOnBoarding.adapter=viewPager


        requireView().dotsIndicator.setViewPager2(requireView().viewPagerOnBoarding)

    }

    private fun setClickListener(){
        requireView().icnBack.setOnClickListener(icnBackListener)
    }

    private val icnBackListener: View.OnClickListener = View.OnClickListener {
        // From page 2 the index is 1 and the icon stays visible; from page 1 the index is 0 and
        // the icon is hidden.
        val index: Int = requireView().viewPagerOnBoarding.currentItem - 1
        requireView().viewPagerOnBoarding.setCurrentItem(index)
        if (index == 1 || index == 2) {
            requireView().icnBack.visibility = View.VISIBLE
        } else {
            requireView().icnBack.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
    }
}
