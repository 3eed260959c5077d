/*
 * Shows a source page in a WebView. onViewCreated reads "url" and "title" from the arguments,
 * loads the url with JavaScript and a wide viewport enabled, and writes the title into the host
 * activity's txtTitle. onResume sets up the activity's shared toolbar for this screen and hides
 * the bottom navigation. onDestroyView and onDestroy put the primary-colour toolbar and the bottom
 * navigation back. The host must be an AppCompatActivity that holds all these view ids, because
 * each cast and each findViewById result is used directly.
 */
package com.renvirio.android.views.content.contentDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.databinding.ContentDetailSourcesFragmentBinding

class ContentDetailSourcesFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Any access before that throws.
     */
    private lateinit var binding: ContentDetailSourcesFragmentBinding
    /**
     * Both url and title are overwritten from the arguments in onViewCreated.
     */
    var url: String? = null
    var title: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to container, because the fragment's returned root view is attached for it.
        binding = ContentDetailSourcesFragmentBinding.inflate(
            LayoutInflater.from(requireContext()), container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        url = arguments?.getString("url")
        title = arguments?.getString("title")

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app. It is set before loadInitData, so the first load already goes
        // through it.
        binding.webViewSources.webViewClient = WebViewClient()
        loadInitData()
    }

    private fun loadInitData() {
        // The settings are applied before loadUrl so they take effect for the first page. Together
        // with useWideViewPort, overview mode zooms the page out to fit the screen width.
        binding.webViewSources.settings.loadWithOverviewMode = true
        binding.webViewSources.settings.javaScriptEnabled = true
        binding.webViewSources.settings.useWideViewPort = true
        // If the "url" argument is missing, the WebView stays empty.
        url?.let { urlStr ->
            binding.webViewSources.loadUrl(urlStr)
        }
        // The title goes into the activity's toolbar text view, not into this fragment's layout.
        title?.let {
            (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = it
            title = it
        }
    }

    /**
     * Runs on every resume, so the shared bars match this screen again after the user comes back
     * to it.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.whiteColor)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.GONE
    }

    /**
     * Restores the same toolbar background and bottom navigation as onDestroyView. When both run,
     * the second call simply sets the same values again.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
    }

    /**
     * Runs when the view is torn down, before onDestroy, so the bars are restored even if the
     * fragment instance is kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
    }
}
