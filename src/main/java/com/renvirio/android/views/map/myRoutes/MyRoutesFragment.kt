/*
 * Shows routes in two lists, private and public, and deletes a route after a confirmation dialog.
 * onViewCreated reads the challenge id from the navigation arguments. It then registers observers
 * on the view model's two loaders, attaches the adapters and starts the route load. Each adapter's
 * delete callback records in isPublic which list the row came from and then opens the dialog.
 * Confirming stores the position and route id, and the delete observer later uses isPublic and
 * deletePosition to pick the adapter to remove the row from.
 */
package com.renvirio.android.views.map.myRoutes

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.challenges.map.DeleteRouteResponse
import com.renvirio.android.data.remote.model.challenges.map.GetMyRoutesResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MyRoutesFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyRoutesFragment : NewBaseFragment<MyRoutesFragmentBinding>(MyRoutesFragmentBinding::inflate) {

    private val viewModel: MyRoutesViewModel by viewModel()

    val args: MyRoutesFragmentArgs by navArgs()

    /**
     * Each adapter gets the matching delete function as its callback, so a delete tap on a row
     * arrives here with that row's id and position.
     */
    private val privateAdapter by lazy {
        MyRoutesImageAdapter(
            ::deletePrivateRoute
        )
    }
    private val publicAdapter by lazy { MyRoutesImageAdapter(::deletePublicRoute) }
    /**
     * isPublic, deletePosition and challengeId pass state between the dialog and the delete
     * observer; they hold only the most recent selection and confirmation.
     */
    var isPublic: Boolean? = null
    var deletePosition: Int? = null
    var challengeId: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        challengeId = args.challengeId
        // initialize registers the observers and attaches the adapters before loadInitData starts
        // the request.
        initialize()
    }

    fun initialize(){
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()
    }

    fun setObservers(){
        viewModel.getMyRoutes.state.observe(viewLifecycleOwner,getMyRoutesObserver)
        viewModel.deleteRoute.state.observe(viewLifecycleOwner,deleteRouteObserver)
    }

    private fun loadAdapterRecycler() {
        binding.rvPrivateRoute.adapter = privateAdapter
        binding.rvPublicRoute.adapter = publicAdapter
    }

    fun loadInitData(){
        // The view model's eventId is assigned ahead of load(), the order this method keeps.
        viewModel.eventId = challengeId
        viewModel.getMyRoutes.load()
    }

    private fun setupUI(response:GetMyRoutesResponse) {
       with(response){
           // A null list leaves that adapter's current data as it was instead of clearing it.
           privateRoutes?.let {
              privateAdapter.setData(it)
           }
           publicRoutes?.let {
               publicAdapter.setData(it)
           }
       }
    }

    fun deletePrivateRoute(id:String?,position:Int?){
        // false marks the pending delete as targeting the private list; deleteRouteObserver reads
        // this flag when the response arrives.
        isPublic =false
        deletePopup(id,position)
    }

    fun deletePublicRoute(id:String?,position:Int?){
        isPublic =true
        deletePopup(id,position)
    }

    private fun deletePopup(
        id: String?,
        position: Int?
    ) {
        //Delete confirmation popup
        val dialogDelete = Dialog(requireContext())
        // Inflating with a null parent leaves the dialog's size to the window setLayout call
        // below: full width, height wrapped to content.
        val dialogView =
            layoutInflater.inflate(R.layout.my_routes_information_popup, null)
        dialogDelete.setContentView(dialogView)
        // The transparent window background lets the popup layout's own background show instead of
        // the default dialog frame.
        dialogDelete.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogDelete.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialogView.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.nav_default_pop_enter_anim
                )
        )
        // When the host activity is finishing, show() is skipped, but the listeners below are
        // still attached to the hidden dialog.
        if (!requireActivity().isFinishing) dialogDelete.show()
        val buttonDelete: Button = dialogView.findViewById(R.id.btDelete)
        val buttonKeepIt: Button = dialogView.findViewById(R.id.btKeepIt)
        val ivClose: ImageView = dialogView.findViewById(R.id.ivClose)


        buttonDelete.setOnClickListener {

            //load api for delete process
            deletePosition = position
            // The id is passed to the view model as given, even when null, and the dialog closes
            // right after the request starts.
            viewModel.routeId =id
            viewModel.deleteRoute.load()
            dialogDelete.dismiss()
        }
        buttonKeepIt.setOnClickListener {
            dialogDelete.dismiss()
        }
        ivClose.setOnClickListener {
            dialogDelete.dismiss()
        }
    }


    /**
     * Loading forwards its flag to showLoading. Success with null data is ignored, and Failure
     * prints the exception and shows its title and description in a dialog.
     */
    private val getMyRoutesObserver = Observer<UIState<GetMyRoutesResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { it1 ->
                     setupUI(it1)
                }
            }
            is UIState.Failure -> {
                print(it.exception)

                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * A row is removed only when the response reports success == true. False or null success, or a
     * null isPublic, leaves both lists unchanged with no message.
     */
    private val deleteRouteObserver = Observer<UIState<DeleteRouteResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { it1 ->
                    if(it1.success==true){
                        when (isPublic){
                          // Example: confirming a delete on public row 2 sets isPublic true and
                          // deletePosition 2, so publicAdapter.delete(2) runs here.
                          true -> publicAdapter.delete(deletePosition)
                          false-> privateAdapter.delete(deletePosition)
                          else ->null

                        }
                    }
                }
            }
            is UIState.Failure -> {
                print(it.exception)

                showDialog(it.exception.title, it.exception.description)
            }
        }
    }





    /**
     * Each time the fragment resumes, it sets up the host activity's chrome. The nav bar shows
     * this screen's title and a back arrow, the other bar items are hidden, and the bottom
     * navigation is shown. The status bar becomes transparent with light-status-bar appearance.
     * API 30 and above use insetsController; older versions set systemUiVisibility flags, adding
     * the light navigation bar flag from API 26.
     */
    override fun onResume() {
        super.onResume()
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.findViewById<AppBarLayout>(R.id.navBar).visibility  = View.VISIBLE
        appCompatActivity.findViewById<TextView>(R.id.txtTitle).text = appCompatActivity.getString(R.string.my_routes)
        appCompatActivity.findViewById<TextView>(R.id.txtTitle).visibility  = View.VISIBLE
        appCompatActivity.findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.whiteSmoke)
        appCompatActivity.findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
        appCompatActivity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        appCompatActivity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        appCompatActivity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        appCompatActivity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        appCompatActivity.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE

        val window: Window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.systemUiVisibility =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
    /**
     * Puts the toolbar and status bar back to colorPrimary and clears the light status bar
     * appearance. Below API 30, setting systemUiVisibility to 0 clears every flag, including the
     * light navigation bar flag set in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
        val window: Window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.systemUiVisibility = 0
        }
    }
    fun setClickListener(){

    }
}
