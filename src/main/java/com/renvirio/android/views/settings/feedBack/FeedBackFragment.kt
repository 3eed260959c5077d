/*
 * Collects a feedback title and message, sends them with the device brand and model through
 * FeedBackViewModel, and reports the outcome in dialogs. Listeners and the state observer are
 * attached once the activity is created. The button handler checks both fields, stores a
 * CreateFeedBackRequest on the view model and calls load(). The observer then reacts to the
 * Loading, Success and Failure states and clears both fields on success. onResume sets up the host
 * activity's shared navigation bar for this screen.
 */
package com.renvirio.android.views.settings.feedBack

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.profile.CreateFeedBackRequest
import com.renvirio.android.data.remote.uiState.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedBackFragment : BaseFragment() {


    private val viewModel: FeedBackViewModel by viewModel()



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.feed_back_fragment, container, false)
    }

    /**
     * Runs after onCreateView has returned the inflated layout, so the requireView() lookups in
     * initialize() find the fields.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize()
    }

    private fun initialize() {
        setClickListener()
        setObservers()
    }

    private fun setClickListener() {
        requireView().findViewById<Button>(R.id.btnFeedBack).setOnClickListener(btnFeedBackSetOnClickListener)
        requireView().findViewById<EditText>(R.id.message).addTextChangedListener(messageChangeListener)
    }


    private fun setObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, while the
        // view model and its state outlive the view.
        viewModel.createFeedBack.state.observe(viewLifecycleOwner, createFeedBackObserver)
    }



    /**
     * The navigation bar views live in the host's layout, so the host must be an AppCompatActivity
     * that holds all of these ids.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.feedBack)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
    }


    private val createFeedBackObserver = Observer<UIState<CreateFeedBackRequest>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> run {
                // A Success whose data is null shows no dialog and keeps the typed text.
                it.data?.let {
                    showDialog(getString(R.string.success), getString(R.string.feedBackSuccessSend))
                    requireView().findViewById<EditText>(R.id.title).setText("")
                    requireView().findViewById<EditText>(R.id.message).setText("")
                }
            }
            is UIState.Failure -> run {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }


    /**
     * Both fields must be non-empty; if either is empty, control falls through to the info dialog
     * at the end.
     */
    private val btnFeedBackSetOnClickListener = View.OnClickListener {
        run {
            val title = requireView().findViewById<EditText>(R.id.title).text.toString()
            if (title.isNotEmpty()) {
                val message = requireView().findViewById<EditText>(R.id.message).text.toString()
                if (message.isNotEmpty()) {
                    // The request must be assigned before load(), because the view model's action
                    // reads this lateinit property when it runs.
                    viewModel.request = CreateFeedBackRequest(requireView().findViewById<EditText>(R.id.title).text.toString(), requireView().findViewById<EditText>(R.id.message).text.toString(),Build.BRAND, Build.MODEL)
                    viewModel.createFeedBack.load()
                    // Returning here skips the info dialog that is meant for empty input.
                    return@OnClickListener
                }
            }

            showDialog(getString(R.string.feedBackInfo))
        }
    }

    private val messageChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Shows the current length against 800, for example "hello" gives "5 / 800". The text
            // is only displayed and is never shortened.
            requireView().findViewById<TextView>(R.id.txtMessageCount).text = "${s.toString().length} / 800"
        }

    }


    companion object {
        fun newInstance() = FeedBackFragment()
    }

}
