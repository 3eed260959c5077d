/*
 * Shows the web page given by the "licenceUrl" argument inside this screen's web view. On each
 * resume it also sets the activity's shared top bar to a back button and the purchases title, with
 * the other bar items hidden.
 */
package com.renvirio.android.views.marketplace.puchases

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.databinding.CertificiateFragmentBinding

/** A purchase's certificate or licence (arg `licenceUrl`), shown in the page's web view. */
class CertificiateFragment : NewBaseFragment<CertificiateFragmentBinding>(CertificiateFragmentBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A plain WebViewClient makes links followed in the page load in this web view instead of
        // being handed to another app.
        binding.certificiate.webViewClient = WebViewClient()
        // Without arguments or without that key nothing loads, and the view stays blank.
        arguments?.getString("licenceUrl")?.let { binding.certificiate.loadUrl(it) }
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.txtTitle).text = getString(R.string.myPurchases)
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
    }
}
