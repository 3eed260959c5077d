/*
 * Lets the user change their password by checking three input fields on the device and then
 * running the view model's reset action. Click and state listeners are attached in onViewCreated.
 * The button listener assigns viewModel.request first and then calls resetPassword.load(), so the
 * action always sees the current request. The observer on resetPassword.state turns loading,
 * success and failure states into a spinner, dialogs and cleared fields. Three eye icons switch
 * their fields between masked and plain text, and each icon's tag remembers the current mode.
 * onResume sets up the host activity's shared title bar for this screen.
 */
package com.renvirio.android.views.settings.changePassword

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.profile.ResetPasswordRequest
import com.renvirio.android.data.remote.uiState.UIState

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment() {

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }

    /**
     * Koin resolves this lazily on first access and scopes it to this fragment, so the same view
     * model, and its request, is used across all listener calls.
     */
    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.change_password_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than earlier because every listener and the observer use requireView(),
        // which throws until onCreateView has returned a view.
        initialize()
    }

    private fun initialize() {
        setClickListener()
        setObservers()
    }

    private fun setClickListener() {
        requireView().findViewById<Button>(R.id.btnChangePassword).setOnClickListener(btnChangePasswordSetOnClickListener)
        requireView().findViewById<ImageView>(R.id.icnPasswordOld).setOnClickListener(passwordOldClickListener)
        requireView().findViewById<ImageView>(R.id.icnPasswordNewPassword).setOnClickListener(passwordNewClickListener)
        requireView().findViewById<ImageView>(R.id.icnPasswordNewPasswordAgain).setOnClickListener(passwordNewPassAgainClickListener)
    }

    /**
     * Checks the fields in order (old, new, repeat) and shows mustAllField for the first empty
     * one. Example: old "a", new "x", repeat "y" passes every emptiness check but fails the
     * equality check, so passwordsDoNotMatch is shown and nothing is sent.
     */
    private val btnChangePasswordSetOnClickListener = View.OnClickListener {
        val oldPassword = requireView().findViewById<EditText>(R.id.passwordOldPassword).text.toString()
        if (oldPassword.isNotEmpty()) {
            val newPassword = requireView().findViewById<EditText>(R.id.passwordNewPassword).text.toString()
            if (newPassword.isNotEmpty()) {
                val newPassAgain = requireView().findViewById<EditText>(R.id.passwordNewPasswordAgain).text.toString()
                if (newPassAgain.isNotEmpty()) {
                    // The comparison uses the untrimmed text, while only the values placed in the
                    // request are trimmed, so "abc " and "abc" count as different.
                    if (newPassword == newPassAgain) {
                        // Must be set before load(), because the view model's action reads this
                        // lateinit property and would throw if it had never been assigned.
                        viewModel.request = ResetPasswordRequest(
                            newPassword = newPassword.trim(),
                            oldPassword = oldPassword.trim(),
                            language = getUserRegion()
                        )
                        viewModel.resetPassword.load()
                    } else {
                        showDialog(getString(R.string.passwordsDoNotMatch))
                    }
                } else
                    showDialog(getString(R.string.mustAllField))
            } else
                showDialog(getString(R.string.mustAllField))
        } else
            showDialog(getString(R.string.mustAllField))
    }

    // Icon tag 1 = password hidden, 2 = password shown; no tag yet counts as hidden.
    private val passwordOldClickListener = View.OnClickListener {
        // The tag is compared with boxed Ints. On the first tap there is no tag, so the text is
        // revealed and the tag becomes 2, and the next tap masks the text again and sets the tag
        // to 1.
        if (requireView().findViewById<ImageView>(R.id.icnPasswordOld).tag == 1 || requireView().findViewById<ImageView>(R.id.icnPasswordOld).tag == null) {
            // HideReturnsTransformationMethod only hides carriage returns, so with it the password
            // characters show as typed.
            requireView().findViewById<EditText>(R.id.passwordOldPassword).transformationMethod =
                HideReturnsTransformationMethod.getInstance()!!
            requireView().findViewById<ImageView>(R.id.icnPasswordOld).setImageResource(
                R.drawable.icn_visibility
            )
            requireView().findViewById<ImageView>(R.id.icnPasswordOld).tag = 2
        } else {
            // PasswordTransformationMethod masks each character again.
            requireView().findViewById<EditText>(R.id.passwordOldPassword).transformationMethod =
                PasswordTransformationMethod.getInstance()!!
            requireView().findViewById<ImageView>(R.id.icnPasswordOld).setImageResource(
                R.drawable.icn_gone
            )
            requireView().findViewById<ImageView>(R.id.icnPasswordOld).tag = 1
        }
    }

    private val passwordNewClickListener = View.OnClickListener {
        // Same two-state toggle as the old-password icon, applied to the new-password field and
        // its own icon tag.
        if (requireView().findViewById<ImageView>(R.id.icnPasswordNewPassword).tag == 1 || requireView().findViewById<ImageView>(
                R.id.icnPasswordNewPassword
            ).tag == null) {
            requireView().findViewById<EditText>(R.id.passwordNewPassword).transformationMethod =
                HideReturnsTransformationMethod.getInstance()!!
            requireView().findViewById<ImageView>(R.id.icnPasswordNewPassword).setImageResource(
                R.drawable.icn_visibility
            )
            requireView().findViewById<ImageView>(R.id.icnPasswordNewPassword).tag = 2
        } else {
            requireView().findViewById<EditText>(R.id.passwordNewPassword).transformationMethod =
                PasswordTransformationMethod.getInstance()!!
            requireView().findViewById<ImageView>(R.id.icnPasswordNewPassword).setImageResource(
                R.drawable.icn_gone
            )
            requireView().findViewById<ImageView>(R.id.icnPasswordNewPassword).tag = 1
        }
    }

    private val passwordNewPassAgainClickListener = View.OnClickListener {
        // Same toggle again, for the repeat-password field; each icon keeps its own tag, so the
        // three fields switch on their own.
        if (requireView().findViewById<ImageView>(R.id.icnPasswordNewPasswordAgain).tag == 1 || requireView().findViewById<ImageView>(
                R.id.icnPasswordNewPasswordAgain
            ).tag == null) {
            requireView().findViewById<EditText>(R.id.passwordNewPasswordAgain).transformationMethod =
                HideReturnsTransformationMethod.getInstance()!!
            requireView().findViewById<ImageView>(R.id.icnPasswordNewPasswordAgain)
                .setImageResource(
                    R.drawable.icn_visibility
                )
            requireView().findViewById<ImageView>(R.id.icnPasswordNewPasswordAgain).tag = 2
        } else {
            requireView().findViewById<EditText>(R.id.passwordNewPasswordAgain).transformationMethod =
                PasswordTransformationMethod.getInstance()!!
            requireView().findViewById<ImageView>(R.id.icnPasswordNewPasswordAgain)
                .setImageResource(
                    R.drawable.icn_gone
                )
            requireView().findViewById<ImageView>(R.id.icnPasswordNewPasswordAgain).tag = 1
        }
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and the
        // observer's requireView() calls cannot reach a missing view.
        viewModel.resetPassword.state.observe(viewLifecycleOwner, resetPasswordObserver)
    }

    /**
     * Loading forwards its flag to showLoading. Success acts only when data is non-null, and a
     * null payload is silently ignored. Failure shows the exception's title and description. Any
     * other state leaves the screen unchanged.
     */
    private val resetPasswordObserver = Observer<UIState<String>> { state ->
        if (state is UIState.Loading) {
            showLoading.value = state.isLoading
        } else if (state is UIState.Success) {
            if (state.data != null) {
                showDialogSuccess(state.data)
                // All three fields are emptied after a successful change, so the next attempt
                // starts again from the emptiness checks.
                requireView().findViewById<EditText>(R.id.passwordOldPassword).setText("")
                requireView().findViewById<EditText>(R.id.passwordNewPassword).setText("")
                requireView().findViewById<EditText>(R.id.passwordNewPasswordAgain).setText("")
            }
        } else if (state is UIState.Failure) {
            System.out.print(state.exception)
            showDialog(state.exception.title, state.exception.description)
        }
    }

    /**
     * Runs every time the screen returns to the front, because the bar belongs to the activity and
     * other screens may have changed it. The cast requires the host to be an AppCompatActivity
     * that contains these views.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            getString(R.string.changePasswordTitle)

        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
    }
}
