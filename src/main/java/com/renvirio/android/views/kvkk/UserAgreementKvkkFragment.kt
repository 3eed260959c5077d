/*
 * Shows an agreement form as HTML in a WebView and lets the user approve it from the activity's
 * nav bar. The view model's form fetch starts when the view is created, and its observer loads the
 * returned HTML into the WebView and sets agreementShown. Each tap on the nav bar's approve text
 * reads that flag: it sends the approval if the form is shown, and fetches the form again if not.
 * A successful approval goes to one of two home screens, picked by a stored preference.
 */
package com.renvirio.android.views.kvkk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.login.UserAgreementResponse
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.utils.PreferenceConnector
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserAgreementKvkkFragment : BaseFragment() {

    private val viewModel: UserAgreementKvkkViewModel by viewModel()

    /**
     * Set to true only after the form HTML reaches the WebView, and never set back to false. It
     * decides what an approve tap does.
     */
    private var agreementShown = false

    private val getCompanyGDPRForm
            = Observer<UIState<UserAgreementResponse>> { state ->
        when(state) {
            is UIState.Loading -> showLoading.value = state.isLoading

            is UIState.Success -> {
                val response: UserAgreementResponse? = state.data

                // A success with null data leaves agreementShown false, so the next approve tap
                // fetches the form again instead of approving.
                if (response != null) {
                    val htmlText = response.description
                    val webView = requireView().findViewById<WebView>(R.id.description)
                    // The HTML is passed as a string with a null base URL and no history URL. The
                    // UTF-8 charset lets non-ASCII text render correctly.
                    webView.loadDataWithBaseURL(null, htmlText, "text/html; charset=UTF-8", "UTF-8", null)
                    agreementShown = true
                }
            }

            is UIState.Failure -> {
                System.out.print(state.exception)
                // On failure a dialog shows the exception's title and description, and
                // agreementShown stays as it was.
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private val updateUserGdprApprovalObserver
            = Observer<UIState<GlobalResponse>> { state ->
        when(state) {
            is UIState.Loading -> showLoading.value = state.isLoading

            is UIState.Success -> {
                val response = state.data
                // If data is null there is no navigation, so the user stays on this screen.
                if (response != null){
                    // The "showNewToday" preference, false by default, chooses between the two
                    // home destinations.
                    if(PreferenceConnector.readBoolean("showNewToday",false)){
                        findNavController().navigate(R.id.action_userAgreementKvkkFragment_to_homeFragmentv2)
                    }else {
                        findNavController().navigate(R.id.action_userAgreementKvkkFragment_to_homeFragment)
                    }
                }
            }

            is UIState.Failure -> {
                // An approval failure is only printed, with no dialog, so the user stays here and
                // can tap approve again.
                System.out.print(state.exception)
            }
        }
    }

    private val approvedClickListener =
        OnClickListener {
            // For example, if the first fetch failed, the first tap retries the fetch, and only a
            // later tap after a successful fetch submits the approval.
            if (agreementShown) {
                viewModel.updateUserGdprApproval.load()
            } else {
                viewModel.getCompanyGDPRForm.load()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.user_agreement_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        loadAdapterRecycler()
        // Observers are attached before loadInitData starts the first fetch.
        setObservers()
        loadInitData()
    }

    private fun loadInitData() {
        viewModel.getCompanyGDPRForm.load()
        val webView = requireView().findViewById<WebView>(R.id.description)
        // Turns on JavaScript for the same WebView that the form observer fills.
        webView.settings.javaScriptEnabled = true

    }

    private fun loadAdapterRecycler() {
    }

    private fun setObservers() {
        viewModel.getCompanyGDPRForm.state.observe(viewLifecycleOwner, getCompanyGDPRForm)
        viewModel.updateUserGdprApproval.state.observe(viewLifecycleOwner, updateUserGdprApprovalObserver)
    }

    /**
     * On each resume this reconfigures views owned by the activity. It shows the approve text
     * wired to approvedClickListener, hides the bottom navigation, back icon, profile picture and
     * left text, and sets the agreement title.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).setOnClickListener(approvedClickListener)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).text = getString(R.string.approve)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.userAgreementTitle)
    }
}
