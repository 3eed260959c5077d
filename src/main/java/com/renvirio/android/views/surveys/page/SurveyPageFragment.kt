/*
 * Shows one survey question per screen and saves each answer as the user gives it. The survey and
 * a zero-based question index come in as fragment arguments, and setupUI builds one row per
 * option, or a single media list, inside the survey container. Checkbox, radio and media taps put
 * the option id on the view model and load addOrUpdateSurveyAnswer at once. Free text is saved
 * only when back or forward is tapped, and the result observer then moves on. Each move replaces
 * this fragment with a new instance for index plus or minus one, and moving forward from the last
 * question opens the end page.
 */
package com.renvirio.android.views.surveys.page

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.survey.GetUserSurveyResponse
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.model.survey.SurveyQuestion
import com.renvirio.android.data.remote.model.survey.SurveyQuestionOption
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.QuestionTypeEnum
import com.renvirio.android.helpers.utils.ListSpacingDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveyPageFragment : BaseFragment() {
    companion object {
        fun newInstance() = SurveyPageFragment()
    }
    /**
     * Carries userSurveyId, surveyQuestionOptionId and text, which the fragment sets just before
     * calling load() on either answer loader.
     */
    val viewModel by viewModel<SurveyPageViewModel>()
    var survey: GetUserSurveyResponse? = null
    /**
     * Zero-based position of the shown question in survey.surveyQuestions; each new instance of
     * this fragment gets its own value.
     */
    var index: Int = 0
    /**
     * Copy of the free-text answer, filled from the option text when the row is built and kept
     * current by the row's TextWatcher, then handed to viewModel.text when leaving the page.
     */
    var localSurveyFreeText: String = ""
    /**
     * Set by the back or forward listener before the free-text save starts, and read in the save
     * observer to pick the direction once the save succeeds.
     */
    var isForward: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.survey_page_fragment, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments must be read before initialize(), because setupUI and both click
        // listeners use survey and index; a missing index falls back to the first question.
        survey = arguments?.getParcelable("surveyList")
        index = arguments?.getInt("index")?:0
        initialize()
    }
    private fun initialize() {
        setClickListener()
        loadInitData()
        setObservers()
    }

    /**
     * If the survey or its question list is absent, no question is built and only an error dialog
     * is shown.
     */
    private fun loadInitData() {
        survey?.surveyQuestions?.let { surveyQuestions ->
            setupUI(surveyQuestions.get(index))
        } ?: run {
            showDialog(getString(R.string.error), getString(R.string.errorInfo))
        }
    }

    private fun setupUI(surveyQuestion: SurveyQuestion?) {
        // The first question hides the back arrow, so index never goes below zero through back
        // navigation.
        if (index == 0) {
            requireView().findViewById<ImageView>(R.id.imgBack).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.imgBack).visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.txtTitle).text = survey?.surveyName
        // The survey id is stored here so that later answer saves made from this page are tied to
        // this survey.
        viewModel.userSurveyId = survey?.id ?: ""

        surveyQuestion?.title?.let { text ->
            requireView().findViewById<TextView>(R.id.txtSurveyQuestionTitle).text = text
        }

        val questionType = surveyQuestion?.surveyQuestionType

        // Media questions get a single row holding a list of all options, while radio, checkbox
        // and text questions get one inflated row per option; any other type adds nothing to the
        // container.
        if (questionType == QuestionTypeEnum.MediaRadio.value || questionType == QuestionTypeEnum.MediaCheck.value) {
            addViewMedia(
                requireView().findViewById<LinearLayout>(R.id.lytSurvey),
                surveyQuestion!!.surveyQuestionType!!,
                surveyQuestion
            )
        } else {
            if (questionType == QuestionTypeEnum.Radio.value || questionType == QuestionTypeEnum.Checkbox.value || questionType == QuestionTypeEnum.Text.value) {
                surveyQuestion?.let{ question ->
                    question.surveyQuestionOptions?.let {
                        for (option in it) {
                            addView(
                                requireView().findViewById<LinearLayout>(R.id.lytSurvey),
                                option,
                                question.surveyQuestionType!!,
                                question
                            )
                        }
                    }
                }
            }
        }


        val description = surveyQuestion?.description
        // A blank or missing description hides its view rather than leaving empty space.
        if (!description.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.txtSurveyQuestionDesc).text = description
        } else {
            requireView().findViewById<TextView>(R.id.txtSurveyQuestionDesc).visibility = View.GONE
        }
    }
    /**
     * Observers are bound to the view lifecycle, so results that arrive after the view is
     * destroyed are not delivered to this fragment.
     */
    private fun setObservers() {
        viewModel.addOrUpdateSurveyAnswer.state.observe(
            viewLifecycleOwner,
            addOrUpdateSurveyAnswerObserver
        )
        viewModel.addOrUpdateSurveyAnswerForFreeText.state.observe(
            viewLifecycleOwner,
            addOrUpdateSurveyAnswerForFreeTextObserver
        )
    }
    /**
     * Per-option saves only react to failure by showing the error; on success the screen already
     * shows the new selection, so nothing is redrawn.
     */
    private val addOrUpdateSurveyAnswerObserver = Observer<UIState<GlobalResponse>> { state ->
        when (state) {
            is UIState.Loading -> {

            }
            is UIState.Success -> {

            }
            is UIState.Failure -> {
                val error = state.exception
                print(error)
                showDialog(error.title, error.description)
            }
        }
    }

    /**
     * Navigation for text questions waits here until the free-text save succeeds, so leaving the
     * page never skips the save; a failure shows a dialog and keeps the user on the page.
     */
    private val addOrUpdateSurveyAnswerForFreeTextObserver =
        Observer<UIState<GlobalResponse>> { state ->
            when (state) {
                is UIState.Loading -> {
                }
                is UIState.Success -> {
                    state.data?.let{
                        if(isForward){
                            // With five questions, index 4 is the last one and goes to the end
                            // page, while index 2 reopens this destination with index 3.
                            if (index == survey?.surveyQuestions?.size!! - 1) {
                                findNavController().navigate(
                                    R.id.surveysEndPageFragment,
                                    bundleOf("userSurveyId" to survey?.id),
                                    NavOptions.Builder()
                                        .setPopUpTo(R.id.surveysStartPageFragment, true).build()
                                )
                            } else {
                                // Popping this page before pushing the next keeps only one
                                // question page on the back stack, whatever question the user is
                                // on.
                                findNavController().navigateUp()
                                val arg = bundleOf("surveyList" to this.survey)
                                arg.putInt("index",this.index + 1)
                                findNavController().navigate(
                                    R.id.surveyPageFragment,
                                    arg
                                )
                            }
                        }else{
                            findNavController().navigateUp()
                            val arg = bundleOf("surveyList" to this.survey)
                            arg.putInt("index",this.index - 1)
                            findNavController().navigate(
                                R.id.surveyPageFragment,
                                arg
                            )
                        }


                    }
                }
                is UIState.Failure -> {
                    val error = state.exception
                    print(error)
                    showDialog(error.title, error.description)
                }
            }
        }
    private fun setClickListener() {
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener(imgBackClickListener)
        requireView().findViewById<ImageView>(R.id.imgForward).setOnClickListener(imgForwardClickListener)
    }
    private val imgBackClickListener = View.OnClickListener {
        // Text answers go through the save-then-observe path; other types were already saved on
        // each tap, so back navigation happens at once with index minus one.
        if (survey?.surveyQuestions?.get(index)?.surveyQuestionType == QuestionTypeEnum.Text.value) {
            isForward = false
            viewModel.text = localSurveyFreeText
            viewModel.addOrUpdateSurveyAnswerForFreeText.load()
        } else {
            findNavController().navigateUp()
            val arg = bundleOf("surveyList" to survey)
            arg.putInt("index",index-1)
            findNavController().navigate(
                R.id.surveyPageFragment,
                arg
            )
        }
    }
    private val imgForwardClickListener = View.OnClickListener {
        if (survey?.surveyQuestions?.get(index)?.surveyQuestionType == QuestionTypeEnum.Text.value) {
            isForward = true
            viewModel.text = localSurveyFreeText
            viewModel.addOrUpdateSurveyAnswerForFreeText.load()
        } else {
            // The end page is opened with popUpTo the start page inclusive, which removes the
            // start page and every question page above it, so system back does not return into the
            // survey.
            if (index == survey?.surveyQuestions?.size!! - 1) {
                findNavController().navigate(
                    R.id.surveysEndPageFragment,
                    bundleOf("userSurveyId" to survey?.id),
                    NavOptions.Builder().setPopUpTo(R.id.surveysStartPageFragment, true).build()
                )
            } else {
                findNavController().navigateUp()
                val arg = bundleOf("surveyList" to survey)
                arg.putInt("index",index + 1)
                findNavController().navigate(
                    R.id.surveyPageFragment,
                    arg
                )
            }
        }
    }
    /**
     * Inflates one option row, shows only the control that matches the question type, reflects the
     * option's isSelected flag, wires the click handlers that save the answer, and adds the row to
     * lytTag.
     */
    private fun addView(
        lytTag: LinearLayout,
        option: SurveyQuestionOption,
        surveyQuestionType: Int,
        surveyQuestion: SurveyQuestion
    ) {
        val view = LayoutInflater.from(requireContext()).inflate(
            R.layout.row_survey_checkbox_radio,
            lytTag, false
        )

        val checkBox = view.findViewById<View>(R.id.checkBox) as CheckBox
        val radioButton = view.findViewById<View>(R.id.radioButton) as RadioButton
        val freeText = view.findViewById<View>(R.id.surveyFreeText) as TextView
        val question = view.findViewById<View>(R.id.surveyQuestion) as TextView
        val row = view.findViewById<View>(R.id.rltMain) as RelativeLayout
        // Runs once per option as rows are built, so after setupUI the view model holds the id of
        // the last option with a non-null id until a tap replaces it.
        option.id?.let{
            viewModel.surveyQuestionOptionId = it
        }
        if (surveyQuestionType == QuestionTypeEnum.Checkbox.value) {

            checkBox.visibility = View.VISIBLE
            radioButton.visibility = View.GONE
            freeText.visibility = View.GONE
            if (!option.text.isNullOrEmpty()) {
                question.text = option.text!!
            }

        } else if (surveyQuestionType == QuestionTypeEnum.Radio.value) {

            checkBox.visibility = View.GONE
            radioButton.visibility = View.VISIBLE
            freeText.visibility = View.GONE
            if (!option.text.isNullOrEmpty()) {
                question.text = option.text!!
            }

        } else if (surveyQuestionType == QuestionTypeEnum.Text.value) {

            checkBox.visibility = View.GONE
            radioButton.visibility = View.GONE
            freeText.visibility = View.VISIBLE
            if (!option.text.isNullOrEmpty()) {
                freeText.setText(option.text!!)
                localSurveyFreeText = option.text!!
            }

        }

        // isSelected uses 1 for chosen and any other value for not chosen; the radio's tag holds
        // the option id so a later clear can find the matching option.
        checkBox.isChecked = option.isSelected == 1
        radioButton.isChecked = option.isSelected == 1
        radioButton.tag = option.id

        // Tapping anywhere on the row acts like tapping its control: checkboxes toggle both the
        // view and option.isSelected, and radios select this option only, before saving.
        row.setOnClickListener {
            if (surveyQuestionType == QuestionTypeEnum.Checkbox.value) {
                if (checkBox.isChecked) {
                    checkBox.isChecked = false
                    option.isSelected = 0
                } else {
                    checkBox.isChecked = true
                    option.isSelected = 1
                }
                viewModel.surveyQuestionOptionId = option.id.orEmpty()
            viewModel.addOrUpdateSurveyAnswer.load()
            } else if (surveyQuestionType == QuestionTypeEnum.Radio.value) {
                // Clears every visible radio button that is a direct child of a RelativeLayout
                // child of the container, and resets the option whose id equals that button's tag.
                // With options A, B and C and B chosen, tapping C clears all three and sets B's
                // isSelected to 0, then the next lines mark C.
                for (x in 0..lytTag.childCount) {
                    if (lytTag.getChildAt(x) is RelativeLayout) {
                        for (rl in 0..(lytTag.getChildAt(x) as RelativeLayout).childCount) {
                            if ((lytTag.getChildAt(x) as RelativeLayout).getChildAt(rl) is RadioButton) {
                                if (((lytTag.getChildAt(x) as RelativeLayout).getChildAt(rl) as RadioButton).visibility == View.VISIBLE) {
                                    val radioButtonSelectedUnchecked =
                                        ((lytTag.getChildAt(x) as RelativeLayout).getChildAt(rl) as RadioButton)
                                    radioButtonSelectedUnchecked.isChecked = false
                                    surveyQuestion.surveyQuestionOptions?.filter { it.id == radioButtonSelectedUnchecked.tag }
                                        ?.forEach {
                                            it.isSelected = 0
                                        }
                                }
                            }
                        }
                    }
                }
                radioButton.isChecked = true
                option.isSelected = 1
                viewModel.surveyQuestionOptionId = option.id.orEmpty()
            viewModel.addOrUpdateSurveyAnswer.load()
            }
        }
        // Same exclusive selection as the row click, so tapping the radio itself and tapping its
        // row leave the same state behind.
        radioButton.setOnClickListener {
            for (x in 0..lytTag.childCount) {
                if (lytTag.getChildAt(x) is RelativeLayout) {
                    for (rl in 0..(lytTag.getChildAt(x) as RelativeLayout).childCount) {
                        if ((lytTag.getChildAt(x) as RelativeLayout).getChildAt(rl) is RadioButton) {
                            if (((lytTag.getChildAt(x) as RelativeLayout).getChildAt(rl) as RadioButton).visibility == View.VISIBLE) {
                                val radioButtonSelectedUnchecked =
                                    ((lytTag.getChildAt(x) as RelativeLayout).getChildAt(rl) as RadioButton)
                                radioButtonSelectedUnchecked.isChecked = false
                                surveyQuestion.surveyQuestionOptions?.filter { it.id == radioButtonSelectedUnchecked.tag }
                                    ?.forEach {
                                        it.isSelected = 0
                                    }
                            }
                        }
                    }
                }
            }
            radioButton.isChecked = true
            option.isSelected = 1
            viewModel.surveyQuestionOptionId = option.id.orEmpty()
            viewModel.addOrUpdateSurveyAnswer.load()
        }

        // CheckBox has already toggled itself by the time this listener runs, so isChecked is the
        // new state and is copied into option.isSelected before saving.
        checkBox.setOnClickListener {
            if (checkBox.isChecked) {
                option.isSelected = 1
            } else {
                option.isSelected = 0
            }
            viewModel.surveyQuestionOptionId = option.id.orEmpty()
            viewModel.addOrUpdateSurveyAnswer.load()
        }
        // The watcher writes each edit to both the option and localSurveyFreeText but does not
        // save; saving waits for back or forward.
        if (surveyQuestionType == QuestionTypeEnum.Text.value) {
            freeText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    localSurveyFreeText = s.toString()
                    option.text = s.toString()
                }
            })
        }
        lytTag.addView(view)
    }

    /**
     * Builds a single row holding a RecyclerView of every media option and adds it to lytTag.
     */
    private fun addViewMedia(
        lytTag: LinearLayout,
        surveyQuestionType: Int,
        surveyQuestion: SurveyQuestion
    ) {
        val view = LayoutInflater.from(requireContext()).inflate(
            R.layout.row_survey_media,
            lytTag, false
        )
        val recyclerViewSurveyMedia = view.findViewById<View>(R.id.recyclerViewSurveyMedia) as RecyclerView
        // The adapter starts with an empty list and is filled below; a tap on an item saves that
        // item's id at once, and items without an id are ignored.
        val adapter = SurveyMediaAdapter(
            arrayListOf(),
            requireContext(),
            surveyQuestionType,
            object : ClickListener<SurveyQuestionOption> {
                override fun onItemClicked(item: SurveyQuestionOption) {
                    item.id?.let {
                        viewModel.surveyQuestionOptionId = it
                        viewModel.addOrUpdateSurveyAnswer.load()
                    }

                }
            })
        recyclerViewSurveyMedia.adapter = adapter
        recyclerViewSurveyMedia.addItemDecoration(ListSpacingDecoration(40))
        // With no options, or an empty list, the media row is still added but shows nothing.
        surveyQuestion.surveyQuestionOptions?.let {question ->
            if (!question.isNullOrEmpty()) {
                adapter.mediaList.clear()
                adapter.mediaList.addAll(question)
                adapter.notifyDataSetChanged()
            }
        }
        lytTag.addView(view)
    }

    override fun onResume() {
        super.onResume()

        // Each time this page resumes it resets the host activity's shared toolbar: bar and back
        // icon shown with the back arrow, title set to the surveys string, the other icon made
        // invisible and both side texts hidden.
        val activity = requireActivity() as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_back_arrow)
        activity.findViewById<TextView>(R.id.txtTitle).text =
            getString(R.string.surveys)
        activity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
    }
}
