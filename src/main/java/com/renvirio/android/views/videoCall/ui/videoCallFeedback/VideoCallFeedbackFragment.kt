/*
 * Collects a star rating, optional text and chosen tags for one appointment after a video call,
 * and sends them through the view model. The appointment id comes from the fragment arguments and
 * is copied into the view model. The appointment information load then fills in the specialist
 * photo and the start and end dates. Moving the rating bar shows the options area and reloads tags
 * for that rating, while the tag adapter keeps selectedId in step with taps. Each of the three
 * loads has a UIState observer that drives the shared loading flag, shows an error dialog, or
 * moves the screen to its next step.
 */
package com.renvirio.android.views.videoCall.ui.videoCallFeedback

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.feedback.CreateAppointmentFeedbackRequest
import com.renvirio.android.data.remote.model.video.GetAppointmentFeedbackTagsResponse
import com.renvirio.android.data.remote.model.video.GetAppointmentInformationResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.android.synthetic.main.custom_feedback_popup_dialog.view.*
import kotlinx.android.synthetic.main.video_call_feedback_fragment.*

import kotlin.math.roundToInt

class VideoCallFeedbackFragment : BaseFragment() {
    companion object {
        /**
         * Argument key read in onViewCreated. If the key is missing or its value is null,
         * appointmentId stays an empty string.
         */
        const val APPOINTMENT_ID: String = "appointmentId"
    }

    val viewModel by viewModel<VideoCallFeedbackViewModel>()
    /**
     * Copied into the view model before the first load and into every submitted request.
     */
    var appointmentId: String = ""
    /**
     * Ids of the tags currently selected. setupOptions replaces it with a new list each time a tag
     * set arrives, so picks made under an earlier rating do not carry over.
     */
    var selectedId: ArrayList<String> = ArrayList()
    /**
     * Assigned in loadInitData. setupOptions sets an adapter only when this is non-null.
     */
    private var mFlowLayout: TagFlowLayout? = null

    private val btnSubmitOnClickListener = View.OnClickListener {
        // Inside apply, this is the request, so the labelled this is needed to read the fragment's
        // own appointmentId.
        val request = CreateAppointmentFeedbackRequest().apply {
            this.appointmentId = this@VideoCallFeedbackFragment.appointmentId
        }
        // When the text box is empty, description is left at the request's default value.
        if (!edtFeedBack.text.isNullOrEmpty()) {
            request.description = edtFeedBack.text.toString()
        }
        // roundToInt rounds half up, so a rating of 0.4 gives 0 and is rejected, while 0.5 gives 1
        // and is sent. A rejected request is simply dropped.
        if (ratingBar.rating.roundToInt() == 0) {
            showDialog(getString(R.string.ratingError))
            return@OnClickListener
        }
        request.rating = ratingBar.rating.roundToInt()
        // The adapter's callbacks keep changing this same list object, so the request carries the
        // selections as they stand at this moment.
        request.selectedTagTranslationIds = selectedId
        // The view model reads the request from this property, so it must be assigned before load
        // is called.
        viewModel.createAppointmentFeedbackRequest = request
        viewModel.createAppointmentFeedback.load()
    }

    private val btnCancelOnClickListener = View.OnClickListener {
        // Leaves the screen without sending anything.
        requireActivity().onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.video_call_feedback_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val argument = this.arguments
        if (argument != null && argument.containsKey(APPOINTMENT_ID))
            appointmentId = argument.getString(APPOINTMENT_ID) ?: ""
        // Runs after the view exists, because the steps inside touch views from the inflated
        // layout.
        this.initialize()
    }
    /**
     * Order of steps: listeners first, then observers, then the first data load.
     */
    private fun initialize(){
        this.setClickListener()
        this.setObservers()
        this.loadInitData()
    }
    private fun setClickListener() {
        // Fires on every rating change. It shows the options area once and requests tags for the
        // rounded value, so a rating of 3.5 asks for tags of rating 4.
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            if (lytOptions.visibility != View.VISIBLE)
                lytOptions.visibility = View.VISIBLE
            viewModel.rating = rating.roundToInt()
            viewModel.getAppointmentFeedbackTags.load()
        }
        btnSubmit.setOnClickListener(btnSubmitOnClickListener)
        btnCancel.setOnClickListener(btnCancelOnClickListener)
    }
    private fun setObservers() {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.getAppointmentInformation.state.observe(viewLifecycleOwner, getAppointmentInformationObserver)
        viewModel.getAppointmentFeedbackTags.state.observe(viewLifecycleOwner, getAppointmentFeedbackTagsObserver)
        viewModel.createAppointmentFeedback.state.observe(viewLifecycleOwner, createAppointmentFeedbackObserver)
    }
    private fun loadInitData() {
        mFlowLayout = flowLayout
        viewModel.appointmentId = appointmentId
        viewModel.getAppointmentInformation.load()
    }

    /**
     * In each observer, Loading sets the shared showLoading flag and Failure shows the exception's
     * title and description. A Success with null data does nothing.
     */
    private val getAppointmentInformationObserver = Observer<UIState<GetAppointmentInformationResponse>> {
        when(it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                it.data?.let { data ->
                    this.setupUI(data)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }
    private val getAppointmentFeedbackTagsObserver = Observer<UIState<List<GetAppointmentFeedbackTagsResponse>>> {
        when(it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                it.data?.let { data ->
                    this.setupOptions(data)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }
    private val createAppointmentFeedbackObserver = Observer<UIState<String>> {
        when(it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let {
                showFeedBackPopupTypeDialog()
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupUI(response: GetAppointmentInformationResponse) {
        Glide.with(this).load(response.photoUrl).into(imgSpecialist)
        // The start and end times both go through the same date formatter.
        txtDate.text = ConvertDateTime().convertDateMonthlyNameDot(response.startTime)
        txtEndDate.text = ConvertDateTime().convertDateMonthlyNameDot(response.endTime)
    }
    private fun setupOptions(getAppointmentFeedbackTagsResponse: List<GetAppointmentFeedbackTagsResponse>) {
        // Clears the selections before the new adapter replaces the old tag views.
        selectedId = ArrayList()
        mFlowLayout?.adapter = object : TagAdapter<GetAppointmentFeedbackTagsResponse>(getAppointmentFeedbackTagsResponse) {
            override fun getView(parent: FlowLayout, position: Int, item: GetAppointmentFeedbackTagsResponse?): View {
                // Passing the flow layout as parent gives the tag view its layout params without
                // attaching it, because attachToRoot is false.
                val tv = layoutInflater.inflate(R.layout.custom_text_view, mFlowLayout, false) as TextView
                tv.text = item?.text
                return tv
            }
            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                view.setBackgroundResource(R.drawable.rounded_text_view_background_yellow)
                // Reads the item back from the current adapter, which is this one, and stores its
                // id.
                selectedId.add((mFlowLayout?.adapter?.getItem(position) as GetAppointmentFeedbackTagsResponse).id)
            }
            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                view.setBackgroundResource(R.drawable.rounded_text_view_edges_black)
                // remove drops the first matching id, which undoes the add made in onSelected.
                selectedId.remove((mFlowLayout?.adapter?.getItem(position) as GetAppointmentFeedbackTagsResponse).id)
            }
        }
    }
    private fun showFeedBackPopupTypeDialog() {
        val dialog = Dialog(requireContext())
        val factory = layoutInflater
        // Inflated with no parent, since the dialog becomes its container through setContentView.
        val dialogView = factory.inflate(R.layout.custom_feedback_popup_dialog, null)
        dialog.setContentView(dialogView)
        dialog.show()

        // Clears the window background so that only the custom layout's own shape shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.nav_default_pop_enter_anim))
        // Closing the popup dismisses it and also leaves the feedback screen.
        dialogView.lytClose.setOnClickListener {
            dialog.dismiss()
            requireActivity().onBackPressed()
        }
    }
    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.feedBack)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
    }
}
