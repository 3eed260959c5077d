/*
 * Drives an email-confirmation screen: tapping the confirm button asks the view model to check
 * confirmation, and an observer of that check's state either toggles loading, shows an error
 * dialog, or navigates to the onboarding step. That navigation carries the stored user record and
 * the sub-branch flag. The user record is read from the local repository in a coroutine started
 * during setup, so navigation uses whatever loginData holds at success time, possibly null. A
 * floating support button opens or closes a mask and an options panel offering call, WhatsApp and
 * email contact. The binding must be inflated in onCreateView before onViewCreated runs
 * initialize, since every setup step touches it.
 */
package com.renvirio.android.views.loginRegister.checkedEmail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.repository.UserDataRepositoryImp
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.CheckedEmailFragmentBinding
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckedEmailFragment : BaseFragment() {

    private lateinit var binding: CheckedEmailFragmentBinding
    /**
     * Filled asynchronously by the job started in setObservers; stays null if the repository has
     * no record or the check succeeds before the read finishes.
     */
    private var loginData: UserData? = null
    /**
     * Copied from the hasSubBranches argument in onViewCreated and passed on unchanged to the
     * onboarding route.
     */
    private var hasBranches = false
    /**
     * Kept so a later setup or onDestroyView can cancel the pending user-data read.
     */
    private var userDataJob: Job? = null

    private val viewModel: CheckedEmailViewModel by viewModel()

    private val btnCheckedMailSetOnClickListener = OnClickListener {
        viewModel.checkEmailConfirmation.load()
    }

    private val backButtonClickListener = OnClickListener {
        requireActivity().onBackPressed()
    }

    private val fabSupportClickListener = OnClickListener {
        setVisibility()
    }

    private val lytCallClickedListener = OnClickListener {
        redirectCall("+905550000000")
    }

    private val lytWhatsappClickedListener = OnClickListener {
        redirectWhatsapp()
    }

    private val lytEmailClickedListener = OnClickListener {
        redirectEmail(
            "support@company.example",
            getString(R.string.registerSupportMailTitle),
            getString(R.string.registerSupportMailMessage)
        )
    }

    /**
     * Tapping the dimmed mask closes the support panel and resets the button rotation, matching
     * the closing branch of setVisibility.
     */
    private val checkedMailMaskClickedListener = OnClickListener {
        binding.fabSupport.animate().rotation(0f).start()
        binding.checkedMailMask.visibility = View.GONE
        binding.lytSupportOptions.visibility = View.GONE
    }

    companion object {
        fun newInstance() = CheckedEmailFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            CheckedEmailFragmentBinding.inflate(LayoutInflater.from(requireContext()),
                container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or a missing key both yield false.
        hasBranches = arguments?.getBoolean("hasSubBranches") ?: false
        initialize()
    }

    override fun onDestroyView() {
        // Cancels the pending user-data read so it does not outlive this view.
        userDataJob?.cancel()
        userDataJob = null
        super.onDestroyView()
    }

    private fun initialize() {
        setObservers()
        setClickListener()
        loadInitData()
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner so the observer is removed with the view rather than with the
        // fragment.
        viewModel.checkEmailConfirmation.state.observe(viewLifecycleOwner, checkEmailConfirmationObserver)
        // Any earlier read is cancelled before a new one starts, so only one job writes loginData
        // at a time.
        userDataJob?.cancel()
        userDataJob = GlobalScope.launch(Dispatchers.Main) {
            loginData = getUserData()
        }
    }

    private val checkEmailConfirmationObserver = Observer<UIState<String>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // A success whose data is null does nothing; the response value is never used,
                // only whether it is present.
                it.data?.let { res ->
                    val route = bundleOf("loginData" to loginData)
                    route.putBoolean("hasSubBranches", hasBranches)
                    findNavController().navigate(R.id.onBoardingStepFragment, route)
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)

            }
        }
    }

    fun setClickListener(){
        binding.btnCheckedMail.setOnClickListener(btnCheckedMailSetOnClickListener)
        binding.btnBack.setOnClickListener(backButtonClickListener)
        binding.fabSupport.setOnClickListener(fabSupportClickListener)
        binding.lytCall.setOnClickListener(lytCallClickedListener)
        binding.lytWhatsapp.setOnClickListener(lytWhatsappClickedListener)
        binding.lytEmail.setOnClickListener(lytEmailClickedListener)
        binding.checkedMailMask.setOnClickListener(checkedMailMaskClickedListener)
    }

    // The phone support option is only shown for Turkey.
    private fun loadInitData(){
        val countryCode: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale.getDefault().country
        } else {
            Locale.getDefault().country
        }

        // For a locale such as en_US the condition fails and the call option keeps whatever
        // visibility the layout gives it.
        if(!countryCode.isNullOrEmpty() && countryCode == "TR"){
            binding.lytCall.visibility = View.VISIBLE
        }
    }

    /**
     * When the panel is not visible, the button rotates to -45 degrees, but the mask and panel
     * appear only if the mask was GONE; if the mask were already visible, only the rotation
     * changes. Otherwise both are hidden and the rotation returns to 0.
     */
    private fun setVisibility() {
        if (binding.lytSupportOptions.visibility != View.VISIBLE) {
            binding.fabSupport.animate().rotation(-45f).start()
            if (binding.checkedMailMask.visibility == View.GONE) {
                binding.checkedMailMask.visibility = View.VISIBLE
                binding.lytSupportOptions.visibility = View.VISIBLE
            }
        } else {
            binding.lytSupportOptions.visibility = View.GONE
            binding.checkedMailMask.visibility = View.GONE
            binding.fabSupport.animate().rotation(0f).start()
        }
    }

    /**
     * Returns the first stored UserData, or null when the repository returns null or an empty
     * list.
     */
    private suspend fun getUserData() : UserData? {
        val all = UserDataRepositoryImp(requireActivity().application).getAll()
        if (all.isNullOrEmpty()){
            return null
        }
        return UserDataRepositoryImp(requireActivity().application).getAll().first()
    }
}
