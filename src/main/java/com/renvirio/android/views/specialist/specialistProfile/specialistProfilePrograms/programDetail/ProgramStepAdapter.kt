/*
 * Shows a program's phases as a vertical timeline, with one row layout per phase kind. The row's
 * view type comes from the phase's actionType, and the holder then wires the views that layout
 * has. Common views are looked up by shared ids. Each kind's clicks go to ProgramCallback, and a
 * row whose status is Passive is marked locked and ignores actions or disables its button.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.Phase
import com.renvirio.android.databinding.ProgramAppointmentStepBinding
import com.renvirio.android.databinding.ProgramContentStepBinding
import com.renvirio.android.databinding.ProgramMediaStepBinding
import com.renvirio.android.databinding.ProgramMoodStepBinding
import com.renvirio.android.databinding.ProgramSurveyStepBinding
import com.renvirio.android.databinding.ProgramWalkStepBinding
import com.renvirio.android.databinding.ProgramWaterStepBinding
import com.renvirio.android.helpers.enums.PhaseStatusType
import com.renvirio.android.helpers.enums.PhaseTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime

/** A program's phases, one row each by its kind; a locked (passive) phase can't be acted on yet. */
class ProgramStepAdapter(private val programListener: ProgramCallback) : RecyclerView.Adapter<ProgramStepAdapter.Holder>() {

    /**
     * Owned by the adapter and changed only through setData.
     */
    private val phases = arrayListOf<Phase>()

    /**
     * Copies the given phases into the adapter's own list and redraws everything. Later changes to
     * the caller's list are not seen.
     */
    fun setData(data: List<Phase>) {
        phases.clear()
        phases.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = phases.size

    /**
     * A null actionType is treated as Content, so such a phase gets the content layout.
     */
    override fun getItemViewType(position: Int) = phases[position].actionType ?: PhaseTypeEnum.Content.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                PhaseTypeEnum.Appointment.value -> ProgramAppointmentStepBinding.inflate(inflater, parent, false)
                PhaseTypeEnum.Survey.value -> ProgramSurveyStepBinding.inflate(inflater, parent, false)
                PhaseTypeEnum.MediaContent.value -> ProgramMediaStepBinding.inflate(inflater, parent, false)
                PhaseTypeEnum.Step.value -> ProgramWalkStepBinding.inflate(inflater, parent, false)
                PhaseTypeEnum.Water.value -> ProgramWaterStepBinding.inflate(inflater, parent, false)
                PhaseTypeEnum.Mood.value, PhaseTypeEnum.Sleep.value -> ProgramMoodStepBinding.inflate(inflater, parent, false)
                else -> ProgramContentStepBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(phases[position], position)

    /**
     * Keeps the binding so that bind can tell which layout it holds.
     */
    inner class Holder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        // Every step layout must contain tvTitle, tvDescription, tvStep, ivLock, ivProgramState,
        // the two connection views and ivProgramStep. These are looked up by id and used without
        // null checks.
        fun bind(phase: Phase, position: Int) {
            val root = binding.root
            // Every status other than Passive counts as open, including Completed.
            val open = phase.phaseStatusType != PhaseStatusType.Passive.value
            root.findViewById<TextView>(R.id.tvTitle).text = phase.title
            root.findViewById<TextView>(R.id.tvDescription).text = phase.description
            // Steps are numbered from 1, so the row at position 2 shows step 3.
            root.findViewById<TextView>(R.id.tvStep).text = root.context.getString(R.string.step, position + 1)
            root.findViewById<ImageView>(R.id.ivLock).visibility = if (open) View.GONE else View.VISIBLE
            root.findViewById<ImageView>(R.id.ivProgramState).isSelected = phase.phaseStatusType == PhaseStatusType.Completed.value
            // The connector above the first row and the one below the last row are hidden, and a
            // single-phase list hides both. INVISIBLE keeps the spacing the same on every row.
            root.findViewById<View>(R.id.viewConnectionTop).visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            root.findViewById<View>(R.id.viewConnectionBottom).visibility = if (position == phases.size - 1) View.INVISIBLE else View.VISIBLE
            phase.mediaUrl?.let { Glide.with(root.context).load(it).into(root.findViewById(R.id.ivProgramStep)) }
            // Missing ids are passed to the callbacks as empty strings.
            val actionId = phase.actionId.orEmpty()
            val id = phase.id.orEmpty()
            // Listeners are set again on every bind, so a recycled row always acts on the phase it
            // currently shows.
            when (binding) {
                is ProgramContentStepBinding -> binding.lytContent.setOnClickListener {
                    if (open) programListener.onContentPhaseClick(actionId, id)
                }
                is ProgramSurveyStepBinding -> binding.btnJoinSurvey.apply {
                    isEnabled = open
                    setOnClickListener { programListener.onSurveyPhaseClick(actionId) }
                }
                is ProgramMediaStepBinding -> {
                    // A null duration clears the text.
                    binding.tvDuration.text = phase.duration?.let { root.context.getString(R.string.minutesFormat, it.toString()) }
                    binding.lytImage.setOnClickListener { if (open) programListener.onMediaPhaseClick(actionId, id) }
                }
                is ProgramAppointmentStepBinding -> {
                    binding.tvAppointmentDate.text = phase.appointmentDate?.let { ConvertDateTime().convertDateTimeAppointment(it) }
                    binding.btnMakeAppointment.isEnabled = open
                    binding.btnMakeAppointment.setOnClickListener { programListener.onAppointmentPhaseClick(actionId, id) }
                }
                is ProgramWalkStepBinding -> {
                    binding.tvStepValue.text = (phase.value ?: 0).toString()
                    binding.tvStepTarget.text = (phase.target ?: 0).toString()
                    // The progress bar runs from 0 to target, with null treated as 0. For example,
                    // value 3000 with target 6000 shows the bar half full.
                    binding.stepProgress.max = phase.target ?: 0
                    binding.stepProgress.progress = phase.value ?: 0
                    binding.lytStepData.setOnClickListener { if (open) programListener.showFitPopup() }
                }
                is ProgramWaterStepBinding -> {
                    binding.tvWaterValue.text = (phase.value ?: 0).toString()
                    binding.tvWaterTarget.text = (phase.target ?: 0).toString()
                    binding.waterProgress.max = phase.target ?: 0
                    binding.waterProgress.progress = phase.value ?: 0
                    // Water is changed one unit at a time. The minus button does nothing when the
                    // value was 0 at bind time, so the count cannot be sent below zero from this
                    // row.
                    binding.ivAdd.setOnClickListener { if (open) programListener.onWaterUpdateClick(1) }
                    binding.ivReduce.setOnClickListener { if (open && (phase.value ?: 0) > 0) programListener.onWaterUpdateClick(-1) }
                }
                is ProgramMoodStepBinding -> {
                    // The mood type sent with each click is 1 for a Sleep phase and 0 for a Mood
                    // phase.
                    val moodType = if (phase.actionType == PhaseTypeEnum.Sleep.value) 1 else 0
                    binding.lytUnSelectedMood.visibility = if (open) View.VISIBLE else View.GONE
                    // The icons are matched from 1. A value of 3 selects ivMood3, and tapping the
                    // fourth icon sends 4.
                    listOf(binding.ivMood1, binding.ivMood2, binding.ivMood3, binding.ivMood4, binding.ivMood5)
                        .forEachIndexed { index, mood ->
                            mood.isSelected = phase.value == index + 1
                            mood.setOnClickListener { if (open) programListener.onMoodClick(moodType, index + 1) }
                        }
                }
            }
        }
    }
}
