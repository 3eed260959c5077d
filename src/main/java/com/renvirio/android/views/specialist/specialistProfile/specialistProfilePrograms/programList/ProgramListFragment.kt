/*
 * Shows a program list screen with a highlighted program header and three lists: popular, newly
 * added and by category. onViewCreated calls initialize, which registers observers on the four
 * view model loaders, wires the click and scroll listeners, attaches adapters and decorations,
 * then starts every load. Each observer sends Loading to the shared showLoading flag, fills views
 * or an adapter on Success, and shows a dialog on Failure. The highlighted observer stores the
 * program id in the view model, and the header click reads it back to navigate.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.getPrograms.GetProgramsResponse
import com.renvirio.android.data.remote.model.getProgramsByCategory.GetProgramsByCategory
import com.renvirio.android.data.remote.model.programs.getHighlightedPrograms.GetHighlightedProgramModel
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.FragmentProgramListBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList.adapter.NewAddedProgramsAdapter
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList.adapter.ProgramListAdapter
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList.adapter.ProgramsByCategoryAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.math.abs

class ProgramListFragment :
    NewBaseFragment<FragmentProgramListBinding>(FragmentProgramListBinding::inflate) {

    /**
     * Koin supplies this view model, and its programId is the state shared between the
     * highlighted-program observer and llPlClickListener.
     */
    private val viewModel: ProgramListViewModel by viewModel()

    /**
     * Lazy is needed because programClickListener is declared further down, so an eager
     * initializer would run before that property is set. All three adapters share this listener.
     */
    private val popularProgramAdapter: ProgramListAdapter by lazy {
        ProgramListAdapter(
            programClickListener
        )
    }

    private val programsByCategoryAdapter: ProgramsByCategoryAdapter by lazy {
        ProgramsByCategoryAdapter(
            programClickListener
        )
    }

    private val newAddedProgramsAdapter: NewAddedProgramsAdapter by lazy {
        NewAddedProgramsAdapter(
            programClickListener
        )
    }

    // region Observers
    private val getHighlightedProgramsObserver =
        Observer<UIState<GetHighlightedProgramModel>> { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                    // All four observers write the same flag, so whichever loader reported last
                    // decides whether loading shows.
                    showLoading.value = uiState.isLoading
                }

                is UIState.Success -> {

                    // Each field is applied only when non-null, so a missing value leaves the view
                    // as it was.
                    uiState.data?.let {
                        it.pictureUrl?.let { url ->
                            Glide.with(requireContext()).load(url).into(binding.ivProgram)
                        }

                        it.programCategoryName?.let { category ->
                            binding.tvCategory.text = category
                        }

                        it.title?.let { description ->
                            binding.tvDescription.text = description
                        }

                        // A null id leaves the previous programId, and llPlClickListener keeps
                        // using that value.
                        it.id?.let { id ->
                            viewModel.programId = id
                        }
                    }
                }

                is UIState.Failure -> {
                    print(uiState.exception)
                    showDialog(uiState.exception.title, uiState.exception.description)
                }
            }
        }

    private val getNewAddedProgramsObserver =
        Observer<UIState<List<GetProgramsResponse>>> { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                    showLoading.value = uiState.isLoading
                }

                is UIState.Success -> {

                    uiState.data?.let {
                        // A null data list is ignored and leaves the adapter's current items.
                        newAddedProgramsAdapter.setData(it)
                    }

                }

                is UIState.Failure -> {
                    print(uiState.exception)
                    showDialog(uiState.exception.title, uiState.exception.description)
                }
            }
        }

    private val getPopularProgramsObserver =
        Observer<UIState<List<GetProgramsResponse>>> { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                    showLoading.value = uiState.isLoading
                }

                is UIState.Success -> {

                    uiState.data?.let {
                        // The list is padded in place so its size is a multiple of three for
                        // ProgramListDecoration. For example, 4 items gives 4 % 3 = 1, so two are
                        // added for 6. 5 items gets one more for 6, and 6 items stay as they are.
                        val popularPrograms = uiState.data as ArrayList<GetProgramsResponse>

                        if (popularPrograms.size % 3 == 1) {
                            // Placeholders have all fields null, so programClickListener ignores
                            // taps on them because their id is null.
                            popularPrograms.add(GetProgramsResponse(null,null, null, null,null))
                            popularPrograms.add(GetProgramsResponse(null,null, null, null,null))
                        } else if (popularPrograms.size % 3 == 2) {
                            popularPrograms.add(GetProgramsResponse(null,null, null, null,null))
                        }

                        popularProgramAdapter.setData(popularPrograms)
                    }
                }

                is UIState.Failure -> {
                    print(uiState.exception)
                    showDialog(uiState.exception.title, uiState.exception.description)
                }
            }
        }

    private val getProgramsByCategoryObserver =
        Observer<UIState<List<GetProgramsByCategory>>> { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                    showLoading.value = uiState.isLoading
                }

                is UIState.Success -> {

                    uiState.data?.let {
                        // This list gets no decoration in loadAdapterRecycler, so no padding is
                        // done here.
                        programsByCategoryAdapter.setData(it)
                    }
                }

                is UIState.Failure -> {
                    print(uiState.exception)
                    showDialog(uiState.exception.title, uiState.exception.description)
                }
            }
        }
    // endregion

    // region View Listener
    private val ivBackClickListener = View.OnClickListener {
        findNavController().popBackStack()
    }

    private val llPlClickListener = View.OnClickListener {
        // While no highlighted program id has arrived, programId is blank and the tap does
        // nothing.
        if (viewModel.programId.isNotBlank()) {
            findNavController().navigate(
                R.id.specialistProgramDetailFragment,
                bundleOf("programId" to viewModel.programId)
            )
        }
    }

    /**
     * The toolbar fades in steps of 100 px of scroll. For example, scrollY 250 falls in 200 until
     * 300 and picks transparent_alpha40. The back icon and title turn white below 100 and black
     * from 500. Between those bands they keep whatever color they last had.
     */
    private val snsvOnScrollChangeListener = View.OnScrollChangeListener { _, _, scrollY, _, _ ->
        var color = ContextCompat.getColor(requireContext(), R.color.transparent)

        // abs makes a negative offset pick the same band as its positive value.
        when (abs(scrollY)) {
            in 0 until 100 -> {
                color = ContextCompat.getColor(requireContext(), R.color.transparent)
                binding.ivBack.setColorFilter(ContextCompat.getColor(requireContext(), R.color.whiteColor))
                binding.tvProgramTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.whiteColor))
            }
            in 100 until 200 -> {
               color = ContextCompat.getColor(requireContext(), R.color.transparent_alpha20)
            }
            in 200 until 300 -> {
               color = ContextCompat.getColor(requireContext(), R.color.transparent_alpha40)
            }
            in 300 until 400 -> {
               color = ContextCompat.getColor(requireContext(), R.color.transparent_alpha60)
            }
            in 400 until 500 -> {
               color = ContextCompat.getColor(requireContext(), R.color.transparent_alpha80)
            }
            in 500..Int.MAX_VALUE -> {
                color = ContextCompat.getColor(requireContext(), R.color.whiteColor)
                binding.ivBack.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                binding.tvProgramTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            }
        }

        // The background is reset only when the band's color differs, so repeated scroll events
        // inside one band cause no redundant update.
        if ((binding.toolbar.background as ColorDrawable).color != color) {
            binding.toolbar.setBackgroundColor(color)
        }
    }
    // endregion

    // region Recyclerviews Listeners
    private val programClickListener = object : ClickListener<GetProgramsResponse> {
        override fun onItemClicked(item: GetProgramsResponse) {
            // Entries with a null or empty id, such as the popular-list placeholders, cannot open
            // a detail screen.
            if (!item.id.isNullOrEmpty()) {
                findNavController().navigate(
                    R.id.specialistProgramDetailFragment,
                    bundleOf("programId" to item.id)
                )
            }
        }
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    fun initialize() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
        // Loads start last, after every observer and adapter is in place.
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()
    }

    fun setObservers() {
        viewModel.getHighlightedProgram.state.observe(
            viewLifecycleOwner,
            getHighlightedProgramsObserver
        )
        viewModel.getNewAddedPrograms.state.observe(
            viewLifecycleOwner,
            getNewAddedProgramsObserver
        )
        viewModel.getPopularPrograms.state.observe(
            viewLifecycleOwner,
            getPopularProgramsObserver
        )
        viewModel.getProgramsByCategory.state.observe(
            viewLifecycleOwner,
            getProgramsByCategoryObserver
        )
    }

    fun setClickListener() {
        binding.ivBack.setOnClickListener(ivBackClickListener)
        binding.llPl.setOnClickListener(llPlClickListener)
        binding.snsvProgramList.setOnScrollChangeListener(snsvOnScrollChangeListener)
    }

    fun loadAdapterRecycler() {
        // Adapters are lazy fragment fields, so a recreated view gets the same adapter instances
        // back.
        binding.rvPopularPrograms.adapter = popularProgramAdapter

        // The decoration is added only when none is present, so a second call on the same
        // RecyclerView does not stack offsets or backgrounds.
        if (binding.rvPopularPrograms.itemDecorationCount == 0) {
            val itemDecoration = ProgramListDecoration(
                requireContext().resources.getDimension(R.dimen.margin10)
            )
            // Item backgrounds and right spacing come from ProgramListDecoration, which depends on
            // the padding to three done in getPopularProgramsObserver.
            binding.rvPopularPrograms.addItemDecoration(itemDecoration)
        }

        binding.rvNewAddedPrograms.adapter = newAddedProgramsAdapter

        if (binding.rvNewAddedPrograms.itemDecorationCount == 0) {
            // The new-added list uses a smaller margin5 spacing with its own decoration.
            val itemDecoration = NewAddedProgramsDecoration(
                requireContext().resources.getDimension(R.dimen.margin5)
            )
            binding.rvNewAddedPrograms.addItemDecoration(itemDecoration)
        }

        // The category list gets no decoration.
        binding.rvProgramsByCategory.adapter = programsByCategoryAdapter
    }

    fun loadInitData() {
        // Each call starts all four requests. Results reach the views only through the observers
        // from setObservers.
        viewModel.getHighlightedProgram.load()
        viewModel.getNewAddedPrograms.load()
        viewModel.getPopularPrograms.load()
        viewModel.getProgramsByCategory.load()
    }
}
