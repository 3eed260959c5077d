/*
 * Shows a company summary screen built from four separate loaders on the view model: header
 * details, envoys, rights and new joiners. Once the view exists, initialize wires the click
 * listener, subscribes to each loader's state, attaches empty adapters and only then starts the
 * loads. Each observer handles UIState the same way: Loading drives the base fragment's
 * showLoading value, Success fills the header or a list, and Failure hides that section or shows a
 * dialog. onResume sets up the host activity's shared toolbar and bottom navigation, and
 * onDestroyView and onDestroy put the toolbar background back to colorPrimary.
 */
package com.renvirio.android.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.company.GetCompanyEnvoys
import com.renvirio.android.data.remote.model.company.GetCompanyInfo
import com.renvirio.android.data.remote.model.company.GetUserCompanyRights
import com.renvirio.android.data.remote.model.getNewUsers.GetNewUsersModel
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.TodayCompanyFragmentBinding
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.home.adapters.CompanyEnvoysAdapter
import com.renvirio.android.views.home.adapters.CompanyNewJoinersAdapter
import com.renvirio.android.views.home.adapters.CompanyRightsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class TodayCompanyFragment : BaseFragment(){

    companion object {
        /**
         * Takes no arguments and puts nothing in a Bundle, so the fragment gets all its data from
         * the view model loads.
         */
        fun newInstance(): TodayCompanyFragment = TodayCompanyFragment()
    }

    /**
     * Assigned in onCreateView. Reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: TodayCompanyFragmentBinding
    /**
     * Koin resolves the view model lazily on first access, which here is setObservers.
     */
    private val viewModel: TodayCompanyViewModel by viewModel()

    /**
     * The three adapters are created in loadAdapterRecycler. The observers change their lists in
     * place, so each of these must hold the same adapter that is attached to its recycler.
     */
    private lateinit var companyEnvoysAdapter: CompanyEnvoysAdapter
    private lateinit var companyRightsAdapter: CompanyRightsAdapter
    private lateinit var companyNewJoinersAdapter: CompanyNewJoinersAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = TodayCompanyFragmentBinding.inflate(LayoutInflater.from(requireContext()),container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }


    /**
     * Observers are registered before the adapters exist. This works because LiveData only
     * delivers values once viewLifecycleOwner is STARTED, which comes after onViewCreated returns.
     * The loads come last, so any result finds both its observer and its adapter in place.
     */
    private fun initialize() {
        setClickListener()
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    private fun setClickListener() {
        // Tapping the new-joiners title opens the full person list.
        binding.rltNewJoinsTitle.setOnClickListener(rltNewJoinsClickListener)
    }

    private fun setObservers() {
        // Using viewLifecycleOwner removes these observers when the view is destroyed. Otherwise
        // they would keep writing to a binding that belongs to a dead view.
        viewModel.getCompanyInfo.state.observe(viewLifecycleOwner, getCompanyInfoObserver)
        viewModel.getCompanyEnvoys.state.observe(viewLifecycleOwner,getCompanyEnvoysObserver)
        viewModel.getUserCompanyRights.state.observe(viewLifecycleOwner,getUserCompanyRightsObserver)
        viewModel.getNewUsers.state.observe(viewLifecycleOwner,newUsersObserver)
    }

    private fun loadAdapterRecycler() {
        companyEnvoysAdapter = CompanyEnvoysAdapter(arrayListOf())
        binding.recyclerCompanyEnvoys.adapter = companyEnvoysAdapter

        companyRightsAdapter = CompanyRightsAdapter(arrayListOf())
        binding.recyclerCompanyRights.adapter = companyRightsAdapter

        companyNewJoinersAdapter = CompanyNewJoinersAdapter(arrayListOf())
        binding.recyclerCompanyNewJoinsUs.adapter = companyNewJoinersAdapter

    }

    private fun loadInitData() {
        viewModel.getCompanyInfo.load()
        viewModel.getCompanyEnvoys.load()
        viewModel.getUserCompanyRights.load()
        viewModel.getNewUsers.load()
    }

    /**
     * Fills the header from a successful company-info load. It also sets the activity toolbar's
     * txtTitle to the company name, so the title depends on this call rather than on onResume.
     */
    private fun setupHeaderUI(getCompanyInfo: GetCompanyInfo){
        binding.txtProjectStartingDate.text = getCompanyInfo.firstContractDate
        // Converted to a string because setText with an Int would be read as a string resource id.
        binding.txtEmployeeCount.text = getCompanyInfo.employeeCount.toString()
        binding.txtProjectDescription.text = getCompanyInfo.description

        // Glide is tied to the image view's context and loads the logo straight into imgCompany.
        Glide.with(binding.imgCompany.context)
            .load(getCompanyInfo.logo)
            .into(binding.imgCompany)


        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).setText(getCompanyInfo.companyName)

    }

    private val getCompanyInfoObserver = Observer<UIState<GetCompanyInfo>> {
        when (it) {
            is UIState.Loading -> {
                // All four loaders write to this one showLoading value, so the last Loading state
                // to arrive sets the indicator.
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // A Success with null data is ignored, and the header keeps whatever it showed
                // before.
                it.data?.let {
                    setupHeaderUI(it)
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                // Only a company-info failure shows a dialog, using the exception's title and
                // description. The list sections just hide themselves.
                showDialog(it.exception.title, it.exception.description)
            }
            else -> {

            }
        }
    }

    /**
     * An empty list hides the whole envoys container. A non-empty list shows it and replaces the
     * adapter's contents.
     */
    private val getCompanyEnvoysObserver = Observer<UIState<List<GetCompanyEnvoys>>>{
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let {
                    if (it.isEmpty()){
                        binding.lnrCompanyEnvoys.visibility = View.GONE
                    }else{

                        binding.lnrCompanyEnvoys.visibility = View.VISIBLE

                        // The adapter's own list is cleared and refilled rather than swapped for a
                        // new one, because the adapter keeps its reference to it.
                        // notifyDataSetChanged then redraws every row.
                        companyEnvoysAdapter.envoysList.also { list ->
                            list.clear()
                            list.addAll(it)
                            companyEnvoysAdapter.notifyDataSetChanged()
                        }

                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                // On failure the envoys container is hidden, so no stale or empty block stays on
                // screen.
                binding.lnrCompanyEnvoys.visibility = View.GONE
            }
            else -> {

            }
        }
    }

    /**
     * Works like the envoys observer, but for the rights container and its adapter's rightsList.
     */
    private val getUserCompanyRightsObserver = Observer<UIState<List<GetUserCompanyRights>>>{
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let {
                    if (it.isEmpty()){
                        binding.lnrCompanyRights.visibility = View.GONE
                    }else{

                        binding.lnrCompanyRights.visibility = View.VISIBLE

                        companyRightsAdapter.rightsList.also { list ->
                            list.clear()
                            list.addAll(it)
                            companyRightsAdapter.notifyDataSetChanged()
                        }

                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                binding.lnrCompanyRights.visibility = View.GONE
            }
            else -> {

            }
        }
    }

    /**
     * Toggles the recycler itself rather than a wrapping layout, so the new-joiners title stays
     * visible when the list is hidden.
     */
    private val newUsersObserver = Observer<UIState<List<GetNewUsersModel>>>{
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let {
                    if (it.isEmpty()){
                        binding.recyclerCompanyNewJoinsUs.visibility = View.GONE
                    }else{

                        binding.recyclerCompanyNewJoinsUs.visibility = View.VISIBLE

                        // The received items are added to the adapter's personList, and then every
                        // row is redrawn.
                        companyNewJoinersAdapter.personList.also { list ->
                            list.addAll(it)
                            companyNewJoinersAdapter.notifyDataSetChanged()
                        }

                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                binding.recyclerCompanyNewJoinsUs.visibility = View.GONE
            }
            else -> {

            }
        }
    }

    /**
     * Attached to the activity's icn view in onResume. It navigates to notifications and then logs
     * the enum constant's name as a custom event.
     */
    private val notificationClickListener = View.OnClickListener {
        findNavController().navigate(R.id.notificationFragment)
        CountlyKeyValueEnum.today_notification_click.name.countlyCustomEvent()
    }

    /**
     * Shared by the new-joiners title and used only for navigation, with no event logged.
     */
    private val rltNewJoinsClickListener = View.OnClickListener {
        findNavController().navigate(R.id.personListFragment)
    }

    /**
     * Runs on every resume, so coming back from another screen restores this fragment's setup of
     * the shared activity views: the notification icon, back arrow, title and bottom navigation.
     * The activity cast throws if the host is not an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.todayCompanyBackgroundColor)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).setImageResource(R.drawable.icn_navigation_notification)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).setOnClickListener(notificationClickListener)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }


    /**
     * Restores the toolbar background here as well, for the case where the fragment instance
     * itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
    }

    /**
     * The view is destroyed when the fragment goes onto the back stack, so the next screen starts
     * with the default toolbar color instead of this fragment's background.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
    }

}
