/*
 * Collects the password for a sign-up whose email, and which consent rows to show, arrive as
 * fragment arguments, then submits the registration through RegisterPasswordViewModel.
 * onViewCreated copies the arguments into fields, and initialize then wires the state observer,
 * the click handlers and the initial visibility, in that order. Tapping register checks the form
 * on the device, builds a RegisterRequestModel and calls register.load(). The result comes back
 * through registerObserver, which stores the session and navigates on success or shows a dialog on
 * failure. A floating support button opens and closes a panel of contact options behind a mask
 * that closes it when tapped.
 */
package com.renvirio.android.views.loginRegister.register.password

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
import com.renvirio.android.data.remote.model.login.LoginRegisterModelResponse
import com.renvirio.android.data.remote.model.login.RegisterRequestModel
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.RegisterPasswordFragmentBinding
import com.renvirio.android.helpers.enums.WebViewLinkEnum
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterPasswordFragment : BaseFragment() {
    private lateinit var binding: RegisterPasswordFragmentBinding
    private val viewModel: RegisterPasswordViewModel by viewModel()
    /**
     * These three flags start false and are replaced only by arguments with the same key.
     * loadInitData turns them into row visibility, and the register check then reads that
     * visibility, so a hidden row is never required.
     */
    var showAbroad : Boolean = false
    var showMarketing : Boolean = false
    var showTerms : Boolean = false
    /**
     * Stays empty unless an "email" argument is present. It is sent as the email of the
     * registration request.
     */
    var email = ""

    companion object{
        fun newInstance(): RegisterPasswordFragment {
            return RegisterPasswordFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the activity context's inflater and attachToParent false; the fragment
        // returns the root and the system attaches it.
        binding = RegisterPasswordFragmentBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        // Resize mode is set on the activity's window, so it applies to the whole activity, not
        // only this screen, until something changes it.
        val window = requireActivity().window
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each key is read only when present, so a missing key keeps the field's default instead
        // of overwriting it with false or null.
        if (arguments != null && requireArguments().containsKey("email")){
            email = requireArguments().getString("email").toString()
        }

        if (arguments != null && requireArguments().containsKey("showAbroad")){
            showAbroad  = requireArguments().getBoolean("showAbroad")
        }
        if (arguments != null && requireArguments().containsKey("showMarketing")){
            showMarketing  = requireArguments().getBoolean("showMarketing")
        }
        if (arguments != null && requireArguments().containsKey("showTerms")){
            showTerms  = requireArguments().getBoolean("showTerms")
        }

        // Runs after the arguments are read, because loadInitData depends on the flags they set.
        initialize()
    }

    private fun initialize(){
        // The observer is attached before any listener can start a request, so no state emitted by
        // register is missed.
        setObservers()
        setClickListener()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.register.state.observe(viewLifecycleOwner, registerObserver)
    }

    fun setClickListener(){
        binding.icnPassword.setOnClickListener(passwordClickListener)
        binding.btnRegister.setOnClickListener(registerClickedListener)
        binding.rltSwicth.setOnClickListener(rltSwicthClickedListener)
        binding.rltShowAbroad.setOnClickListener(rltShowAbroadClickedListener)
        binding.rltShowMarketing.setOnClickListener(rltShowMarketingClickedListener)
        binding.btnBack.setOnClickListener(backButtonClickListener)
        binding.fabSupport.setOnClickListener(fabSupportClickListener)
        binding.lytCall.setOnClickListener(lytCallClickedListener)
        binding.lytWhatsapp.setOnClickListener(lytWhatsappClickedListener)
        binding.lytEmail.setOnClickListener(lytEmailClickedListener)
        binding.registerMask.setOnClickListener(registerMaskClickedListener)
        binding.password.addTextChangedListener(passwordChangedListener)
        binding.rlShowTerms.setOnClickListener(rlShowTermsClickedListener)
    }

    /**
     * Sets the visibility that registerClickedListener later tests; for example, with
     * showMarketing false the marketing row is GONE and its switch is skipped during validation.
     */
    fun loadInitData(){
        if (showAbroad){
            binding.rltShowAbroad.visibility = View.VISIBLE
        }
        else{
            binding.rltShowAbroad.visibility = View.GONE
        }
        if (showMarketing){
            binding.rltShowMarketing.visibility = View.VISIBLE
        }
        else{
            binding.rltShowMarketing.visibility = View.GONE
        }
        if (showTerms){
            binding.rlShowTerms.show()
        }
        else{
            binding.rlShowTerms.gone()
        }

        var countryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale.getDefault().country
        } else {
            Locale.getDefault().country
        }
        // The call option is only ever made visible here, for the country code "TR"; in every
        // other case it keeps whatever visibility the layout gives it.
        if (countryCode.isNotEmpty() && countryCode == "TR"){
            binding.lytCall.visibility = View.VISIBLE
        }
    }

    //region Listener

    // Toggles between hidden and visible password; the icon tag holds the current mode
    private val passwordClickListener: View.OnClickListener = View.OnClickListener {
        // With no tag set, the first tap takes the else branch and shows the text (tag 2); the
        // next tap hides it (tag 1), and taps alternate from then on.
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

    private val rltSwicthClickedListener: View.OnClickListener = View.OnClickListener {
        // Each agreement row opens the same userAgreementFragment, and the "gdprType" value picks
        // the text. This row and rlShowTerms both pass TermsOfService.
        val bundle = bundleOf("gdprType" to WebViewLinkEnum.TermsOfService.value)
        this.findNavController().navigate(R.id.userAgreementFragment, bundle)
    }

    private val rltShowAbroadClickedListener: View.OnClickListener = View.OnClickListener {
        val bundle = bundleOf("gdprType" to WebViewLinkEnum.Abroad.value)
        this.findNavController().navigate(R.id.userAgreementFragment, bundle)
    }

    private val rltShowMarketingClickedListener: View.OnClickListener = View.OnClickListener {
        val bundle = bundleOf("gdprType" to WebViewLinkEnum.AdvertisingMarketing.value)
        this.findNavController().navigate(R.id.userAgreementFragment, bundle)
    }

    private val rlShowTermsClickedListener: View.OnClickListener = View.OnClickListener {
        val bundle = bundleOf("gdprType" to WebViewLinkEnum.TermsOfService.value)
        this.findNavController().navigate(R.id.userAgreementFragment, bundle)
    }

    private val registerClickedListener: View.OnClickListener = View.OnClickListener {
        // Checks run in a fixed order and stop at the first failure, so only one message appears:
        // blank password, then the main agreement switch, then marketing, abroad and terms, each
        // of these last three only while its row is VISIBLE.
        if (binding.password.text.isNullOrEmpty()) {
            binding.txtRegisterPasswordError.visibility = View.VISIBLE
            binding.txtRegisterPasswordError.text = "*" + getString(R.string.errorBlankPassword)
        }
        else if (!binding.swicth.isChecked){
            showDialog(getString(R.string.error),getString(R.string.errorUserAgreement))
        }
        else if (binding.rltShowMarketing.visibility == (View.VISIBLE) && !binding.swicthShowMarketing.isChecked){
            showDialog(getString(R.string.error),getString(R.string.errorAdvertisingAndMarketing))
        }
        else if (binding.rltShowAbroad.visibility == (View.VISIBLE) && !binding.swicthShowAbroad.isChecked){
            showDialog(getString(R.string.error),getString(R.string.errorDataStoragePolicy))
        }
        else if (binding.rlShowTerms.visibility == (View.VISIBLE) && !binding.switchShowTerms.isChecked){
            showDialog(getString(R.string.error),getString(R.string.errorGdprForm))
        }
        else {
             // The request carries only the email argument, the typed password and
             // getUserRegion(); the other fields are null. The outcome is not handled here but
             // arrives in registerObserver.
             viewModel.request = RegisterRequestModel(email,binding.password.text.toString(),null,null,getUserRegion(),null)
             viewModel.register.load()
        }
    }

    private val backButtonClickListener: View.OnClickListener = View.OnClickListener {
        // Hands the back action to the activity, so it behaves like the system back button.
        requireActivity().onBackPressed()
    }

    private val fabSupportClickListener: View.OnClickListener = View.OnClickListener {
        setVisibility()
    }

    private val lytCallClickedListener: View.OnClickListener = View.OnClickListener {
        redirectCall("+905550000000")
    }

    private val lytWhatsappClickedListener: View.OnClickListener = View.OnClickListener {
        redirectWhatsapp()
    }

    private val lytEmailClickedListener: View.OnClickListener = View.OnClickListener {
        redirectEmail("support@helpdesk.example", getString(R.string.registerSupportMailTitle),getString(R.string.registerSupportMailMessage))
    }

    private val registerMaskClickedListener: View.OnClickListener = View.OnClickListener {
        // Closes the support panel: rotates the button back to 0 degrees and hides both the mask
        // and the options, matching the closing branch of setVisibility.
        binding.fabSupport.animate().rotation(0F).start()
        binding.registerMask.visibility = View.GONE
        binding.lytSupportOptions.visibility =View.GONE
    }

    private val passwordChangedListener = object : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Any edit hides the blank-password error that the register check may have shown.
        override fun afterTextChanged(s: Editable?) {
            binding.txtRegisterPasswordError.visibility = View.GONE
        }
    }

    //endregion

    //region Methods

    private fun setVisibility(){
        // Opening rotates the button to -45 degrees. The mask and options appear only if the mask
        // is currently GONE, so the two views are shown together.
        if (binding.lytSupportOptions.visibility != View.VISIBLE){
            binding.fabSupport.animate().rotation(-45F).start()
            if (binding.registerMask.visibility == View.GONE){
                binding.registerMask.visibility = View.VISIBLE
                binding.lytSupportOptions.visibility =View.VISIBLE
            }
        }
        else{
           // Closing hides both views and rotates the button back to 0 degrees, leaving the same
           // state the mask tap produces.
           binding.lytSupportOptions.visibility = View.GONE
            binding.registerMask.visibility = View.GONE
            binding.fabSupport.animate().rotation(0F).start()
        }
    }

    //endregion

    //region Observe

    private val registerObserver: Observer<UIState<LoginRegisterModelResponse>> =
        Observer<UIState<LoginRegisterModelResponse>> {
            when (it) {
                is UIState.Loading -> {
                    // Forwards the loading flag to showLoading, which the base fragment holds.
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    // A success with null data does nothing: no session is stored and the screen
                    // does not navigate.
                    it.data?.let {
                        PreferenceConnector.writeBoolean("showNewToday", it.showNewToday)
                        val user = UserData(it.token, it.expiration)
                        // Existing user data is deleted before the new token and expiration are
                        // inserted, and both steps run before navigation.
                        viewModel.delete()
                        viewModel.insertUserData(user)
                        // hasSubBranches from the response is passed on to the checked-email
                        // screen.
                        val bundle = bundleOf("hasSubBranches" to it.hasSubBranches)
                        findNavController().navigate(
                            R.id.action_registerPasswordFragment_to_checkedEmailFragment,
                            bundle
                        )
                        // Written after navigate() has been called, still within this same
                        // observer call.
                        PreferenceConnector.writeBoolean("isDataSet", false)
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    // Shows the error's title and description in the base fragment's dialog; the
                    // form keeps its input so the user can try again.
                    showDialog(it.exception.title,it.exception.description)
                }
            }
        }

    //endregion

    override fun onResume() {
        // Hides the activity's top bar and bottom navigation each time this screen resumes. The
        // cast requires an AppCompatActivity host, and nothing in this class shows the bars again.
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.GONE;
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.GONE;
    }



}
