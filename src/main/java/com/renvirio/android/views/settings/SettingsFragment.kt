/*
 * Runs the settings screen: it wires rows to navigation targets, watches six UIState streams from
 * SettingsViewModel and reacts to their results. Setup runs once per view from onViewCreated. It
 * attaches the click listeners first, then the observers, then starts the first loads. A language
 * change goes from getLanguages to localLanguageList, the language sheet and changeUserLanguage,
 * and ends in an activity restart. Logout goes from a confirmation dialog to the logout request
 * and, on success, to removeHistory, which wipes stored data and rebuilds the navigation graph.
 * Account switching saves the current base URL and moves WB_BASE_URL and the stored token to the
 * REAL values from Constants; it then fetches switchable accounts and lists them in a sheet whose
 * cancel paths write the saved values back.
 */
package com.renvirio.android.views.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.repository.UserDataRepositoryImp
import com.renvirio.android.data.remote.model.changeUserLanguage.UserLanguageResponse
import com.renvirio.android.data.remote.model.switchAccount.SwitchableAccountTokenResponse
import com.renvirio.android.data.remote.model.switchAccount.SwitchableAccountsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.FaqTypeEnum
import com.renvirio.android.helpers.enums.WebViewLinkEnum
import com.renvirio.android.helpers.utils.Constants
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.views.main.MainActivity
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.bottom_sheet_language_dialog.view.*
import kotlinx.android.synthetic.main.bottom_sheet_switch_accounts.view.*
import kotlinx.android.synthetic.main.settings_fragment.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Koin supplies the view model, and onResume reconfigures the host activity's toolbar, so this
 * fragment must sit in an AppCompatActivity that contains navBar, icnBack, icn, txtTitle and the
 * two nav bar texts.
 */
class SettingsFragment : BaseFragment() {
    companion object {
        /**
         * Builds the fragment with no arguments; nothing in this class reads arguments.
         */
        fun newInstance() = SettingsFragment()
    }
    /**
     * Created only when the language sheet opens with a non-empty list, and never read before
     * that.
     */
    private lateinit var languageAdapter: LanguageAdapter
    internal val viewModel: SettingsViewModel by viewModel()
    /**
     * Rebuilt on each dialogSwitchAccount call with the latest account list.
     */
    private lateinit var switchAdapter: SwitchAccountAdapter
    /**
     * Base URL saved when the switch flow starts; the sheet's cancel and touch paths write it back
     * to WB_BASE_URL, and an empty value skips that restore.
     */
    var localBaseUrl : String = ""
    /**
     * Token written back as the stored user data when the switch sheet is cancelled or touched; an
     * empty value skips that restore.
     */
    var localBaseToken : String = ""
    /**
     * One shared instance: getLanguagesObserver clears and refills it, and dialogLanguage hands it
     * to LanguageAdapter, so the sheet shows whatever the last successful getLanguages load
     * returned.
     */
    val localLanguageList: ArrayList<UserLanguageResponse> by lazy(SettingsFragmentLocalLanguageListClosure2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.settings_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits for the view because the listeners use synthetic view references and the
        // observers use viewLifecycleOwner, and both exist only after onCreateView.
        initialize()
    }

    /**
     * Initializes the methods that should be called when the view is created.
     */
    private fun initialize() {
        // Observers are attached before loadInitData starts getLanguages, so getLanguagesObserver
        // is already in place when that request reports.
        setClickListener()
        setObservers()
        loadInitData()
    }

    /**
     * Sets click listeners for buttons.
     */
    private fun setClickListener() {
        lytSelectLanguage.setOnClickListener(lytSelectLanguageSetOnClickListener)
        lytChangePassword.setOnClickListener(lytChangePasswordSetOnClickListener)
        lytFeedBack.setOnClickListener(lytFeedBackSetOnClickListener)
        txtLogout.setOnClickListener(txtLogoutSetOnClickListener)
        lytCategory.setOnClickListener {
            findNavController().navigate(R.id.categoriesFragment)
        }
        lytFaqs.setOnClickListener(lytFaqsClickListener)
        lytNotifications.setOnClickListener(lytNotificationsClickListener)
        txtSwitchAccount.setOnClickListener(txtSwitchAccountClickListener)

        lytPrivacyPolicy.setOnClickListener {
            val bundle = bundleOf("gdprType" to WebViewLinkEnum.PrivacyPolicy.value)
            findNavController().navigate(R.id.informationFragment, bundle)
        }
        lytTermsOfService.setOnClickListener {
            val bundle = bundleOf("gdprType" to WebViewLinkEnum.TermsOfService.value)
            findNavController().navigate(R.id.informationFragment, bundle)
        }
        lytAboutRenvirio.setOnClickListener {
            val bundle = bundleOf("gdprType" to WebViewLinkEnum.AboutRenvirio.value)
            findNavController().navigate(R.id.informationFragment, bundle)
        }
    }

    /**
     * Sets observers for data [UIState] data in ViewModel.
     */
    fun setObservers() {
        // Each observer is bound to viewLifecycleOwner, so it stops with the view and is attached
        // once more on the next onViewCreated without stacking duplicates.
        viewModel.deletePushNotificationRegistration.state
            .observe(viewLifecycleOwner, pushNotificationRegistrationObserver)
        viewModel.logout.state.observe(viewLifecycleOwner, logoutObserver)
        viewModel.changeUserLanguage.state.observe(viewLifecycleOwner, changeUserLanguageObserver)
        viewModel.getSwitchableAccounts.state.observe(viewLifecycleOwner, getSwitchableAccountsObserver)
        viewModel.getSwitchableAccountToken.state.observe(viewLifecycleOwner, getSwitchableAccountTokenObserver)
        viewModel.getLanguages.state.observe(viewLifecycleOwner, getLanguagesObserver)
    }

    /**
     * Initializes data for the first time.
     */
    fun loadInitData() {
        // The label starts from the base class helper; changeUserLanguageObserver overwrites it
        // after a successful change.
        txtLanguageName.text = getUserLanguage()
        txtAppVersion.text = "V4.9.2"
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view goes away
        // before hasSwitchableAccount returns.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null result leaves the button's visibility as the layout set it; true shows it and
            // false removes it from the layout.
            viewModel.hasSwitchableAccount()?.let {
                if (it)
                    txtSwitchAccount.visibility = View.VISIBLE
                else txtSwitchAccount.visibility = View.GONE
            }
        }
        // Fills localLanguageList ahead of time so the language sheet can be built at once when
        // opened.
        viewModel.getLanguages.load()
    }

    /**
     * The function opens the bottom sheet and displays language options to the user.
     */
    private fun dialogLanguage() {
        val mBottomSheetDialog = BottomSheetDialog(requireActivity())
        val sheetView: View = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_language_dialog, null)
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.show()
        // The sheet is already shown at this point, so with no loaded languages the user sees an
        // empty sheet with no adapter.
        if(!localLanguageList.isNullOrEmpty()){
        languageAdapter = LanguageAdapter(
            localLanguageList,
            object : ClickListener<UserLanguageResponse> {
                override fun onItemClicked(item: UserLanguageResponse) {
                    // Get changeUserLanguage when click the item
                    item.flag?.let {
                        viewModel.languageId = it
                        viewModel.changeUserLanguage.load()
                    }
                }
            }
        )
        sheetView.rvLanguage.adapter = languageAdapter
        languageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The function changes the language of the application and returns to the homepage
     */
    private fun changeLang(lang: String) {
        try {
            // The preference is written before the restart so the new MainActivity starts with the
            // chosen language.
            PreferenceConnector.writeString("languageSelected", lang)
            if (requireActivity() != null) {
                val intent = Intent(activity, MainActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
                // the app restarts at MainActivity and no screen in the old language stays on the
                // back stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                requireActivity().finish();
            }
        }
        catch (ex:Exception){

        }
    }

    /**
     * Sends a signOut request
     */
    internal fun navigateFirstTabWithClearStack() {
        // Only starts the logout request; the local cleanup and navigation reset happen later in
        // removeHistory, once logoutObserver sees a successful result.
        viewModel.logout.load()
    }

    /**
     * Delete all information that takes place in the application using the viewModel, NavController.
     */
    private fun removeHistory() {
        // delete is the same call the switch flow makes before inserting a new token record.
        viewModel.delete()
        viewModel.deleteUserDataInformation()

        // Resets branding, language and setup flags so the next session starts from defaults;
        // WB_BASE_URL returns to its default backend address.
        PreferenceConnector.writeString("splashLeftUrl", "")
        PreferenceConnector.writeString("splashRightUrl", "")
        PreferenceConnector.writeString("backgroundColorCompany", "")
        PreferenceConnector.writeString("languageSelected", "")
        PreferenceConnector.writeBoolean("isDataSet", false)
        PreferenceConnector.writeString("WB_BASE_URL", "https://backend.example")
        PreferenceConnector.writeString("WB_REAL_BASE_URL")
        PreferenceConnector.writeString("WB_REAL_TOKEN")

        PreferenceConnector.writeBoolean("showNewToday", false)

        // Any exception here is caught and ignored, so the navigation reset below still runs even
        // if a host activity call fails.
        try {
            var mainActivity = activity as MainActivity
            mainActivity.oldToday()
            mainActivity = activity as MainActivity
            mainActivity.mSocketService
                .stopSocket()
        } catch (ex : Exception){}

        // The graph is inflated fresh and set on the controller, which drops the current back
        // stack and opens the graph's start destination.
        val host =
            requireActivity().supportFragmentManager
                .findFragmentById(R.id.navHostFragment) as NavHostFragment
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        findNavController().setGraph(graph)
    }

    /**
     * Opens the bottom sheet that lists the accounts the user can switch to.
     *
     * @param userList the list of the users
     *
     */
    private fun dialogSwitchAccount(userList: ArrayList<SwitchableAccountsResponse>) {
        val mBottomSheetDialog = BottomSheetDialog(requireActivity())
        val sheetView : View
        sheetView = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_switch_accounts, null)
        mBottomSheetDialog.setContentView(sheetView)

        // These header views show the currently stored user and are filled asynchronously further
        // down.
        val profilePicture = sheetView.findViewById<CircleImageView>(R.id.circleProfilePicture)
        val txtNameSurname = sheetView.findViewById<TextView>(R.id.txtNameSurname)
        switchAdapter = SwitchAccountAdapter(
            userList,
            object : ClickListener<SwitchableAccountsResponse> {
                override fun onItemClicked(item: SwitchableAccountsResponse) {
                    // Accounts without a base URL do nothing and leave the sheet open.
                    val baseUrl = item?.baseUrl
                    if (baseUrl != null) {
                        // WB_BASE_URL now points at the chosen account, and the sheet closes with
                        // dismiss, which does not fire the cancel listener below, so this URL is
                        // not rolled back to localBaseUrl.
                        PreferenceConnector.writeString("WB_BASE_URL", baseUrl)

                        item.switchableAccountEmail?.let {
                            viewModel.viewModelScope.launch(
                                block = SettingsFragmentDialogSwitchAccountOnItemClickedClosure1x1x1x1(this@SettingsFragment, it)
                            )
                        }
                        showLoading.value = true
                        mBottomSheetDialog.dismiss()
                    }
                }

            }
        )
        sheetView.rvSwitchAccount.adapter = switchAdapter
        switchAdapter.notifyDataSetChanged()

        // Runs in the view model's scope, so it can outlive this view. The repository is queried
        // up to three times and only the first stored row's name and photo are used; with no rows,
        // the header keeps its layout defaults.
        viewModel.viewModelScope.launch {
            if (UserDataRepositoryImp(getBaseApplication()).getAllUserDataInformation().isNullOrEmpty()) {
                return@launch
            }
            val name = UserDataRepositoryImp(getBaseApplication()).getAllUserDataInformation()
                .firstOrNull()?.name
            val profilePhotoUrl = UserDataRepositoryImp(getBaseApplication()).getAllUserDataInformation()
                .firstOrNull()?.profilePhotoUrl
            name?.let {
                txtNameSurname.text = it
            }
            profilePhotoUrl?.let {
                Glide.with(requireContext())
                    .load(it)
                    .into(profilePicture)
            }
        }

        val bottomUpAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
        sheetView.startAnimation(bottomUpAnimation)

        // Dismissing with back or an outside tap restores the previous account settings.
        mBottomSheetDialog.setOnCancelListener {
            // Example: WB_BASE_URL held REAL_BASE_URL while the sheet was open, and cancelling
            // writes the URL saved in localBaseUrl back; the token is restored by deleting the
            // current record and inserting UserData(localBaseToken, "").
            if(localBaseUrl.isNotEmpty()){
                PreferenceConnector.writeString("WB_BASE_URL", localBaseUrl)
            }
            if(localBaseToken.isNotEmpty()){
                viewModel.delete()
                viewModel.insertUserData(UserData(localBaseToken, ""))
            }
        }

        // Show the bottom sheet.
        mBottomSheetDialog.show()

        // Touching outside the list closes the sheet and restores the previous account settings.
        sheetView.setOnTouchListener { v, event ->
            if(event.action == MotionEvent.ACTION_DOWN) {
                // An ACTION_DOWN that reaches the sheet view itself, rather than being handled by
                // the list, closes the sheet; dismiss does not trigger the cancel listener, so the
                // restore is repeated here.
                mBottomSheetDialog.dismiss()

                val bottomDownAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down)
                sheetView.startAnimation(bottomDownAnimation)

                if(localBaseUrl.isNotEmpty()){
                    PreferenceConnector.writeString("WB_BASE_URL", localBaseUrl)
                }
                if(localBaseToken.isNotEmpty()){
                    viewModel.delete()
                    viewModel.insertUserData(UserData(localBaseToken, ""))
                }
            }
            // Returning true consumes every event the sheet view receives.
            true
        }
    }

    /**
     * Opens the language selection dialog.
     */
    private val lytSelectLanguageSetOnClickListener = View.OnClickListener {
        dialogLanguage()
    }

    /**
     * navigate to ChangePasswordFragment
     */
    private val lytChangePasswordSetOnClickListener = View.OnClickListener {
        findNavController().navigate(R.id.changePasswordFragment)
    }

    /**
     * navigate to FeedBackFragment
     */
    private val lytFeedBackSetOnClickListener = View.OnClickListener {
        findNavController().navigate(R.id.feedBackFragment)
    }

    /**
     * Asks the user to confirm the logout.
     */
    private val txtLogoutSetOnClickListener = View.OnClickListener {
        // Logout runs only if the user confirms; the confirm action goes to the base class's
        // showDialogYesNo.
        val info = getString(R.string.logoutInformation)
        showDialogYesNo(info, SettingsFragmentTxtLogoutSetOnClickListenerClosure1x1(this@SettingsFragment))
    }

    /**
     * navigate to SupportFaqFragment with the profile FAQs
     */
    private val lytFaqsClickListener = View.OnClickListener{
        val bundle = bundleOf("faqType" to FaqTypeEnum.Profile.value)
        findNavController().navigate(R.id.supportFaqFragment, bundle)
    }

    /**
     *  navigate to NotificationSettingsFragment
     */
    private val lytNotificationsClickListener = View.OnClickListener {
        findNavController().navigate(R.id.notificationSettingsFragment)
    }

    /**
     * The function starts the switch accounts process.
     */
    private val txtSwitchAccountClickListener = View.OnClickListener{
        // Saves the current base URL before anything changes so that cancelling the sheet can
        // restore it; a missing value becomes empty, which disables the restore.
        localBaseUrl = PreferenceConnector.readString("WB_BASE_URL") ?: ""
        // runBlocking holds the main thread until its block finishes, so that work is done before
        // the preferences change below.
        runBlocking(block = SettingsFragmentTxtSwitchAccountClickListenerClosure1x1(this@SettingsFragment))
        // WB_BASE_URL is replaced only when REAL_BASE_URL is non-null.
        Constants().REAL_BASE_URL?.let { PreferenceConnector.writeString("WB_BASE_URL", it) }
        viewModel.viewModelScope.launch {
            Constants().REAL_TOKEN?.let {
                // Each join makes the delete finish before the insert, and the insert before the
                // accounts request, so the request sees the REAL token record; with a null
                // REAL_TOKEN the stored record stays as it is.
                viewModel.delete().join()
                viewModel.insertUserData(UserData(it, "")).join()
            }
            viewModel.getSwitchableAccounts.load()
        }
    }

    /**
     * For push notification registration
     */
    private val pushNotificationRegistrationObserver = Observer<UIState<String>> {
        // Loading toggles the shared loading flag, while failures are only printed to standard
        // output and leave the screen unchanged.
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // A success with null data is ignored, so removeHistory runs only when the
                // response carried data; logoutObserver leads to the same cleanup.
                it.data?.let {
                    removeHistory()
                }
            }
            is UIState.Failure -> {
                val errorMessage = it.exception
                System.out.print(errorMessage)
            }
        }
    }

    /**
     * Exit operation settings
     */
    private val logoutObserver = Observer<UIState<String>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // Same shape as the push registration observer: non-null success data triggers the
                // full local cleanup and graph reset.
                it.data?.let {
                    removeHistory()
                }
            }
            is UIState.Failure -> {
                val errorMessage = it.exception
                System.out.print(errorMessage)
            }
        }
    }

    /**
     * change language operation settings
     */
    private val changeUserLanguageObserver = Observer<UIState<UserLanguageResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // The label is updated first, then changeLang restarts the activity, so the new
                // label is visible only if the restart does not happen.
                it.data?.let { changeUserLanguageResponse ->
                    changeUserLanguageResponse?.name?.let {
                        txtLanguageName.text = it
                    }
                    changeUserLanguageResponse?.flag?.let {
                        changeLang(it)
                    }
                }
            }
            is UIState.Failure -> {
                val errorMessage = it.exception
                System.out.print(errorMessage)
            }
        }
    }

    /**
     * Get Switchable Accounts operation in settings
     */
    private val getSwitchableAccountsObserver = Observer<UIState<ArrayList<SwitchableAccountsResponse>>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let {
                    // An empty list opens no sheet, and the user sees nothing beyond the loading
                    // flag.
                    if(it.isNotEmpty()){
                        dialogSwitchAccount(it)
                    }
                }
            }
            is UIState.Failure -> {
                val errorMessage = it.exception
                System.out.print(errorMessage)
            }
        }
    }

    /**
     * Get Switchable Accounts Token operation in settings
     */
    private val getSwitchableAccountTokenObserver = Observer<UIState<SwitchableAccountTokenResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { switchableAccountTokenResponse ->
                    if (switchableAccountTokenResponse.token.length > 0) {
                        viewModel.viewModelScope.launch(
                            block = SettingsFragmentGetSwitchableAccountTokenObserverClosure1x1x1(
                                this@SettingsFragment, switchableAccountTokenResponse
                            )
                        )
                    }
                }
            }
            is UIState.Failure -> {
                val errorMessage = it.exception
                System.out.print(errorMessage)
            }
        }
    }

    /**
     * GetLanguages operation in settings
     */
    private val getLanguagesObserver = Observer<UIState<List<UserLanguageResponse>>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let {
                    // Clearing before adding keeps the list equal to the latest response instead
                    // of appending duplicates on each reload.
                    localLanguageList.clear()
                    localLanguageList.addAll(it)
                }
            }
            is UIState.Failure -> {
                val errorMessage = it.exception
                System.out.print(errorMessage)
            }
        }
    }

    override fun onResume() {
        // Reapplied on every resume so the shared toolbar matches this screen after returning from
        // another destination: back icon shown, right icon hidden but still taking space, title
        // set to settings, side texts removed.
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.settings)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
    }
}
