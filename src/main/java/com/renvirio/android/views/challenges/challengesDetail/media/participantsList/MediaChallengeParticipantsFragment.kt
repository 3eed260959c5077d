/*
 * Loads up to 100 participants of an event, keeps them in participants, and shows a name-filtered
 * view through an adapter defined in place. show() rebuilds shown from the search text and
 * notifies the adapter, which reads shown for its count and rows; it runs after every search edit
 * and every successful load. An empty state appears whenever nothing matches.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.participantsList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MediaChallengeParticipantsFragmentBinding
import com.renvirio.android.databinding.RowMediaChallengeParticipantsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Who joined the photo or video challenge; the search narrows them by name, a row opens the profile. */
class MediaChallengeParticipantsFragment :
    NewBaseFragment<MediaChallengeParticipantsFragmentBinding>(MediaChallengeParticipantsFragmentBinding::inflate) {

    private val viewModel by viewModel<MediaChallengeParticipantsViewModel>()
    private val participants = arrayListOf<UsersResponse>()
    private var shown = listOf<UsersResponse>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventId = requireArguments().getString("eventId").orEmpty()
        // Set before load() so the single request asks for 100 participants instead of the default
        // 20; no further pages are fetched here.
        viewModel.pageSize = 100
        // adapter is a property initialised at construction, so it already exists here although it
        // is declared further down.
        binding.rcyclerParticipants.adapter = adapter
        binding.edtSearch.doAfterTextChanged { show() }
        viewModel.getParticipants.state.observe(viewLifecycleOwner, participantsObserver)
        viewModel.getParticipants.load()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<TextView>(R.id.txtTitle).text = getString(R.string.participants)
    }

    private fun show() {
        val text = binding.edtSearch.text.toString()
        shown = participants.filter { it.name.orEmpty().contains(text, ignoreCase = true) }
        // Shown both when the event has no participants and when the search hides all of them.
        binding.lytEmpty.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    private val participantsObserver = Observer<UIState<List<UsersResponse>>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> {
                participants.clear()
                // Each load replaces the whole list rather than appending to it.
                participants.addAll(state.data.orEmpty())
                show()
            }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    private class Holder(val row: RowMediaChallengeParticipantsBinding) : RecyclerView.ViewHolder(row.root)

    private val adapter = object : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RowMediaChallengeParticipantsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = shown.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val person = shown[position]
            // Glide loads into the recycled ImageView, replacing any image a previous participant
            // left there.
            Glide.with(holder.row.profilePicture.context).load(person.profilephotoUrl).into(holder.row.profilePicture)
            holder.row.txtNameSurname.text = person.name
            holder.row.root.setOnClickListener {
                // The listener captures this row's person at bind time and is set again whenever
                // the holder is rebound.
                findNavController().navigate(R.id.profileUsersFragment, bundleOf("userProfileId" to person.id))
            }
        }
    }
}
