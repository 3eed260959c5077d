/*
 * Shows an HTML document fetched for a numeric type taken from the fragment arguments, rendering
 * it in a WebView and naming the screen after that type. onViewCreated reads the "gdprType"
 * argument, copies it into the view model, registers the observer and only then starts the load.
 * The observer renders the description on success, forwards loading flags to showLoading and
 * prints failures. onResume sets the activity's txtTitle view from the view model's type.
 */
package com.renvirio.android.views.settings.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.login.UserAgreementResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.InformationFragmentBinding
import com.renvirio.android.helpers.enums.WebViewLinkEnum

class InformationFragment : BaseFragment() {

    private val viewModel: InformationViewModel by viewModel()

    private lateinit var binding: InformationFragmentBinding

    /**
     * Holds the type read from the arguments until loadInitData copies it into the view model.
     */
    var gdprType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InformationFragmentBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // A missing bundle falls back to 0 through the elvis operator, and Bundle.getInt also
        // returns 0 for a missing key.
        gdprType = args?.getInt("gdprType") ?: 0
        initialize()
    }

    private fun initialize() {
        // The observer is attached first and bound to viewLifecycleOwner, so it sees the states
        // the load produces and stops when the view is destroyed.
        setObservers()
        loadInitData()
    }

    private fun loadInitData() {
        // This must run before load() because the view model's fetch lambda reads gdprType when it
        // runs.
        viewModel.gdprType = gdprType
        viewModel.getCompanyGDPRForm.load()
    }

    private fun setObservers() {
        viewModel.getCompanyGDPRForm.state.observe(viewLifecycleOwner, getCompanyGDPRForm)
    }

    /**
     * A Success with null data leaves the WebView unchanged.
     */
    private val getCompanyGDPRForm = Observer<UIState<UserAgreementResponse>> {
        when (it) {
            is UIState.Success -> {
                //Success
                it.data?.run {
                    val data = this.description
                    binding.webViewUserAgreement.settings.javaScriptEnabled = true
                    // The base URL is null, so the HTML string is loaded as the page with no site
                    // origin of its own.
                    binding.webViewUserAgreement.loadDataWithBaseURL(
                        null,
                        data,
                        "text/html; charset=UTF-8",
                        "UTF-8",
                        null
                    )
                }

            }
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Failure -> {
                //Error
                print(it.exception)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val txtProfile: TextView = (activity as AppCompatActivity).findViewById(R.id.txtTitle)
        // Any type that matches none of the three enum values falls back to the settings title.
        txtProfile.text = when (viewModel.gdprType) {
            WebViewLinkEnum.AboutRenvirio.value -> getString(R.string.about)
            WebViewLinkEnum.TermsOfService.value -> getString(R.string.termsOfService)
            WebViewLinkEnum.PrivacyPolicy.value -> getString(R.string.privacyPolicy)
            else -> getString(R.string.settings)
        }
    }
}
