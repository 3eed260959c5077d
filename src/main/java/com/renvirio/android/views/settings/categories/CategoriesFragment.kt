/*
 * Settings screen that lists content subcategories, lets the user pick some and saves the picks as
 * user habits. When the view is created it wires the resume button, builds the adapter, attaches
 * observers to the ViewModel's two state holders and then starts the subcategory fetch. The
 * adapter reports the selection back, and that selection is copied into the ViewModel so the
 * resume button's save request sends it. Both observers map Loading, Success and Failure states to
 * the loading indicator, the list or a dialog.
 */
package com.renvirio.android.views.settings.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsRequest
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsResponse
import com.renvirio.android.data.remote.model.onBoarding.GetOnBoardingContentSubCategoriesResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.views.onBoarding.SubCategoryAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoriesFragment : BaseFragment() {

    private val viewModel: CategoriesViewModel by viewModel()
    private lateinit var subCategoryAdapter:SubCategoryAdapter
    /**
     * Mirror of the request held by the ViewModel; every update here is also assigned there so the
     * save call sees it.
     */
    private lateinit var contentSubCategoryIds:AddUserHabbitsRequest


    companion object {
        fun newInstance() = CategoriesFragment()
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.categories_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Order matters: the adapter and observers exist before loadInitData starts the fetch, so the
     * fetched rows land in a list that is already attached.
     */
    private fun initialize(){
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }


    private fun setObservers(){
        viewModel.getOnBoardingContentSubCategories.state.observe(viewLifecycleOwner, getOnBoardingContentSubCategoriesObserver)
        viewModel.addUserGoodHabits.state.observe(viewLifecycleOwner, addUserGoodHabitsObserver)
    }

    private fun loadAdapterRecycler(){
        // selectListenerList is a property set when the fragment is constructed, so it is ready
        // when passed here; the list starts empty and is filled by the fetch observer.
        subCategoryAdapter = SubCategoryAdapter(arrayListOf(), requireContext(), selectListenerList)
        requireView().findViewById<RecyclerView>(R.id.categoriesRecycler).adapter = subCategoryAdapter
    }

    private fun loadInitData(){
        viewModel.getOnBoardingContentSubCategories.load()
        // Start with an empty selection so a resume tap before any pick sends an empty list
        // instead of reading the ViewModel's unassigned lateinit field.
        contentSubCategoryIds = AddUserHabbitsRequest(emptyList())
        viewModel.contentSubCategoryIds = contentSubCategoryIds
    }

    private fun setClickListener(){
        requireView().findViewById<Button>(R.id.btnResume).setOnClickListener(btnResumeClickListener)
    }

    /**
     * Reconfigures the host activity's shared nav bar each time this screen shows: back arrow
     * visible, side texts and icon hidden, title set. The casts and lookups assume an
     * AppCompatActivity host whose layout contains all these ids.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.categori)
    }

    private val selectListenerList = object:ClickListener<ArrayList<String>>{
        override fun onItemClicked(item: ArrayList<String>) {
            // The request is rebuilt from the received list rather than appended to, so only the
            // most recent list is sent.
            contentSubCategoryIds = AddUserHabbitsRequest(item)
            viewModel.contentSubCategoryIds = contentSubCategoryIds
        }
    }

    private val btnResumeClickListener = View.OnClickListener {
        // Sends whatever selection the ViewModel holds at tap time; the result arrives through
        // addUserGoodHabitsObserver.
        viewModel.addUserGoodHabits.load()
    }

    private val getOnBoardingContentSubCategoriesObserver = Observer<UIState<List<GetOnBoardingContentSubCategoriesResponse>>> {
        if (it is UIState.Loading)
            showLoading.value = it.isLoading
        else if (it is UIState.Success){
            // Success with null data leaves the current rows untouched.
            it.data?.let { res ->
                subCategoryAdapter.subCategoryList.clear()
                // Clearing before addAll replaces the rows, so repeated fetches don't duplicate
                // them; the full notify then redraws every row.
                subCategoryAdapter.subCategoryList.addAll(res)
                subCategoryAdapter.notifyDataSetChanged()
            }
        }

        else if (it is UIState.Failure){
            print(it.exception)
            // Failure shows the exception's title and description in a dialog, and the list keeps
            // its previous rows.
            showDialog(it.exception.title, it.exception.description)
        }
    }

    private val addUserGoodHabitsObserver = Observer<UIState<AddUserHabbitsResponse>> {
        if (it is UIState.Loading)
            showLoading.value = it.isLoading
        else if (it is UIState.Success){
            // Only a response with success true shows the confirmation; success false or null data
            // shows nothing.
            it.data?.let {res ->
                if (res.success){
                    showDialog(getString(R.string.congracts), getString(R.string.categoriesUpdate))
                }
            }
        }

        else if (it is UIState.Failure){
            print(it.exception)
            // Same failure handling as the fetch: a dialog built from the exception's title and
            // description.
            showDialog(it.exception.title, it.exception.description)
        }
    }


}
