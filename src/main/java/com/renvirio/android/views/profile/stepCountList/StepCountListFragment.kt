/*
 * Lists the user's step records one row per day, loading them a page at a time.
 * RecyclerViewPagination calls loadPage when more rows are needed. loadPage copies its current
 * page into the ViewModel and starts the request. The observer appends each result, tells the
 * pagination when it is loading and when an empty page ends the list, and switches the empty-state
 * layout. onResume sets up the activity's top bar for this screen.
 */
package com.renvirio.android.views.profile.stepCountList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.profile.GetUserStepWaterInformationsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.StepCountListFragmentBinding
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

// Rebuilt from its binding, its ViewModel, its adapter and the graph (profileFragment's action):
// the step history, a row a day, more pages as the list scrolls.
class StepCountListFragment : BaseFragment() {

    private lateinit var binding: StepCountListFragmentBinding
    private val viewModel: StepCountListViewModel by viewModel()
    /**
     * The adapter is created with the fragment rather than the view, so its rows survive a view
     * being destroyed and recreated.
     */
    private val adapter = StepCountListAdapter(ArrayList())
    private lateinit var pagination: RecyclerViewPagination

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StepCountListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears rows left from an earlier view so that the reload of the first page does not end
        // up after them.
        adapter.countList.clear()
        adapter.notifyDataSetChanged()
        binding.stepCountRecycler.adapter = adapter
        // The callback only triggers loadPage. The page number it loads is read from the
        // pagination's currentPage.
        pagination = RecyclerViewPagination(binding.stepCountRecycler) { loadPage() }
        // The observer is registered before the first load so the pagination gets the loading
        // state of that first request.
        viewModel.getUserStepInformations.state.observe(viewLifecycleOwner, stepsObserver)
        loadPage()
    }

    private fun loadPage() {
        // The ViewModel sends its pageNumber field with the request, so it must match the
        // pagination before load().
        viewModel.pageNumber = pagination.currentPage
        viewModel.getUserStepInformations.load()
    }

    private val stepsObserver = Observer<UIState<List<GetUserStepWaterInformationsResponse>>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
                // This keeps the pagination from asking for another page while one is still
                // loading.
                pagination.isLoading(it.isLoading)
            }
            is UIState.Success -> it.data?.let { days ->
                if (days.isEmpty()) pagination.onLast(true)
                // Pages are appended. For example, with a page size of 20, answers of 20, 20 and
                // then 0 rows leave 40 rows, and the empty third page calls onLast.
                adapter.countList.addAll(days)
                adapter.notifyDataSetChanged()
                // The empty layout appears only when there are no rows at all, such as when the
                // first page comes back empty.
                binding.lytEmpty.visibility = if (adapter.countList.isEmpty()) View.VISIBLE else View.GONE
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
        }
    }

    override fun onResume() {
        super.onResume()
        with(activity as AppCompatActivity) {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.stepHistory)
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            // The back icon is set here because other screens set a different drawable on the same
            // shared view.
            findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
            findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
            findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        }
    }
}
