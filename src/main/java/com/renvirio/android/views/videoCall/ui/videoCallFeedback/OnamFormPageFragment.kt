/*
 * Shows an HTML form, passed in the "form" argument, in a WebView with JavaScript on, and reports
 * back to the caller when the user taps accept. onViewCreated stores the HTML before initialize
 * runs, because loadOnamForm reads that field. Tapping accept posts true under the "isAccept"
 * result key and then goes back through the activity.
 */
package com.renvirio.android.views.videoCall.ui.videoCallFeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.helpers.OnSomeDataListener

class OnamFormPageFragment : BaseFragment() {
    lateinit var listener : OnSomeDataListener
    private var onamFormHtml = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.onam_form_page_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no "form" argument, toString on the null turns it into the literal text "null", and
        // the WebView shows that text.
        onamFormHtml = arguments?.getString("form").toString()
        initialize()
    }
    private fun initialize() {
        setClickListener()
        loadOnamForm()
    }

    private fun setClickListener() {
        view!!.findViewById<TextView>(R.id.btn_accept).setOnClickListener {
            // The result is set before going back. Leaving the page any other way sends no
            // "isAccept" result.
            setFragmentResult("isAccept", bundleOf("isAccept" to true))
            requireActivity().onBackPressed()
        }
    }

    private fun loadOnamForm() {
        view!!.findViewById<WebView>(R.id.onam_form_view).settings.javaScriptEnabled = true

        // With a null base URL, relative links and resources in the HTML have no origin to resolve
        // against.
        view!!.findViewById<WebView>(R.id.onam_form_view)
            .loadDataWithBaseURL(
                null, onamFormHtml,
                "text/html; charset=UTF-8", "UTF-8",null
            )

    }

}
