/*
 * Screen for resetting a password. It checks that the entered text is an email or phone number,
 * then makes two requests in a fixed order. The first, verifyUser, returns a base URL. That URL is
 * stored in preferences under "WB_BASE_URL", and only then is forgotPassword loaded. Once
 * forgotPassword succeeds or fails, the stored URL is set back to the verifier address, so each
 * new attempt starts with verification again.
 */
package com.renvirio.android.views.loginRegister.forgotPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.verify.VerifyUserResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ForgotPasswordFragmentBinding
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.helpers.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : BaseFragment() {
    private val viewModel: ForgotPasswordViewModel by viewModel()
    private lateinit var binding: ForgotPasswordFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent is passed only for layout params (attach is false), because the fragment
        // returns binding.root itself.
        binding = ForgotPasswordFragmentBinding.inflate(LayoutInflater.from(requireContext()), container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }
    private fun initialize() {
        // This runs first so that the stored base URL points at the verifier before any request
        // can be triggered.
        setVerifyUrl()
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }
    // Points requests at the verifier until it supplies the user's own base URL
    fun setVerifyUrl() {
        // Both observers rewrite this same key. The verifyUser success overwrites it, and the
        // forgotPassword outcome restores this value.
        PreferenceConnector.writeString("WB_BASE_URL", "https://verifier.app-host.example")
    }
    fun setClickListener() {
        binding.btnForgotPassword.setOnClickListener(btnForgotPasswordOnClickListener)
        binding.btnBack.setOnClickListener(backButtonClickListener)
        binding.email.addTextChangedListener(emailChangedListener)
    }
    fun setObservers() {
        // Both observers are bound to viewLifecycleOwner, so they are removed with the view and
        // never touch a stale binding.
        viewModel.forgotPassword.state.observe(viewLifecycleOwner, forgotPasswordObserver)
        viewModel.verifyUser.state.observe(viewLifecycleOwner, verifyUserObserver)
    }
    fun loadAdapterRecycler() {}
    fun loadInitData() {}
    private val backButtonClickListener: View.OnClickListener = View.OnClickListener {
        requireActivity().onBackPressed()
    }
    private val btnForgotPasswordOnClickListener: View.OnClickListener = View.OnClickListener {
        // The empty check comes before the format check. For example, "" shows emailError, "abc"
        // fails both isEmail and isPhone and shows emailInvalid, and anything else starts
        // verification.
        if (binding.email.text.isNullOrEmpty()) {
            binding.txtRegisterError.isVisible = true
            binding.txtRegisterError.text = "*" + getString(R.string.emailError)
        } else if (!Utils().isEmail(binding.email.text.toString().trim()) && !Utils().isPhone(binding.email.text.toString().trim())) {
            binding.txtRegisterError.isVisible = true
            binding.txtRegisterError.text = "*" + getString(R.string.emailInvalid)
        } else {
            viewModel.email = binding.email.text.toString().trim()
            viewModel.language = this.getUserRegion()
            viewModel.verifyUser.load()
        }
    }
    private val forgotPasswordObserver = Observer<UIState<String>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> {
                // A Success with null data does nothing here, so it shows no dialog and does not
                // reset the URL.
                state.data?.let {
                    showDialog(getString(R.string.success), it)
                    binding.email.setText("")
                    setVerifyUrl()
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
                // A failure still restores the verifier URL, so a retry verifies again.
                setVerifyUrl()
            }
        }
    }
    private val verifyUserObserver = Observer<UIState<VerifyUserResponse>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> {
                state.data?.let {
                    // This replaces the verifier address before forgotPassword is loaded.
                    PreferenceConnector.writeString("WB_BASE_URL", it.baseUrl)
                    // This keeps the loader visible across the hand-off to the second request.
                    showLoading.value = true
                    // The field is read again at this point, so text edited after the tap is what
                    // gets sent.
                    viewModel.email = binding.email.text.toString().trim()
                    viewModel.language = this.getUserRegion()
                    viewModel.forgotPassword.load()
                }
            }
            is UIState.Failure -> {
                // No URL reset is needed here, because verification failed before the stored
                // address was changed.
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }
    private val emailChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // Any edit hides the validation error until the next tap.
            binding.txtRegisterError.isVisible = false
        }
    }
    companion object {
        fun newInstance() : ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }
}
