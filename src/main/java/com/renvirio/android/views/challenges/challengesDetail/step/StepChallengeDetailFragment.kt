/*
 * Shows the detail screen of a step challenge. On view creation it takes the challenge id from the
 * navigation arguments, hands it to the view model and loads the header and the top-three
 * leaderboard, whose LiveData observers fill the views. setupUI copies several header fields
 * (photo URL, name, dates, description, owner and notification flags, conversation id) into
 * fragment fields, which the bottom-sheet menu, the edit model and the navigation bundles read
 * later, so those actions see null until a header load has succeeded. Joining passes through the
 * activity-recognition permission and a Google Fit sign-in before addUserToStepChallenge is
 * loaded, while leaving loads leaveUserToStepChallenge at once; both results share one observer
 * that refreshes the join button and description. The leaderboard tabs are built once per view
 * from the header's filter flags, with titles kept in fragmentTitleList in the same order as the
 * pages.
 */
package com.renvirio.android.views.challenges.challengesDetail.step

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.devs.readmoreoption.ReadMoreOption
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.EditChallengeEventModel
import com.renvirio.android.data.remote.model.challenges.StepChallengeBaseResponse
import com.renvirio.android.data.remote.model.challenges.StepChallengeHeaderResponse
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.StepChallengeDetailFragmentBinding
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.DeeplinkUrlTypeEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.enums.FaqTypeEnum
import com.renvirio.android.helpers.enums.FitActionRequestCode
import com.renvirio.android.helpers.enums.LeaderBoardFilterTypeEnum
import com.renvirio.android.helpers.enums.TranslateSourceTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.challenges.challengesDetail.step.ranked.StepChallengeRankedListFragment
import com.renvirio.android.views.challenges.challengesDetail.step.ranked.ViewPagerAdapterForStep
import org.koin.androidx.viewmodel.ext.android.viewModel

class StepChallengeDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and never cleared, so every listener and observer below relies on
     * onCreateView having run before them, which the fragment lifecycle guarantees for
     * onViewCreated and everything it starts.
     */
    private lateinit var binding: StepChallengeDetailFragmentBinding

    /**
     * The fragment writes inputs such as challengeId, conversationId, sourceId,
     * translateSourceType and type onto the view model right before the matching load(). The join
     * and leave loads set no id of their own, so they depend on the challengeId stored earlier by
     * loadInitData or the remove action.
     */
    private val viewModel: StepChallengeDetailViewModel by viewModel()
    /**
     * Safe Args supplies challengeId, which onViewCreated reads before anything else runs.
     */
    private val args: StepChallengeDetailFragmentArgs by navArgs()

    /**
     * Created lazily, only once setupUI first receives a non-empty photo list, and then reused for
     * every later header load.
     */
    private val imageAdapter: StepParticipantsImageAdapter by lazy { StepParticipantsImageAdapter(StepChallengeDetailFragmentImageAdapterClosure2x1(this)) }

    /**
     * Assigned in loadAdapterRecycler. createViewPager and the tab listener both read it, so they
     * must not run before initialize has called loadAdapterRecycler.
     */
    lateinit var viewPagerAdapter: ViewPagerAdapterForStep
    /**
     * Tab titles indexed by position. The tab-configuration callback passes the whole list to
     * tabView, and createViewPager appends each title in the same call order as its page, so title
     * i belongs to page i.
     */
    val fragmentTitleList: MutableList<String> = ArrayList()

    /**
     * These fields cache values from the last successful header response. They stay null until
     * setupUI stores them, and a later response that lacks a field keeps the earlier value.
     */
    private var challengeId: String? = null
    private var imgChallengeUrl: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var title: String? = null
    /**
     * When null, the bottom sheet omits the notification row. After a successful update the
     * observer flips it locally, so the row's label matches the new state the next time the menu
     * opens.
     */
    private var isNotificationPermitted: Boolean? = null
    /**
     * Only true shows the edit and remove rows in the bottom sheet; null and false both hide them.
     */
    private var isOwner: Boolean? = null
    /**
     * Goes into the comment-screen bundles and gates the notification toggle; before a header
     * supplies it, the bundles carry null.
     */
    private var conversationId: String? = null
    private var description: String? = null

    /**
     * Public accessors that let other code read or overwrite the cached header values. Setting
     * them changes what the menu, the edit model and the navigation bundles use, but not what is
     * already shown on screen.
     */
    fun getChallengeId(): String? = challengeId

    fun setChallengeId(challengeId: String?) { this.challengeId = challengeId }

    fun getImgChallengeUrl(): String? = imgChallengeUrl

    fun setImgChallengeUrl(imgChallengeUrl: String?) { this.imgChallengeUrl = imgChallengeUrl }

    fun getStartDate(): String? = startDate

    fun setStartDate(startDate: String?) { this.startDate = startDate }

    fun getEndDate(): String? = endDate

    fun setEndDate(endDate: String?) { this.endDate = endDate }

    fun getTitle(): String? = title

    fun setTitle(title: String?) { this.title = title }

    fun isNotificationPermitted(): Boolean? = isNotificationPermitted

    fun setNotificationPermitted(isNotificationPermitted: Boolean?) { this.isNotificationPermitted = isNotificationPermitted }

    fun isOwner(): Boolean? = isOwner

    fun setOwner(isOwner: Boolean?) { this.isOwner = isOwner }

    fun getConversationId(): String? = conversationId

    fun setConversationId(conversationId: String?) { this.conversationId = conversationId }

    fun getDescription(): String? = description

    fun setDescription(description: String?) { this.description = description }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with a fresh inflater from the context rather than the one passed in.
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = StepChallengeDetailFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id has to be stored before initialize, because loadInitData and several click
        // listeners read the field, not the arguments.
        challengeId = args.challengeId
        initialize()
    }

    /**
     * Order matters. Listeners and the pager adapter must exist before the observers are
     * registered, because a header Success calls createViewPager, which reads viewPagerAdapter.
     * Loading starts last, so the observers already see its Loading and result states.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun setClickListener(){

        binding.ivChallengePhoto.setOnClickListener(ivChallengePhotoClickListener)
        binding.btnJoin.setOnClickListener(btnJoinClickListener)
        binding.ivTranslate.setOnClickListener(ivTranslateClickListener)
        binding.ivMore.setOnClickListener(moreClickListener)
        binding.ivBack.setOnClickListener(backClickListener)
        binding.ivInfo.setOnClickListener(ivInfoListener)
        binding.ivAddChallenge.setOnClickListener(addChallengeClickListener)
        binding.tlCategory.addOnTabSelectedListener(onTabChangedListener)
        binding.llComment.setOnClickListener(llCommentListener)
        binding.appBarLayout.addOnOffsetChangedListener(appBarOffsetChangedListener)
        // Unlike the comment row, which opens stepChallengeCommentFragment with eventId as well,
        // this button opens commentFragment with only the conversation id, null if no header has
        // supplied it yet.
        binding.btnLeaveComment.setOnClickListener {
            val bundle = bundleOf("conversationId" to conversationId)
            findNavController().navigate(R.id.commentFragment, bundle)
        }
    }

    private fun loadAdapterRecycler() {
        // The fragment instance can outlive its view on the back stack, while this method builds a
        // new, empty adapter. Without clearing, returning to the screen would append a second set
        // of titles, for example eight titles for four pages.
        fragmentTitleList.clear()
        // A new adapter is created for each view. It is bound to the child fragment manager and
        // the fragment's own lifecycle, not the view lifecycle.
        viewPagerAdapter = ViewPagerAdapterForStep(childFragmentManager, lifecycle)
        binding.vpStep.adapter = viewPagerAdapter

        // The mediator calls this block for every tab whenever the adapter's item set changes, for
        // example after notifyDataSetChanged in createViewPager, and each tab gets a custom view
        // built from fragmentTitleList.
        TabLayoutMediator(binding.tlCategory, binding.vpStep) { tab, position ->
            tab.customView = viewPagerAdapter.tabView(position, requireContext(),fragmentTitleList)
            binding.vpStep.setCurrentItem(tab.position, true)

        }.attach()
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
     * Adding and leaving share one observer because both results are a
     * StepChallengeHeaderResponse.
     */
    private fun setObservers(){
        viewModel.stepChallengeHeader.state.observe(viewLifecycleOwner, stepChallengeHeaderObserver)
        viewModel.stepChallengeTopThree.state.observe(viewLifecycleOwner, stepChallengeTopThreeObserver)
        viewModel.addUserToStepChallenge.state.observe(viewLifecycleOwner, addRemoveUserToStepChallengeObserver)
        viewModel.leaveUserToStepChallenge.state.observe(viewLifecycleOwner, addRemoveUserToStepChallengeObserver)
        viewModel.cancelChallenge.state.observe(viewLifecycleOwner, cancelChallengeObserver)
        viewModel.updateUserConversationNotificationPermission.state.observe(viewLifecycleOwner, updateUserConversationNotificationPermissionObserver)
        viewModel.getShareUrl.state.observe(viewLifecycleOwner, getShareUrlObserver)
        viewModel.getEventTranslate.state.observe(viewLifecycleOwner, getEventTranslateObserver)
    }

    /**
     * With a null id nothing loads and the screen keeps its layout defaults. Otherwise the view
     * model gets the id before both loads that use it.
     */
    private fun loadInitData(){
        challengeId?.let {challengeId->
            viewModel.challengeId = challengeId
            viewModel.stepChallengeHeader.load()
            viewModel.stepChallengeTopThree.load()
        }
    }

    /**
     * Each field is applied only when it is non-null, so a missing field leaves whatever the
     * layout or an earlier response had set. Besides filling the views, this method stores the
     * cached fields and builds the leaderboard tabs at the end.
     */
    private fun setupUI(response: StepChallengeHeaderResponse){
        response.coverPhotoUrl?.let {
            Glide.with(binding.ivBackground.context).load(it).into(binding.ivBackground)
        }
        response.photoUrl?.let {
            Glide.with(binding.ivChallengePhoto.context).load(it).into(binding.ivChallengePhoto)
            imgChallengeUrl = it
        }
        response.name?.let {
            binding.tvChallengeName.text = it
            title = it
        }
        response.totalSteps?.let {
            binding.tvTotalSteps.text = Utils().getValue(it)  }

        response.totalParticipants?.let { binding.tvTotalParticipant.text = it.toString() }

        response.startTime?.let {
            binding.tvStartDate.text = ConvertDateTime().convertDateDayName(it)
            startDate = it
        }

        response.endTime?.let {
            binding.tvEndDate.text = ConvertDateTime().convertDateDayName(it)
            endDate = it
        }

        // For a finished challenge, the start-date line is replaced by the finished text with the
        // end date, in red, and both the end date and the invite icon are hidden. If isFinished is
        // true but endTime is null, none of this happens.
        if (response.isFinished==true){
            response.endTime?.let {
                binding.tvStartDate.text = getString(R.string.challengeFinished, ConvertDateTime().convertDateDot(it))
                binding.tvStartDate.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.registerErrorColor)
                )
                binding.tvEndDate.visibility = View.GONE
                binding.ivAddChallenge.visibility = View.GONE
            }
        }

        // The whole label is underlined, spanning 0 to its length. The click reads certificateUrl
        // from the captured response at click time; a null URL makes the click do nothing.
        if (response.hasCertificate==true){
            val content = SpannableString(getString(R.string.viewYourCertificate))
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.tvCertificate.text = content
            binding.tvCertificate.visibility = View.VISIBLE
            binding.tvCertificate.setOnClickListener {
                response.certificateUrl?.let {
                    showCertificate(it)
                }
            }
        }

        // This also rewrites the participant count set just above. It sets the join button's tag,
        // which btnJoinClickListener reads to choose between leave and join.
        response.isParticipant?.let {
            setParticipantStatus(it, response.totalParticipants)
        }

        response.createdUserPhotoUrl?.let {
            Glide.with(binding.ivCreatedPhoto.context).load(it).into(binding.ivCreatedPhoto)
        }

        response.createdUserName?.let {
            binding.tvCreatedInfo.text = it
        }

        // Participants get a collapsible text cut to three lines with see-more and see-less
        // labels. Everyone else gets the plain full text.
        response.description?.let { desc->
            description = desc
            binding.tvDescription.text = desc
            if (response.isParticipant == true) {
                ReadMoreOption.Builder(binding.tvDescription.context)
                    .textLength(3, ReadMoreOption.TYPE_LINE)
                    .moreLabel(getString(R.string.see_more_textview))
                    .lessLabel(" ${getString(R.string.see_less_textview)}")
                    .moreLabelColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.java
                        )
                    )
                    .lessLabelColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.java
                        )
                    )
                    .labelUnderLine(false)
                    .expandAnimation(true)
                    .build()
                    .addReadMoreTo(binding.tvDescription, desc)
            }
        }

        // A count of 0 shows the no-comment text and reveals the leave-comment button. Any other
        // count is formatted and underlined, for example 5 becomes commentFormat filled with "5".
        // Nothing here hides the button again.
        response.totalPostCount?.let {
            if (it == 0){
                binding.tvComment.text = getString(R.string.no_comment_info)
                binding.btnLeaveComment.visibility = View.VISIBLE
            }
            else {
                val content = SpannableString(getString(R.string.commentFormat, it.toString()))
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                binding.tvComment.text = content
            }
        }

        // The icon is only ever shown here. A successful translation hides it in
        // getEventTranslateObserver.
        if (response.canTranslate == true)
            binding.ivTranslate.visibility = View.VISIBLE

        // A null or empty list hides the photo strip. The adapter is attached only for a non-empty
        // list, which is also when the lazy adapter is first created.
        response.totalPostPhotos?.let {
            if (it.isEmpty())
                binding.rvParticipantImage.visibility = View.GONE
            else{
                binding.rvParticipantImage.visibility = View.VISIBLE
                binding.rvParticipantImage.adapter = imageAdapter
                imageAdapter.setData(it)
            }
        } ?: run {
            binding.rvParticipantImage.visibility = View.GONE
        }

        // These three flags are cached only when present, so a response without them keeps the
        // values from an earlier response.
        response.isNotificationPermitted?.let {
            isNotificationPermitted = it
        }

        response.isOwner?.let {
            isOwner = it
        }

        response.conversationId?.let {
            conversationId = it
        }

        // The progress section stays visible only when both percent and target are present
        response.percent?.let { percent->
            binding.lytProgress.visibility = View.VISIBLE
            // Converting through Double then Int drops any fraction, so a percent of 72.9 sets the
            // bar to 72. In the label, the percent sign is placed before the formatted string.
            binding.pbStepChallenge.progress = percent.toDouble().toInt()
            binding.tvPercent.text = "%${String.format(getString(R.string.percentCompleted), percent)}"
            response.target?.let {
                binding.tvTarget.text = Utils().getValue(it)
            }
        }?: run {
            // A null percent hides the whole progress section.
            binding.lytProgress.visibility = View.GONE
        }

        // This runs on every header Success, but createViewPager builds tabs only while the
        // adapter is still empty.
        createViewPager(response.hasBranchTarget, response.hasFilter, response.isParticipant)

    }

    /**
     * Fewer than three entries hide the whole podium. With three or more, only indices 0 to 2 fill
     * the first, second and third slots, and any further entries are ignored.
     */
    private fun setupTopThree(response: List<StepChallengeBaseResponse>){
        if (response.size < 3){
            binding.llLeaderboard.visibility = View.GONE
        } else {
            response.forEachIndexed { index, stepChallengeBaseResponse ->
                when (index) {
                    0 -> {
                        stepChallengeBaseResponse.photoUrl?.let {
                            Glide.with(binding.ivLeader.context).load(it).into(binding.ivLeader)
                        }
                        stepChallengeBaseResponse.userName?.let{
                            binding.tvLeader.text = it
                        }
                        stepChallengeBaseResponse.rating?.let {
                            binding.tvLeaderRank.visibility = View.VISIBLE
                            // The rank badge appears only when a rating exists and shows it with a
                            // trailing dot, for example 1 becomes "1.". The same pattern repeats
                            // for the other two slots.
                            binding.tvLeaderRank.text = "$it."
                        }
                        // Each slot's click captures its own entry, so it opens that user's
                        // profile through goToProfile.
                        binding.lytFirst.setOnClickListener {
                            goToProfile(stepChallengeBaseResponse.userId, stepChallengeBaseResponse.isSpecialist)
                        }
                    }
                    1 -> {
                        stepChallengeBaseResponse.photoUrl?.let {
                            Glide.with(binding.ivSecond.context).load(it).into(binding.ivSecond)
                        }
                        stepChallengeBaseResponse.userName?.let{
                            binding.tvSecond.text = it
                        }
                        stepChallengeBaseResponse.rating?.let {
                            binding.tvSecondRank.visibility = View.VISIBLE
                            binding.tvSecondRank.text = "$it."
                        }
                        binding.lytSecond.setOnClickListener {
                            goToProfile(stepChallengeBaseResponse.userId, stepChallengeBaseResponse.isSpecialist)
                        }
                    }
                    2 -> {
                        stepChallengeBaseResponse.photoUrl?.let {
                            Glide.with(binding.ivThird.context).load(it).into(binding.ivThird)
                        }
                        stepChallengeBaseResponse.userName?.let{
                            binding.tvThird.text = it
                        }
                        stepChallengeBaseResponse.rating?.let {
                            binding.tvThirdRank.visibility = View.VISIBLE
                            binding.tvThirdRank.text = "$it."
                        }
                        binding.lytThird.setOnClickListener {
                            goToProfile(stepChallengeBaseResponse.userId, stepChallengeBaseResponse.isSpecialist)
                        }
                    }
                }
            }
        }
    }

    /**
     * Used after join or leave. For a participant it applies the three-line read-more. For a
     * non-participant it resets the height to wrap_content and maxLines to the maximum, so the
     * full text shows again even if a collapsed layout was applied before. A null flag only sets
     * the text and cache.
     */
    private fun setDescriptionView(desc: String, isParticipant: Boolean?){
        description = desc
        binding.tvDescription.text = desc
        isParticipant?.let {par->
            if (par)
                ReadMoreOption.Builder(binding.tvDescription.context)
                    .moreLabel(getString(R.string.see_more_textview))
                    .lessLabel(" ${getString(R.string.see_less_textview)}")
                    .moreLabelColor(ContextCompat.getColor(requireContext(), R.color.java))
                    .lessLabelColor(ContextCompat.getColor(requireContext(), R.color.java))
                    .labelUnderLine(false)
                    .expandAnimation(true)
                    .textLength(3, ReadMoreOption.TYPE_LINE)
                    .build()
                    .addReadMoreTo(binding.tvDescription, desc)
            else {
                val params = binding.tvDescription.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.tvDescription.maxLines = Integer.MAX_VALUE
                binding.tvDescription.layoutParams = params
            }
        }
    }

    /**
     * The button tag encodes membership: 1 means joined and 0 means not joined. A null flag leaves
     * the button untouched but still writes the count.
     */
    private fun setParticipantStatus(isParticipant: Boolean?, participantCount: Int?){

        binding.tvTotalParticipant.text = participantCount.toString()

        isParticipant?.let {
            if (it) {
                binding.btnJoin.text = getString(R.string.joined)
                binding.btnJoin.tag = 1
                binding.btnJoin.setBackgroundResource(R.drawable.rounded_joined_button_background)
                binding.btnJoin.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.silver_chalice
                    )
                )
            } else {
                binding.btnJoin.text = getString(R.string.added)
                binding.btnJoin.tag = 0
                binding.btnJoin.setBackgroundResource(R.drawable.rounded_background_green)
                binding.btnJoin.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.whiteColor
                    )
                )
            }
        }
    }

    /**
     * The early return keeps repeated header loads from stacking duplicate pages. A null hasFilter
     * adds nothing and leaves the adapter empty, so a later header can still build the tabs.
     */
    private fun createViewPager(hasBranchTarget: Boolean?, hasFilter: Boolean?, isParticipant: Boolean?){
        if (viewPagerAdapter.itemCount > 0) return
        hasFilter?.let {
            // With filters there are four pages (all, men, women, over thirty), plus a fifth
            // branch page only when hasBranchTarget is true. Without filters there is a single
            // "all" page. Each title is added alongside its page so positions line up.
            if (hasFilter) {
                fragmentTitleList.add(getString(R.string.stepChallengeAllFilter))
                fragmentTitleList.add(getString(R.string.men))
                fragmentTitleList.add(getString(R.string.women))
                fragmentTitleList.add(">30")
                viewPagerAdapter.addFragment(StepChallengeRankedListFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.NoFilter.value, isParticipant))
                viewPagerAdapter.addFragment(StepChallengeRankedListFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.Male.value, isParticipant))
                viewPagerAdapter.addFragment(StepChallengeRankedListFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.Female.value, isParticipant))
                viewPagerAdapter.addFragment(StepChallengeRankedListFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.ThirtyPlus.value, isParticipant))
                if (hasBranchTarget == true) {
                    fragmentTitleList.add(getString(R.string.branch))
                    viewPagerAdapter.addFragment(StepChallengeRankedListFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.Branch.value, isParticipant))
                }
            } else {
                fragmentTitleList.add(getString(R.string.allFilter))
                viewPagerAdapter.addFragment(StepChallengeRankedListFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.NoFilter.value, isParticipant))
            }
        }

        // This runs even when nothing was added, which makes the mediator rebuild the tabs from
        // the current items.
        viewPagerAdapter.notifyDataSetChanged()

    }

    /**
     * Opens the same comment screen as the comment row, with eventId and conversationId. It is
     * internal so other classes in the module can call it.
     */
    internal fun redirectPaged() {
        val bundle = bundleOf("eventId" to challengeId)
        bundle.putString("conversationId", conversationId)
        findNavController().navigate(R.id.stepChallengeCommentFragment, bundle)
    }

    /**
     * A null isSpecialist means no navigation at all. Otherwise specialists open the specialist
     * profile with specialistId, and everyone else opens the user profile with userProfileId; a
     * null userId is passed through as is.
     */
    private fun goToProfile(userId: String?, isSpecialist: Boolean?){
        isSpecialist?.let {
            if (it){
                val bundle = bundleOf("specialistId" to userId)
                findNavController().navigate(R.id.specialistProfileFragment, bundle)
            }else{
                val bundle = bundleOf("userProfileId" to userId)
                findNavController().navigate(R.id.profileUsersFragment, bundle)
            }
        }
    }

    /**
     * Builds the bottom-sheet menu row by row after the sheet is shown. The order is edit and
     * remove (owners only), share, support, the notification toggle (only when the flag is known)
     * and cancel, each added through addLytView.
     */
    private fun dialogMore() {
        val dialog = BottomSheetDialog(requireActivity())
        val view =
            requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_challenge_club_detail_dialog, null)
        dialog.setContentView(view)
        dialog.show()
        val lytAction = view.findViewById<LinearLayout>(R.id.lytAction)

        isOwner?.let {if (it) {
            val txtEdit = TextView(requireContext())
            txtEdit.text = getString(R.string.edit)
            addLytView(lytAction, txtEdit)

            val txtRemove = TextView(requireContext())
            txtRemove.text = getString(R.string.remove)
            addLytView(lytAction, txtRemove)

            txtEdit.setOnClickListener {
                // The edit model is filled from the cached header fields, so any field the header
                // never supplied goes to the edit screen as null.
                val model = EditChallengeEventModel()
                model.id = challengeId
                model.title = title
                model.description = description
                model.eventStartTime = startDate
                model.eventEndTime = endDate
                model.mediaUrl = imgChallengeUrl

                val bundle = bundleOf("editModel" to model)

                findNavController().navigate(R.id.challengeEventEditFragment, bundle)
                dialog.dismiss()
            }

            // Stores the id on the view model again, starts the cancel request and closes the
            // sheet right away; cancelChallengeObserver reports the outcome. The analytics event
            // carries the title, the id and the step-challenge type.
            txtRemove.setOnClickListener {
                challengeId?.let {
                    viewModel.challengeId = it
                    viewModel.cancelChallenge.load()
                    dialog.dismiss()

                    val map = mapOf(
                        CountlyKeyValueEnum.challenge_name.name to title,
                        CountlyKeyValueEnum.challenge_id.name to challengeId,
                        CountlyKeyValueEnum.challente_type.name to EventTypeEnum.StepChallenge.name
                    )
                    CountlyKeyValueEnum.challenge_delete.name.countlyCustomEvent(map as Map<String, Any>)
                }
            }
        }
        }

        val txtShare = TextView(requireContext())
        txtShare.text = getString(R.string.shareUrl)
        addLytView(lytAction, txtShare)

        val txtSupport = TextView(requireContext())
        txtSupport.text = getString(R.string.support)
        addLytView(lytAction, txtSupport)

        isNotificationPermitted?.let { notification->
            val txtNotification = TextView(requireContext())
            // The label offers the opposite of the current state: close when notifications are on,
            // open when they are off.
            if (notification)
                txtNotification.text = getString(R.string.notificationClose)
            else
                txtNotification.text = getString(R.string.notificationOpen)
            addLytView(lytAction, txtNotification)

            txtNotification.setOnClickListener {
                // Without a conversation id the click does nothing and the sheet stays open.
                conversationId?.let {
                    viewModel.conversationId = it
                    viewModel.updateUserConversationNotificationPermission.load()
                    dialog.dismiss()
                }
            }

        }

        val txtCancel = TextView(requireContext())
        txtCancel.text = getString(R.string.cancel)
        addLytView(lytAction, txtCancel)

        // The link type must be set before the load. The sheet closes at once, and the result
        // reaches shareUrl through getShareUrlObserver.
        txtShare.setOnClickListener {
            viewModel.type = DeeplinkUrlTypeEnum.STEPCHALLENGE.value
            viewModel.getShareUrl.load()
            dialog.dismiss()
        }

        txtSupport.setOnClickListener {
            val bundle = bundleOf("faqType" to FaqTypeEnum.Challenge.value)
            findNavController().navigate(R.id.supportFaqFragment, bundle)
            dialog.dismiss()
        }

        txtCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * From Android 10 (API 29) activity recognition is a runtime permission. If it is missing, the
     * request goes out and the flow resumes in onRequestPermissionsResult. Otherwise, approved
     * OAuth permissions start the join immediately, and if they are not approved GoogleSignIn asks
     * for them using the enum ordinal as the request code, with the answer arriving in
     * onActivityResult. Older versions skip the runtime check.
     */
    private fun fitSignIn(requestCode: FitActionRequestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION)
            } else{
                when {
                    oAuthPermissionsApproved() -> {
                        viewModel.addUserToStepChallenge.load()
                    }
                    else -> {
                        GoogleSignIn.requestPermissions(
                            this,
                            requestCode.ordinal,
                            getGoogleAccount(),
                            fitnessOptions
                        )
                    }
                }
            }

        } else{
            when {
                oAuthPermissionsApproved() -> {
                    viewModel.addUserToStepChallenge.load()
                }
                else -> {
                    GoogleSignIn.requestPermissions(
                        this,
                        requestCode.ordinal,
                        getGoogleAccount(),
                        fitnessOptions
                    )
                }
            }
        }
    }


    /**
     * Any RESULT_OK result received here starts the join request, whichever request code produced
     * it. A cancelled consent screen does nothing, so the button stays in its not-joined state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            val fitActionRequestCode = FitActionRequestCode.values()[requestCode]

            viewModel.addUserToStepChallenge.load()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first grant result is checked. A denial or an empty result does nothing, so the
        // user stays unjoined.
        if (requestCode == MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when {
                oAuthPermissionsApproved() -> {
                    viewModel.addUserToStepChallenge.load()
                }
                else -> {
                    // This mirrors the approved and not-approved branches of fitSignIn, but always
                    // uses the INSERT_AND_READ_DATA code because the original code is not carried
                    // through the permission request.
                    GoogleSignIn.requestPermissions(
                        this,
                        FitActionRequestCode.INSERT_AND_READ_DATA.ordinal,
                        getGoogleAccount(),
                        fitnessOptions
                    )
                }
            }
        }
    }

    /**
     * Shows the certificate image in a plain dialog. The window is made transparent and full width
     * after show(), and the close icon dismisses it.
     */
    private fun showCertificate(popupUrl: String) {
        val dialog = Dialog(requireContext())
        val popupView = layoutInflater.inflate(R.layout.step_challenge_certificate_popup, null)
        dialog.setContentView(popupView)
        dialog.show()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        val icnClose = popupView.findViewById<ImageView>(R.id.icnClose)
        val ivPopup = popupView.findViewById<ImageView>(R.id.imgPopup)
        val imgShare = popupView.findViewById<ImageView>(R.id.imgShare)

        icnClose.setOnClickListener {
            dialog.dismiss()
        }

        Glide.with(ivPopup.context).load(popupUrl).into(ivPopup)

        imgShare.setOnClickListener {

        }
    }

    /**
     * Loading only toggles the shared spinner. A Success with null data is ignored, and a failure
     * shows the error's title and description.
     */
    private val stepChallengeHeaderObserver = Observer<UIState<StepChallengeHeaderResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let { response ->
                    setupUI(response)
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    /**
     * Same state handling as the header observer; a non-null list goes to setupTopThree.
     */
    private val stepChallengeTopThreeObserver = Observer<UIState<List<StepChallengeBaseResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let { response ->
                    setupTopThree(response)
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    /**
     * Serves both join and leave. It refreshes only the button, the count and the description;
     * tabs, progress and the other header fields stay as they were.
     */
    private val addRemoveUserToStepChallengeObserver = Observer<UIState<StepChallengeHeaderResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let { response ->
                    setParticipantStatus(response.isParticipant, response.totalParticipants)

                    response.description?.let {
                        setDescriptionView(it, response.isParticipant)
                    }
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    /**
     * Only a Success with non-null data shows the deletion message, and the third argument is
     * passed through to showDialog.
     */
    private val cancelChallengeObserver = Observer<UIState<String>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    showDialog(getString(R.string.success), getString(R.string.deleteChallenge), StepChallengeDetailFragmentCancelChallengeObserverClosure1x1x1x1(this))
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    /**
     * A Success flips the cached flag, for example true becomes false; a null flag stays null.
     * Failures are only printed, with no dialog.
     */
    private val updateUserConversationNotificationPermissionObserver = Observer<UIState<String>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    isNotificationPermitted = isNotificationPermitted?.let { value -> !value }
                }
            }
            is UIState.Failure -> {
                print(state.exception)
            }
        }
    }

    /**
     * Loading is ignored here, so fetching a share link shows no spinner.
     */
    private val getShareUrlObserver = Observer<UIState<GetShareUrlResponse>> { state ->
        when (state) {
            is UIState.Loading -> {

            }
            is UIState.Success -> {
                state.data?.let {response ->
                    shareUrl(response.shareUrl, response.shareText, response.shareTitle)
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title,state.exception.description)
            }
        }
    }

    /**
     * On Success the translated title and description replace the displayed text and the translate
     * icon is hidden. The cached title and description keep the untranslated values, so the edit
     * model still uses them. Failures are only printed.
     */
    private val getEventTranslateObserver = Observer<UIState<GetEventTranslateResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    binding.tvChallengeName.text = it.title
                    binding.tvDescription.text = it.description
                    binding.ivTranslate.visibility = View.GONE
                }
            }
            is UIState.Failure -> {
                print(state.exception)
            }
        }
    }

    /**
     * Before a header supplies a photo URL, tapping the photo does nothing.
     */
    private val ivChallengePhotoClickListener = View.OnClickListener {
        imgChallengeUrl?.let {
            Utils().showPhotoDetail(it, requireContext())
        }
    }

    private val btnJoinClickListener = View.OnClickListener {
        // Before any header load the tag is null, which also takes the join path. Only a tag of 1,
        // set by setParticipantStatus for participants, leads to leaving.
        if (binding.btnJoin.tag == 1){
            viewModel.leaveUserToStepChallenge.load()
        } else {
            fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
            // The participation analytics event is sent when the join flow starts, before the
            // permission or sign-in outcome is known.
            CountlyKeyValueEnum.challenge_step_participation_click.name.countlyCustomEvent()
        }
    }

    /**
     * The source id and type must be set before the load; without a challenge id the tap does
     * nothing.
     */
    private val ivTranslateClickListener = View.OnClickListener {
        challengeId?.let {
            viewModel.sourceId = it
            viewModel.translateSourceType = TranslateSourceTypeEnum.CHALLENGE.value
            viewModel.getEventTranslate.load()
        }
    }

    private val moreClickListener = View.OnClickListener {
        dialogMore()
    }

    private val ivInfoListener = View.OnClickListener {
        // The rules screen receives the challenge id, which may be null.
        findNavController().navigate(R.id.challengeRulesFragment, bundleOf("challengeId" to challengeId))
    }

    private val backClickListener = View.OnClickListener {
        findNavController().popBackStack()
    }

    /**
     * Same destination and bundle as redirectPaged.
     */
    private val llCommentListener = View.OnClickListener {
        val bundle = bundleOf("eventId" to challengeId)
        bundle.putString("conversationId", conversationId)
        findNavController().navigate(R.id.stepChallengeCommentFragment, bundle)
    }

    private val addChallengeClickListener = View.OnClickListener {
        challengeId?.let {
            // Uses the generated Safe Args direction and passes the non-null challenge id to the
            // invite screen.
            findNavController().navigate(
                StepChallengeDetailFragmentDirections.actionStepChallengeDetailFragmentToInviteChallengeFriendsFragment().setChallengeId(it)
            )
        }
    }

    /**
     * The adapter restyles the custom tab views at the given index. Both callbacks assert that the
     * tab is non-null.
     */
    private val onTabChangedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewPagerAdapter.setOnSelectView(binding.tlCategory, tab!!.position, requireContext())
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            viewPagerAdapter.setUnSelectView(binding.tlCategory, tab!!.position, requireContext())
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * The offset is 0 when the app bar is fully expanded and grows negative as it collapses. Its
     * absolute value picks a band of 100, for example -250 gives 250 and the 40 percent color, and
     * 500 or more gives white. The final else is reached only when Math.abs(Int.MIN_VALUE) stays
     * negative.
     */
    private val appBarOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        val newColor: Int = if (Math.abs(verticalOffset) in 0..99) {
            ContextCompat.getColor(requireContext(), R.color.transparent)
        } else if (Math.abs(verticalOffset) in 100..199) {
            ContextCompat.getColor(requireContext(), R.color.transparent_alpha20)
        } else if (Math.abs(verticalOffset) in 200..299) {
            ContextCompat.getColor(requireContext(), R.color.transparent_alpha40)
        } else if (Math.abs(verticalOffset) in 300..399) {
            ContextCompat.getColor(requireContext(), R.color.transparent_alpha60)
        } else if (Math.abs(verticalOffset) in 400..499) {
            ContextCompat.getColor(requireContext(), R.color.transparent_alpha80)
        } else if (Math.abs(verticalOffset) in 500..Int.MAX_VALUE) {
            ContextCompat.getColor(requireContext(), R.color.whiteColor)
        } else {
            ContextCompat.getColor(requireContext(), R.color.transparent)
        }

        // Setting the color only when it differs from the current toolbar color avoids redundant
        // redraws while scrolling inside the same band.
        if ((binding.toolbar.background as ColorDrawable).color != newColor)
            binding.toolbar.setBackgroundColor(newColor)
    }


    /**
     * Runs each time the screen returns to the foreground. The host activity is cast to
     * AppCompatActivity; its navBar is hidden and its bottom navigation shown.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }
}
