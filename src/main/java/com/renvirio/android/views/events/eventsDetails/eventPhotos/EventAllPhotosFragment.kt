/*
 * Shows all photos of one event in a paged list. On view creation it reads the event id from the
 * arguments, builds the adapter and pagination helper, observes the view model's photo state and
 * requests the first page; the pagination's loadMore reruns that same request for later pages.
 * Successful pages are appended to the adapter, loading flags feed both the spinner and the
 * pagination, failures open a dialog, and tapping a photo opens its detail view.
 */
package com.renvirio.android.views.events.eventsDetails.eventPhotos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.events.GetEventLastPhotosResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.helpers.utils.Utils

import org.koin.androidx.viewmodel.ext.android.viewModel

class EventAllPhotosFragment : BaseFragment(),
    ClickListener<GetEventLastPhotosResponse> {

    private val viewModel by viewModel<EventAllPhotosViewModel>()
    lateinit var adapter: EventAllPhotosAdapter
    private lateinit var pagination: RecyclerViewPagination
    var eventId=""
    private val getEventAllPhotosObserver =
        Observer<UIState<List<GetEventLastPhotosResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                    pagination.isLoading(state.isLoading)
                }

                is UIState.Success -> {
                    state.data?.let {
                        // Pages are appended, not swapped in, so the list grows with each page the
                        // pagination loads.
                        adapter.photosList.addAll(it)
                        adapter.notifyDataSetChanged()

                    }
                }

                is UIState.Failure -> {
                    print(state.exception)
                    showDialog(state.exception.title,state.exception.description)
                }
            }
        }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.event_all_photos_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getString returns a nullable String, so a missing "eventId" argument turns into the text
        // "null" here.
        eventId=requireArguments().getString("eventId").toString()
        initialize()


    }

    private fun initialize() {
        // Order matters: adapter and pagination must exist before the observer can touch them and
        // before loadInitData reads pagination.currentPage.
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }
    private fun loadInitData() {
        viewModel.eventId=eventId
        // Runs for the first page and for every loadMore, so each request uses the page the
        // pagination currently reports.
        viewModel.pageNumber = pagination.currentPage
        viewModel.getEventAllPhotos.load()
    }
    private fun loadAdapterRecycler() {
        adapter = EventAllPhotosAdapter(ArrayList(),requireContext(),this)
        view?.findViewById<RecyclerView>(R.id.all_photo_recycler)?.adapter = adapter
        // The non-null assertion throws if the view or all_photo_recycler is missing.
        pagination = view?.findViewById<RecyclerView>(R.id.all_photo_recycler)
            ?.let { RecyclerViewPagination(recyclerView = it, loadMore = { loadInitData() }) }!!

    }

    private fun setObservers(){
        // Bound to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.getEventAllPhotos.state.observe(viewLifecycleOwner, getEventAllPhotosObserver)

    }

    override fun onItemClicked(item: GetEventLastPhotosResponse) {
        Utils().showPhotoDetail(item.mediaFileUrl,requireContext())
    }

    /**
     * Each resume reconfigures the host's shared navigation bar, which requires an
     * AppCompatActivity containing these ids.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_back_arrow)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            getString(R.string.photosSmall)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.INVISIBLE
    }
}
