/*
 * Lists specialists a page at a time. Before each load, loadInitData copies pagination.currentPage
 * into the view model, and RecyclerViewPagination calls loadInitData again through its callback.
 * Each successful page is appended to the adapter's list. An empty page is reported with
 * onLast(true), and a failure shows a dialog.
 */
package com.renvirio.android.views.specialist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.specialist.GetSpecialistResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.SpecialistFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The company's specialists, page by page; a row opens the specialist's profile. */
class SpecialistFragment : BaseFragment() {

    private val viewModel: SpecialistViewModel by viewModel()
    private lateinit var binding: SpecialistFragmentBinding
    private lateinit var adapter: SpecialistAdapter
    private lateinit var pagination: RecyclerViewPagination

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpecialistFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty and grows only through the observer.
        adapter = SpecialistAdapter(arrayListOf(), requireContext(), specialistClickListener)
        binding.specialistRecyler.adapter = adapter
        // The callback reads pagination.currentPage through loadInitData, so the page number is
        // always taken from the pagination object.
        pagination = RecyclerViewPagination(binding.specialistRecyler) { loadInitData() }
        viewModel.getSpecialists.state.observe(viewLifecycleOwner, getSpecialistsObserver)
        loadInitData()
    }

    private fun loadInitData() {
        // This must be set before load(), because the view model's action reads pageNumber when it
        // runs.
        viewModel.pageNumber = pagination.currentPage
        viewModel.getSpecialists.load()
    }

    private val getSpecialistsObserver = Observer<UIState<List<GetSpecialistResponse>>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { list ->
                if (list.isEmpty()) pagination.onLast(true)
                // Results are appended, not replaced, so the list accumulates page after page.
                adapter.specialist.addAll(list)
                adapter.notifyDataSetChanged()
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
        }
    }

    private val specialistClickListener = object : ClickListener<GetSpecialistResponse> {
        override fun onItemClicked(item: GetSpecialistResponse) {
            // The profile screen receives only specialistId.
            findNavController().navigate(R.id.specialistProfileFragment, bundleOf("specialistId" to item.specialistId))
        }
    }

    /**
     * Sets the shared activity toolbar for this screen: a back arrow, the specialists title, and
     * the side texts hidden.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
        activity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        activity.findViewById<TextView>(R.id.txtTitle).text = getString(R.string.specialists)
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
    }
}
