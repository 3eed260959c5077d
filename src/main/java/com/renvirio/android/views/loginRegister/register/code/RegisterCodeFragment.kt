/*
 * Registers a user with a company code, a password and the consents the verifier asked for. The
 * e-mail and the consent flags come from the arguments and decide which consent rows are shown. A
 * press checks the code, password and every shown consent, then sends the code for verification. A
 * successful verification stores the company's base URL and builds the register request, and the
 * register response's session is stored locally before the checked-email screen opens. The two
 * calls are chained through the view model: the code, choices and language are set before
 * verifyByCode loads, and the request is set before register loads.
 */
package com.renvirio.android.views.loginRegister.register.code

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
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.remote.model.login.LoginRegisterModelResponse
import com.renvirio.android.data.remote.model.login.RegisterRequestModel
import com.renvirio.android.data.remote.model.verify.VerifyUserResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.RegisterCodeFragmentBinding
import com.renvirio.android.helpers.enums.WebViewLinkEnum
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show
import java.util.Locale
import org.koin.android.ext.android.getKoinScope

/**
 * Registration for an e-mail that no company domain knows: the company code the user types tells
 * the verifier the company, then the account is created with the password and the consents.
 */
class RegisterCodeFragment : BaseFragment() {
    /**
     * Set in onCreateView; listeners and observers read it, so they must not run before the view
     * exists.
     */
    private lateinit var binding: RegisterCodeFragmentBinding
    /**
     * Built lazily through createViewModelLazy, with the fragment given to the owner closure and
     * the Koin scope given to the closure in the factory position.
     */
    private val viewModel: RegisterCodeViewModel by run {
        val ownerProducer = RegisterCodeFragmentSpecialInlinedViewModelDefaultClosure(this)
        createViewModelLazy(
            RegisterCodeViewModel::class,
            RegisterCodeFragmentSpecialInlinedViewModelDefaultClosure3(ownerProducer),
            RegisterCodeFragmentSpecialInlinedViewModelDefaultClosure2(ownerProducer, null, null, getKoinScope())
        )
    }
    /**
     * Filled from the arguments in onViewCreated; a missing boolean key reads as false and a
     * missing e-mail as "".
     */
    var showAbroad: Boolean = false
    var showMarketing: Boolean = false
    var showTerms: Boolean = false
    var email = ""

    companion object {
        fun newInstance() = RegisterCodeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegisterCodeFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be read before initialize, because loadInitData uses these flags to
        // show the consent rows.
        arguments?.let {
            email = it.getString("email") ?: ""
            showAbroad = it.getBoolean("showAbroad")
            showMarketing = it.getBoolean("showMarketing")
            showTerms = it.getBoolean("showTerms")
        }
        initialize()
    }

    private fun initialize() {
        setObservers()
        setClickListener()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.verifyByCode.state.observe(viewLifecycleOwner, verifyByCodeObserver)
        viewModel.register.state.observe(viewLifecycleOwner, registerObserver)
    }

    fun setClickListener() {
        binding.icnPassword.setOnClickListener(passwordClickListener)
        binding.btnRegister.setOnClickListener(registerClickedListener)
        // Both this row and the terms row open the terms of service.
        binding.rltSwicth.setOnClickListener { openAgreement(WebViewLinkEnum.TermsOfService.value) }
        binding.rltShowAbroad.setOnClickListener { openAgreement(WebViewLinkEnum.Abroad.value) }
        binding.rltShowMarketing.setOnClickListener { openAgreement(WebViewLinkEnum.AdvertisingMarketing.value) }
        binding.rlShowTerms.setOnClickListener { openAgreement(WebViewLinkEnum.TermsOfService.value) }
        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.fabSupport.setOnClickListener { setVisibility() }
        binding.lytCall.setOnClickListener { redirectCall("+905550000000") }
        binding.lytWhatsapp.setOnClickListener { redirectWhatsapp() }
        binding.lytEmail.setOnClickListener {
            redirectEmail("support@helpdesk.example", getString(R.string.registerSupportMailTitle), getString(R.string.registerSupportMailMessage))
        }
        binding.registerMask.setOnClickListener {
            binding.fabSupport.animate().rotation(0F).start()
            binding.registerMask.visibility = View.GONE
            binding.lytSupportOptions.visibility = View.GONE
        }
        // Each field clears only its own error line when edited.
        binding.code.addTextChangedListener(errorClearingListener(binding.txtRegisterError))
        binding.password.addTextChangedListener(errorClearingListener(binding.txtRegisterPasswordError))
    }

    /**
     * The register check reads these visibilities: a hidden consent row never blocks registration.
     */
    fun loadInitData() {
        binding.rltShowAbroad.visibility = if (showAbroad) View.VISIBLE else View.GONE
        binding.rltShowMarketing.visibility = if (showMarketing) View.VISIBLE else View.GONE
        if (showTerms) binding.rlShowTerms.show() else binding.rlShowTerms.gone()
        // The phone support option is shown only when the device's country is "TR".
        val countryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Locale.getDefault().country else Locale.getDefault().country
        if (countryCode == "TR") {
            binding.lytCall.visibility = View.VISIBLE
        }
    }

    /**
     * The agreement screen gets the chosen enum's value under "gdprType".
     */
    private fun openAgreement(gdprType: Int) {
        findNavController().navigate(R.id.action_registerCodeFragment_to_userAgreementFragment, bundleOf("gdprType" to gdprType))
    }

    // Icon tag: 1 = password hidden, 2 = password visible
    private val passwordClickListener = View.OnClickListener {
        // With tag null (first tap) or 1, the password becomes visible and the tag becomes 2. With
        // tag 2, it is hidden again and the tag becomes 1. So taps alternate, starting from
        // visible.
        if (binding.icnPassword.tag != 1 && binding.icnPassword.tag != null) {
            binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.icnPassword.setImageResource(R.drawable.icn_password_gone)
            binding.icnPassword.tag = 1
        } else {
            binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.icnPassword.setImageResource(R.drawable.icn_password_visible)
            binding.icnPassword.tag = 2
        }
    }

    private val registerClickedListener = View.OnClickListener {
        // Checks run in order and only the first failure is reported. A code made only of spaces
        // counts as missing, but a password of spaces passes the empty check.
        if (binding.code.text.isNullOrBlank()) {
            binding.txtRegisterError.visibility = View.VISIBLE
            binding.txtRegisterError.text = "*" + getString(R.string.errorCompanyCode)
        } else if (binding.password.text.isNullOrEmpty()) {
            binding.txtRegisterPasswordError.visibility = View.VISIBLE
            binding.txtRegisterPasswordError.text = "*" + getString(R.string.errorBlankPassword)
        } else if (!binding.swicth.isChecked) {
            showDialog(getString(R.string.error), getString(R.string.errorUserAgreement))
        } else if (binding.rltShowMarketing.visibility == View.VISIBLE && !binding.swicthShowMarketing.isChecked) {
            showDialog(getString(R.string.error), getString(R.string.errorAdvertisingAndMarketing))
        } else if (binding.rltShowAbroad.visibility == View.VISIBLE && !binding.swicthShowAbroad.isChecked) {
            showDialog(getString(R.string.error), getString(R.string.errorDataStoragePolicy))
        } else if (binding.rlShowTerms.visibility == View.VISIBLE && !binding.switchShowTerms.isChecked) {
            showDialog(getString(R.string.error), getString(R.string.errorGdprForm))
        } else {
            // The trimmed code and both switch states are stored for the calls that follow;
            // registration itself waits for the verification's success.
            viewModel.code = binding.code.text.toString().trim()
            viewModel.showMarketing = binding.swicthShowMarketing.isChecked
            viewModel.showAbroad = binding.swicthShowAbroad.isChecked
            viewModel.language = getUserRegion()
            viewModel.verifyByCode.load()
        }
    }

    private fun setVisibility() {
        if (binding.lytSupportOptions.visibility != View.VISIBLE) {
            binding.fabSupport.animate().rotation(-45F).start()
            binding.registerMask.visibility = View.VISIBLE
            binding.lytSupportOptions.visibility = View.VISIBLE
        } else {
            binding.lytSupportOptions.visibility = View.GONE
            binding.registerMask.visibility = View.GONE
            binding.fabSupport.animate().rotation(0F).start()
        }
    }

    /**
     * Builds a watcher that hides the given error view after any change to the field it is
     * attached to.
     */
    private fun errorClearingListener(error: View) = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {
            error.visibility = View.GONE
        }
    }

    // The code names the company: its backend takes the registration
    private val verifyByCodeObserver = Observer<UIState<VerifyUserResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { response ->
                PreferenceConnector.writeString("WB_BASE_URL", response.baseUrl)
                // The password is read when the verification succeeds, so that is the text that
                // gets sent.
                viewModel.request = RegisterRequestModel(
                    email, binding.password.text.toString(), viewModel.code, null, getUserRegion(), null
                )
                // Registration starts only after the base URL for the code's company has been
                // stored.
                viewModel.register.load()
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val registerObserver = Observer<UIState<LoginRegisterModelResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { response ->
                PreferenceConnector.writeBoolean("showNewToday", response.showNewToday)
                viewModel.delete()
                viewModel.insertUserData(UserData(response.token, response.expiration))
                // The checked-email screen receives hasSubBranches from the register response.
                findNavController().navigate(
                    R.id.action_registerCodeFragment_to_checkedEmailFragment,
                    bundleOf("hasSubBranches" to response.hasSubBranches)
                )
                PreferenceConnector.writeBoolean("isDataSet", false)
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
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
