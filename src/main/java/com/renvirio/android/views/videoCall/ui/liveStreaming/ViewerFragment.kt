/*
 * Plays a live stream for a viewer. Once the view exists, it takes the stream id from the
 * arguments, asks for a token and connects a player with it. The player's listener starts playback
 * when ready and shows the live badge while playing. The close icon tells the backend the viewer
 * left, and success pops this screen. The player is released with the view.
 */
package com.renvirio.android.views.videoCall.ui.liveStreaming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.liveStreaming.LiveStreamResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ViewerFragmentBinding
import com.twilio.live.player.Player
import com.twilio.live.player.PlayerException
import com.twilio.live.player.PlayerListener
import com.twilio.live.player.PlayerState
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Watches a live stream: the backend's playback grant is handed to the Twilio Live player. */
class ViewerFragment : BaseFragment() {

    internal val viewModel: ViewerViewModel by viewModel()
    lateinit var binding: ViewerFragmentBinding
    var player: Player? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewerFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.liveStreamId = arguments?.getString("liveStreamId") ?: ""
        // The badge stays hidden until the player reports PLAYING.
        binding.txtLive.visibility = View.GONE
        binding.icnClose.setOnClickListener { viewModel.leaveLiveStream.load() }
        viewModel.liveStreamToken.state.observe(viewLifecycleOwner, liveStreamTokenObserver)
        viewModel.leaveLiveStream.state.observe(viewLifecycleOwner, leaveLiveStreamObserver)
        viewModel.liveStreamToken.load()
    }

    private val liveStreamTokenObserver = Observer<UIState<LiveStreamResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.token?.let { token ->
                player = Player.connect(requireContext(), token, playerListener)
                player?.playerView = binding.playerView
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
        }
    }

    private val leaveLiveStreamObserver = Observer<UIState<String>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> findNavController().popBackStack()
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
        }
    }

    private val playerListener = object : PlayerListener {
        override fun onStateChanged(player: Player, playerState: PlayerState) {
            // Playback starts only on READY. Every other state change just updates the badge,
            // which shows for PLAYING alone and hides on idle, buffering or ended.
            if (playerState == PlayerState.READY) player.play()
            binding.txtLive.visibility = if (playerState == PlayerState.PLAYING) View.VISIBLE else View.GONE
        }

        override fun onFailed(player: Player, playerException: PlayerException) {
            // The dialog gets no title, only the player's message.
            showDialog(null, playerException.message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released and cleared with the view because it draws into this view's
        // playerView. A new view gets a new player, since onViewCreated requests a token again.
        player?.release()
        player = null
    }
}
