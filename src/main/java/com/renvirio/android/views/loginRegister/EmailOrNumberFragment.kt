/*
 * Takes an e-mail address or phone number, checks its format and asks the view model to verify it.
 * The verify result decides the next step: it reveals the Microsoft button, opens registration
 * (company code or password screen), or opens the password sign-in. The Microsoft path builds an
 * MSAL client from the company integration's key and gets an access token. It then sends that
 * token to the single sign-on register or login call, chosen by showTerms. Both single sign-on
 * responses go through signedIn, which stores the session locally before loading the user's
 * information, and that observer picks the screen to open.
 */
package com.renvirio.android.views.loginRegister

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.remote.model.login.LoginRegisterModelResponse
import com.renvirio.android.data.remote.model.login.LoginSingleSignOnModelRequest
import com.renvirio.android.data.remote.model.login.RegisterSingleSignOnModelRequest
import com.renvirio.android.data.remote.model.login.RegisterSingleSignOnResponse
import com.renvirio.android.data.remote.model.verify.VerifyUserResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.EmailOrNumberFragmentBinding
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.views.main.MainActivity
import java.security.MessageDigest
import java.util.Locale
import org.koin.android.ext.android.getKoinScope

/**
 * The first sign-in screen: the user types an e-mail address or a phone number, the verifier tells
 * which company it belongs to and how it signs in (password, registration, or the company's
 * Microsoft single sign-on through MSAL).
 */
class EmailOrNumberFragment : BaseFragment() {
    /**
     * Set in onCreateView; every listener and observer reads it, so none of them may run before
     * the view exists.
     */
    private lateinit var binding: EmailOrNumberFragmentBinding
    @Suppress("UNCHECKED_CAST")
    private val viewModel: EmailOrNumberViewModel by run {
        val ownerProducer = EmailOrNumberFragmentSpecialInlinedViewModelDefaultClosure(this) as () -> ViewModelStoreOwner
        createViewModelLazy(
            EmailOrNumberViewModel::class,
            EmailOrNumberFragmentSpecialInlinedViewModelDefaultClosure3(ownerProducer) as () -> ViewModelStore,
            EmailOrNumberFragmentSpecialInlinedViewModelDefaultClosure2(ownerProducer, null, null, getKoinScope())
        )
    }
    /**
     * Latest successful verify response; while it is null, or has no Microsoft integration, the
     * Microsoft button does nothing.
     */
    private var verified: VerifyUserResponse? = null
    /**
     * Copied from the single sign-on response in signedIn and read by the user-information
     * observer to choose the destination, so both must be set before that load finishes.
     */
    private var isDataSet = false
    private var showNewToday = false

    companion object {
        fun newInstance() = EmailOrNumberFragment()

        // VerifyUser's authType and integrationType of a company that signs in with Microsoft
        const val AUTH_TYPE_SINGLE_SIGN_ON = 1
        const val INTEGRATION_TYPE_MICROSOFT = 1
        /**
         * MSAL authority; the organizations path accepts work accounts from any organizational
         * tenant rather than one fixed tenant.
         */
        const val MICROSOFT_AUTHORITY = "https://login.microsoftonline.com/organizations"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmailOrNumberFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        // Resizes the window for the soft keyboard so the input and the button stay visible above
        // it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // Observers are attached before the listeners, so a click can never start a load whose
        // result nobody watches.
        setObservers()
        setClickListener()
        loadInitData()
    }

    private fun setObservers() {
        // Each observer is bound to the view's lifecycle, so its callbacks only run while the view
        // exists.
        viewModel.verifyUser.state.observe(viewLifecycleOwner, verifyUserObserver)
        viewModel.loginSingleSignOn.state.observe(viewLifecycleOwner, loginSingleSignOnObserver)
        viewModel.registerSingleSignOn.state.observe(viewLifecycleOwner, registerSingleSignOnObserver)
        viewModel.getUserInformation.state.observe(viewLifecycleOwner, getUserInformationObserver)
    }

    fun setClickListener() {
        binding.btnRegister.setOnClickListener(continueClickListener)
        binding.btnContinueWithMicrosoft.setOnClickListener(microsoftClickListener)
        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        // Opens or closes the support menu; see setVisibility.
        binding.fabSupport.setOnClickListener { setVisibility() }
        binding.lytCall.setOnClickListener { redirectCall("+905550000000") }
        binding.lytWhatsapp.setOnClickListener { redirectWhatsapp() }
        binding.lytEmail.setOnClickListener {
            redirectEmail("support@helpdesk.example", getString(R.string.loginSupportMailTitle), getString(R.string.loginSupportMailMessage))
        }
        // Tapping the dimmed mask closes the menu the same way the second press of the support
        // button does.
        binding.registerMask.setOnClickListener {
            binding.fabSupport.animate().rotation(0f).start()
            binding.registerMask.visibility = View.GONE
            binding.lytSupportOptions.visibility = View.GONE
        }
        binding.txtEmailOrNumber.addTextChangedListener(emailChangedListener)
    }

    private fun loadInitData() {
        // The Microsoft row stays hidden until a verify response reports single sign-on.
        binding.rltMicrosoft.gone()
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Locale.getDefault().country else Locale.getDefault().country
        // The phone support option is shown only when the device's country is "TR".
        if (locale == "TR") {
            binding.lytCall.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles the support menu: opening rotates the button by -45 degrees and shows the mask and
     * options, closing hides both and rotates it back to 0.
     */
    private fun setVisibility() {
        if (binding.lytSupportOptions.visibility != View.VISIBLE) {
            binding.fabSupport.animate().rotation(-45f).start()
            binding.registerMask.visibility = View.VISIBLE
            binding.lytSupportOptions.visibility = View.VISIBLE
        } else {
            binding.lytSupportOptions.visibility = View.GONE
            binding.registerMask.visibility = View.GONE
            binding.fabSupport.animate().rotation(0f).start()
        }
    }

    private val continueClickListener = View.OnClickListener {
        val emailOrNumber = binding.txtEmailOrNumber.text.toString().trim()
        if (emailOrNumber.isEmpty()) {
            binding.txtRegisterError.visibility = View.VISIBLE
            binding.txtRegisterError.text = "*" + getString(R.string.emailError)
        } else if (!Utils().isEmail(emailOrNumber) && !Utils().isPhone(emailOrNumber)) {
            binding.txtRegisterError.visibility = View.VISIBLE
            binding.txtRegisterError.text = "*" + getString(R.string.emailInvalid)
        } else {
            // Email and language stay on the view model and are reused later by the single sign-on
            // requests in msalCallback.
            viewModel.email = emailOrNumber
            viewModel.language = getUserRegion()
            viewModel.verifyUser.load()
        }
    }

    // The company signs in with Microsoft: MSAL gets the user's token for the company's application
    private val microsoftClickListener = View.OnClickListener {
        // The client id is the key of the first integration whose type is Microsoft; without one
        // the click returns before the loading indicator is shown.
        val clientId = verified?.verifyCompanyIntegrationModels
            ?.firstOrNull { it.integrationType == INTEGRATION_TYPE_MICROSOFT }?.key ?: return@OnClickListener
        // The loading indicator stays on until an MSAL error or cancel turns it off, or the
        // backend call's observer does.
        showLoading.value = true
        // Client creation is asynchronous; the result arrives in msalCreatedListener.
        PublicClientApplication.create(requireContext(), clientId, MICROSOFT_AUTHORITY, msalRedirectUri(), msalCreatedListener)
    }

    /** The redirect MSAL expects: msauth://<package>/<the app's signature hash>. */
    private fun msalRedirectUri(): String {
        // The hash is the Base64 (NO_WRAP) of the SHA digest of the first signing certificate's
        // bytes.
        val packageName = requireContext().packageName
        val signature = requireContext().packageManager
            .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()
        val hash = signature?.let {
            Base64.encodeToString(MessageDigest.getInstance("SHA").digest(it.toByteArray()), Base64.NO_WRAP)
        } ?: ""
        // Uri.encode escapes the '+', '/' and '=' that Base64 may produce, since they cannot stand
        // raw in the path.
        return "msauth://$packageName/${Uri.encode(hash)}"
    }

    private val msalCreatedListener = object : IPublicClientApplication.ApplicationCreatedListener {
        override fun onCreated(application: IPublicClientApplication) {
            // Starts the interactive token request for the User.Read scope on the current
            // activity; the outcome goes to msalCallback.
            application.acquireToken(requireActivity(), arrayOf("User.Read"), msalCallback)
        }

        override fun onError(exception: MsalException) {
            showLoading.value = false
            // The message is shown when present, otherwise the MSAL error code.
            showDialog(getString(R.string.error), exception.message ?: exception.errorCode)
        }
    }

    private val msalCallback = object : AuthenticationCallback {
        override fun onSuccess(authenticationResult: IAuthenticationResult) {
            val token = authenticationResult.accessToken
            // showTerms marks a user who must still register. Because the verify observer checks
            // single sign-on first, this flag is read here instead of opening the registration
            // screens.
            if (verified?.showTerms == true) {
                viewModel.request = RegisterSingleSignOnModelRequest(viewModel.email, viewModel.language, "android", token)
                viewModel.registerSingleSignOn.load()
            } else {
                viewModel.loginRequest = LoginSingleSignOnModelRequest(viewModel.email, viewModel.language, "android", token)
                viewModel.loginSingleSignOn.load()
            }
        }

        override fun onError(exception: MsalException) {
            showLoading.value = false
            showDialog(getString(R.string.error), exception.message ?: exception.errorCode)
        }

        // A cancelled sign-in just hides the loading indicator, with no dialog.
        override fun onCancel() {
            showLoading.value = false
        }
    }

    private val verifyUserObserver = Observer<UIState<VerifyUserResponse>> {
        // Data that arrives null in a Success state changes nothing.
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { response ->
                verified = response
                // The base URL is stored on every successful branch, including the Microsoft one,
                // before the screen changes.
                PreferenceConnector.writeString("WB_BASE_URL", response.baseUrl)
                val email = viewModel.email
                // Example: authType 1 shows the Microsoft row and hides the continue button, so
                // the user must then press the Microsoft button. Otherwise, showTerms true with
                // showCompanyCode true opens the company code screen.
                if (response.authType == AUTH_TYPE_SINGLE_SIGN_ON) {
                    binding.rltMicrosoft.show()
                    binding.btnRegister.gone()
                } else if (response.showTerms) {
                    val bundle = bundleOf(
                        "email" to email,
                        "showAbroad" to response.showAbroad,
                        "showMarketing" to response.showMarketing,
                        "showTerms" to response.showTerms
                    )
                    if (response.showCompanyCode)
                        findNavController().navigate(R.id.registerCodeFragment, bundle)
                    else
                        findNavController().navigate(R.id.action_emailOrNumberFragment_to_registerPasswordFragment, bundle)
                } else {
                    // Sign-in with a password gets only the e-mail and the base URL; the consent
                    // flags matter only for registration.
                    val bundle = bundleOf("email" to email, "baseUrl" to response.baseUrl)
                    findNavController().navigate(R.id.action_emailOrNumberFragment_to_loginPasswordFragment, bundle)
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val loginSingleSignOnObserver = Observer<UIState<LoginRegisterModelResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { response ->
                signedIn(response.token, response.expiration, response.isDataSet, response.showNewToday)
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val registerSingleSignOnObserver = Observer<UIState<RegisterSingleSignOnResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { response ->
                signedIn(response.token ?: "", response.expiration, response.isDataSet == true, response.showNewToday == true)
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /** Keeps the session the backend gave, as the password sign-in does, and loads the user. */
    private fun signedIn(token: String, expiration: String?, dataSet: Boolean, newToday: Boolean) {
        // Kept in fields for the user-information observer and in preferences for later reads.
        showNewToday = newToday
        isDataSet = dataSet
        PreferenceConnector.writeBoolean("showNewToday", newToday)
        PreferenceConnector.writeString("WB_REAL_TOKEN", token)
        PreferenceConnector.writeBoolean("isDataSet", dataSet)
        // The old stored user data is removed before the new session row is inserted.
        viewModel.delete()
        // the session is read by every request: load the user once it is stored
        viewModel.insertUserData(UserData(token, expiration)).invokeOnCompletion { viewModel.getUserInformation.load() }
    }

    /**
     * After a success this replaces the stored user information and starts the activity's service.
     * Then, for example: isDataSet false opens onboarding with hasSubBranches; isDataSet true and
     * showNewToday true opens home v2; any other case opens home.
     */
    private val getUserInformationObserver = Observer<UIState<UserDataInformation>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { response ->
                viewModel.deleteUserDataInformation()
                viewModel.insertUserDataInformation(response)
                try {
                    (activity as MainActivity).startAndBindService()
                } catch (ex: Exception) {
                }
                if (!isDataSet)
                    findNavController().navigate(
                        R.id.action_emailOrNumberFragment_to_onBoardingStepFragment,
                        bundleOf("hasSubBranches" to response.hasSubBranches)
                    )
                else if (showNewToday)
                    findNavController().navigate(EmailOrNumberFragmentDirections.actionEmailOrNumberFragmentToHomeFragmentv2())
                else
                    findNavController().navigate(EmailOrNumberFragmentDirections.actionEmailOrNumberFragmentToHomeFragment())
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                // A failure only hides the loading indicator; no dialog is shown here.
                showLoading.value = false
            }
        }
    }

    private val emailChangedListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Any edit hides the validation error from the last continue press.
            binding.txtRegisterError.visibility = View.GONE
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Each time the screen comes to the front, it hides the activity's top bar and bottom
     * navigation.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
    }
}
