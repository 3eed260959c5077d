/*
 * Pops up a dialog that asks the user to rate their day, or their sleep when isSleep is set, on a
 * five-icon scale. The constructor values feed the greeting, the question text and which icons are
 * highlighted. Choosing icon n calls action with n and isSleep, then closes the dialog.
 * onViewCreated runs initialize, which sets the texts and then calls setupUI and setClickListener.
 * onResume then widens the window and clears its background.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.renvirio.android.R
import com.renvirio.android.base.BaseDialogFragment
import com.renvirio.android.databinding.DailyMoodPopupDialogBinding

/**
 * The inputs live only in constructor properties, not in fragment arguments, so an instance the
 * system recreates has just the defaults.
 */
class DailyMoodPopupDialog(
    private val userName: String? = null,
    private val isSleep: Boolean = false,
    private val dailyMoodValue: Int = 0,
    private val sleepMoodValue: Int = 0,
    private val action: (Int, Boolean) -> Unit = { _, _ -> }
) :
    BaseDialogFragment() {

    private lateinit var binding: DailyMoodPopupDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DailyMoodPopupDialogBinding.inflate(LayoutInflater.from(requireContext()),container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // recreated by the system: the caller's action went with the old one
        if (savedInstanceState != null) return dismiss()
        initialize()
    }

    private fun initialize() {
        binding.tvUserName.text = getString(R.string.hello) + " " + userName
        // Without isSleep, the question keeps the layout's own text.
        if (isSleep){
            binding.tvMood.text = getString(R.string.howDidYouSleepToday)
        }
        setupUI()
        setClickListener()
    }

    fun setClickListener(){
        with(binding){
            ivClose.setOnClickListener {
                dismiss()
            }

            // Each icon sends its own number from 1 to 5 before the dialog closes.
            ivMood1.setOnClickListener {
                action.invoke(1, isSleep)
                dismiss()
            }

            ivMood2.setOnClickListener {
                action.invoke(2, isSleep)
                dismiss()
            }

            ivMood3.setOnClickListener {
                action.invoke(3, isSleep)
                dismiss()
            }

            ivMood4.setOnClickListener {
                action.invoke(4, isSleep)
                dismiss()
            }

            ivMood5.setOnClickListener {
                action.invoke(5, isSleep)
                dismiss()
            }

        }
    }

    fun setupUI(){
      // The stored value for the current mode picks the highlight. For example, isSleep true with
      // sleepMoodValue 3 swaps only ivMood3 to its new image, 0 swaps all five, and any value
      // outside 0 to 5 changes none.
      val value = if (isSleep) sleepMoodValue else dailyMoodValue
        with(binding){
            when(value){
                1->{ivMood1.setImageResource(R.drawable.icn_happy_1_new)}
                2->{ivMood2.setImageResource(R.drawable.icn_happy_2_new)}
                3->{ivMood3.setImageResource(R.drawable.icn_happy_3_new)}
                4->{ivMood4.setImageResource(R.drawable.icn_happy_4_new)}
                5->{ivMood5.setImageResource(R.drawable.icn_happy_5_new)}
                0->{
                    ivMood1.setImageResource(R.drawable.icn_happy_1_new)
                    ivMood2.setImageResource(R.drawable.icn_happy_2_new)
                    ivMood3.setImageResource(R.drawable.icn_happy_3_new)
                    ivMood4.setImageResource(R.drawable.icn_happy_4_new)
                    ivMood5.setImageResource(R.drawable.icn_happy_5_new)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume: the window background becomes transparent so only the inflated
        // layout is drawn, and the window width is set to MATCH_PARENT.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = layoutParams
        }
    }
}
