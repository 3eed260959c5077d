/*
 * Drives the password step of login: it takes the email and base URL passed in by the previous
 * screen, sends a login request through LoginPasswordViewModel and reacts to the results through
 * two LiveData observers. A successful login stores the token and user rows, then loads the user
 * information. Once that arrives, the app goes to the home screen or onboarding. Login must
 * succeed before user information is requested, and the shared showNewToday flag set by the first
 * observer chooses the home destination in the second. The screen also hosts a support menu,
 * toggled by a floating button, and a password visibility toggle.
 */
package com.renvirio.android.views.loginRegister.login

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.remote.model.login.LoginModelRequest
import com.renvirio.android.data.remote.model.login.LoginRegisterModelResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.LoginPasswordFragmentBinding
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.views.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class LoginPasswordFragment : BaseFragment() {
    private lateinit var binding: LoginPasswordFragmentBinding
    private val viewModel: LoginPasswordViewModel by viewModel()
    /**
     * Filled from the fragment arguments in onViewCreated and sent with the login request. It
     * stays empty when the argument is missing.
     */
    var email: String = ""
    var baseUrl: String = ""
    /**
     * Set from the login response and read later by getUserInformationObserver to choose between
     * the two home destinations.
     */
    var showNewToday = false

    companion object {
        fun newInstance() = LoginPasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginPasswordFragmentBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        // Resizes the window when the soft keyboard opens, so the layout shrinks instead of being
        // covered.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null && requireArguments().containsKey("email")) {
            // If the key exists but holds null, Kotlin's toString on null stores the text "null"
            // rather than leaving the field empty.
            email = requireArguments().getString("email").toString()
        }

        if (arguments != null && requireArguments().containsKey("baseUrl")) {
            baseUrl = requireArguments().getString("baseUrl").toString()
        }

        initialize()
    }

    private fun initialize() {
        // The base URL preference is written before the observers and click listeners are set up,
        // so it is in place before any login request can be sent.
        setBaseUrl()
        setObservers()
        setClickListener()
        loadInitData()
    }

    fun setVerifyUrl() {
        PreferenceConnector.writeString(
            "WB_BASE_URL",
            "https://verify.host.example"
        )
    }

    private fun setBaseUrl() {
        // Overwrites the stored base URL even when baseUrl is still empty because no argument was
        // given.
        PreferenceConnector.writeString("WB_BASE_URL", baseUrl)
    }

    private fun setObservers() {
        viewModel.login.state.observe(viewLifecycleOwner, loginObserver)
        viewModel.getUserInformation.state.observe(viewLifecycleOwner, getUserInformationObserver)
    }

    fun setClickListener() {
        binding.txtForgotYourPassword.setOnClickListener(forgotPasswordClickListener)
        binding.btnLogin.setOnClickListener(loginClickListener)
        binding.icnPassword.setOnClickListener(passwordClickListener)
        binding.btnBack.setOnClickListener(backButtonClickListener)
        binding.loginMask.setOnClickListener(loginMaskClickedListener)
        binding.fabSupport.setOnClickListener(fabSupportClickListener)
        binding.lytCall.setOnClickListener(lytCallClickedListener)
        binding.lytWhatsapp.setOnClickListener(lytWhatsappClickedListener)
        binding.lytEmail.setOnClickListener(lytEmailClickedListener)
        binding.txtPassword.addTextChangedListener(emailChangedListener)
    }

    private fun loadInitData() {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale.getDefault().country
        } else {
            Locale.getDefault().country
        }

        // The call option is made visible only when the default locale's country code is exactly
        // TR. For any other country, the layout's own visibility is kept.
        if (locale.isNotEmpty()) {
            if (locale == "TR") {
                binding.lytCall.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Toggles the support menu. When the options are hidden, the button turns -45 degrees and the
     * mask and options appear, but only if the mask was GONE. Otherwise both are hidden and the
     * button turns back to 0.
     */
    private fun setVisibility() {
        if (binding.lytSupportOptions.visibility != View.VISIBLE) {
            binding.fabSupport.animate().rotation(-45f).start()
            if (binding.loginMask.visibility == View.GONE) {
                binding.loginMask.visibility = View.VISIBLE
                binding.lytSupportOptions.visibility = View.VISIBLE
            }
        } else {
            binding.lytSupportOptions.visibility = View.GONE
            binding.loginMask.visibility = View.GONE
            binding.fabSupport.animate().rotation(0f).start()
        }
    }

    /**
     * Handles the login result. On success, it records the showNewToday choice, switches
     * MainActivity's mode and stops its socket, then stores the token.
     */
    private val loginObserver = Observer<UIState<LoginRegisterModelResponse>> {
        if (it is UIState.Loading) {
            showLoading.value = it.isLoading
        } else if (it is UIState.Success) {
            it.data?.let { response ->
                PreferenceConnector.writeBoolean("showNewToday", response.showNewToday)
                showNewToday = response.showNewToday
                // If the host is not a MainActivity, the cast throws and the exception is ignored,
                // so token storage and the rest of the login still run.
                try {
                    if (showNewToday) {
                        (activity as MainActivity).newToday()
                        (activity as MainActivity).mSocketService.stopSocket()
                    } else {
                        (activity as MainActivity).oldToday()
                        (activity as MainActivity).mSocketService.stopSocket()
                    }

                } catch (ex: Exception) { }
                PreferenceConnector.writeString(
                    "WB_REAL_TOKEN",
                    response.token
                )

                val userData = UserData(response.token, response.expiration)
                // The old UserData row is deleted before the new token and expiration are
                // inserted, so the new row replaces it.
                viewModel.delete()
                val stored = viewModel.insertUserData(userData)
                // Read back in getUserInformationObserver to choose between the home screen and
                // onboarding.
                if (response.isDataSet) {
                    PreferenceConnector.writeBoolean("isDataSet", true)
                } else {
                    PreferenceConnector.writeBoolean("isDataSet", false)
                }

                // User information is requested only after the insert job finishes, so the request
                // runs once the new token row is stored.
                stored.invokeOnCompletion { viewModel.getUserInformation.load() }
            }
        } else if (it is UIState.Failure) {
            System.out.print(it.exception)
            // Login failures show a dialog built from the exception's title and description.
            showDialog(it.exception.title, it.exception.description)
        }
    }

    private val getUserInformationObserver = Observer<UIState<UserDataInformation>> {
        if (it is UIState.Loading) {
            showLoading.value = it.isLoading
        } else if (it is UIState.Success) {
            it.data?.let { response ->
                viewModel.deleteUserDataInformation()
                viewModel.insertUserDataInformation(response)

                try {
                    (activity as MainActivity).startAndBindService()
                } catch (ex: Exception) {

                }

                // The default is true, so a missing isDataSet value leads to a home screen. For
                // example, isDataSet true with showNewToday true goes to homeFragmentv2.
                if (PreferenceConnector.readBoolean("isDataSet", true)) {
                    if (showNewToday) {
                        findNavController().navigate(R.id.action_loginPasswordFragment_to_homeFragmentv2)
                    } else {
                        findNavController().navigate(R.id.action_loginPasswordFragment_to_homeFragment)
                    }
                } else {
                    // When isDataSet is false, onboarding opens with the response's hasSubBranches
                    // flag as its argument.
                    val bundle = bundleOf(
                        "hasSubBranches" to response.hasSubBranches
                    )
                    findNavController().navigate(R.id.onBoardingStepFragment, bundle)
                }
            }
        } else if (it is UIState.Failure) {
            System.out.print(it.exception)
            // Failures here only hide the loading indicator and show no dialog.
            showLoading.value = false
        }
    }

    private val forgotPasswordClickListener = View.OnClickListener {
        findNavController().navigate(R.id.forgotPasswordFragment)
    }

    // Icon tag: 1 = password hidden, 2 = password visible
    private val passwordClickListener = View.OnClickListener {
        // A null tag counts as hidden, which covers the first tap before any tag has been set.
        if (binding.icnPassword.tag == 1 || binding.icnPassword.tag == null) {
            binding.txtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.icnPassword.setImageResource(R.drawable.icn_password_visible)
            binding.icnPassword.tag = 2
        } else {
            binding.txtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.icnPassword.setImageResource(R.drawable.icn_password_gone)
            binding.icnPassword.tag = 1
        }
    }

    private val loginClickListener = View.OnClickListener {
        // A null or empty password shows the error text and returns early, so no request is sent.
        if (binding.txtPassword.text.isNullOrEmpty()) {
            binding.txtRegisterError.visibility = View.VISIBLE
            binding.txtRegisterError.text = "*" + getString(R.string.loginPasswordError)
            return@OnClickListener
        }

        val password = binding.txtPassword.text.toString()
        val request = LoginModelRequest(email, password, getUserRegion())
        // The request is stored on the view model before load() is called, so the load uses this
        // email and password.
        viewModel.request = request
        viewModel.login.load()
    }

    private val backButtonClickListener = View.OnClickListener {
        requireActivity().onBackPressed()
    }

    /**
     * Each tap opens or closes the support menu through setVisibility.
     */
    private val fabSupportClickListener = View.OnClickListener {
        setVisibility()
    }

    private val lytCallClickedListener = View.OnClickListener {
        redirectCall("+905550000000")
    }

    private val lytWhatsappClickedListener = View.OnClickListener {
        redirectWhatsapp()
    }

    private val lytEmailClickedListener = View.OnClickListener {
        redirectEmail(
            "support@helpdesk.example",
            getString(R.string.loginSupportMailTitle),
            getString(R.string.loginSupportMailMessage)
        )
    }

    /**
     * Attached to txtPassword in setClickListener. Any edit hides the error text shown by
     * loginClickListener.
     */
    private val emailChangedListener = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            binding.txtRegisterError.visibility = View.GONE
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }
    }

    /**
     * Tapping the mask closes the support menu and resets the button the same way as the hide
     * branch of setVisibility.
     */
    private val loginMaskClickedListener = View.OnClickListener {
        binding.fabSupport.animate().rotation(0f).start()
        binding.loginMask.visibility = View.GONE
        binding.lytSupportOptions.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.GONE
    }
}
