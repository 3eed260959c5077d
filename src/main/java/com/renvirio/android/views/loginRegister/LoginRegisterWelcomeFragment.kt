/*
 * Shows the welcome screen of the login and register flow. The view is inflated in onCreateView,
 * the start button's listener is attached once the activity is created, and a tap navigates to
 * emailOrNumberFragment. Each resume hides the host activity's app bar and bottom navigation.
 */
package com.renvirio.android.views.loginRegister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.databinding.LoginRegisterWelcomeFragmentBinding

class LoginRegisterWelcomeFragment : BaseFragment() {
    private lateinit var binding: LoginRegisterWelcomeFragmentBinding
    companion object {
        fun newInstance() = LoginRegisterWelcomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses an inflater from the fragment's context rather than the one passed in, and keeps
        // the binding so later callbacks can reach btnStart.
        binding = LoginRegisterWelcomeFragmentBinding.inflate(
            LayoutInflater.from(requireContext()), container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setClickListener()
    }

    fun setClickListener() {
        binding.btnStart.setOnClickListener(btnStartClickListener)
    }

    private val btnStartClickListener = View.OnClickListener {
        findNavController().navigate(R.id.emailOrNumberFragment)
    }

    /**
     * Runs on every resume, so the bars stay hidden after returning from another screen. This
     * fragment never makes them visible again, and the cast assumes the host is an
     * AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.GONE
    }
}
