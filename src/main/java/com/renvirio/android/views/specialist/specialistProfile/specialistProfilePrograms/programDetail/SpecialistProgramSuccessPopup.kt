/*
 * Shows a finished program's title, description and completed phases from the "item" argument, and
 * lets the user rate the program. A rating the user picks is stored in the view model together
 * with the program id, then sent through createProgramRating. A successful send closes the popup,
 * and a failure shows a dialog.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renvirio.android.base.BaseDialogFragment
import com.renvirio.android.data.remote.model.programs.NewProgramSuccessModel
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.SpecialistProgramSuccessPopupBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A finished program ([item], from the hub's program popup): its completed phases and a rating of the program. */
class SpecialistProgramSuccessPopup : BaseDialogFragment() {

    private val viewModel: SpecialistProgramSuccessViewModel by viewModel()
    private lateinit var binding: SpecialistProgramSuccessPopupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpecialistProgramSuccessPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the texts empty, the list empty and the program id "".
        val item = arguments?.getParcelable<NewProgramSuccessModel>("item")
        binding.tvSuccessTitle.text = item?.title
        binding.tvSuccessDescription.text = item?.description
        // Copies the completed phases into a new list. A null list becomes empty.
        binding.rvPopup.adapter = ProgramSuccessPopupAdapter(ArrayList(item?.completedPhases.orEmpty()))
        binding.ivClose.setOnClickListener { dismiss() }
        // Must be set before any rating is sent, because the request reads programId when it runs.
        viewModel.programId = item?.programId.orEmpty()
        viewModel.createProgramRating.state.observe(viewLifecycleOwner, createProgramRatingObserver)
        // Only changes made by the user send a rating. The float is truncated, so 3.5 stars is
        // sent as 3.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                viewModel.rate = rating.toInt()
                viewModel.createProgramRating.load()
            }
        }
    }

    /**
     * Any Success closes the popup, whatever its value. A null failure description is shown as "".
     */
    private val createProgramRatingObserver = Observer<UIState<Boolean>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> dismiss()
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description.orEmpty())
        }
    }
}
