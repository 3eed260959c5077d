/*
 * Renders the home feed list: getItemViewType turns each GetFeedResponse in feedList into a
 * view-type id taken from FeedContentTypeEnum, onCreateViewHolder inflates the row binding for
 * that id, and onBindViewHolder casts the holder back and calls its bind. The holders keep no
 * state of their own. Likes, redirects, live-stream replies, invitations and survey answers leave
 * through the constructor lambdas. Comment, profile, video and live-stream detail screens are
 * opened directly through the Navigation component of the clicked view. Text, image and video
 * cards share one set of display and click rules, and their descriptions go either through HTML
 * parsing or through setMentioningText.
 */
package com.renvirio.android.views.home.adapters

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.today.GetFeedResponse
import com.renvirio.android.databinding.RowFeedFiveStarSurveyBinding
import com.renvirio.android.databinding.RowFeedHorizontalImageBinding
import com.renvirio.android.databinding.RowFeedLiveStreamBinding
import com.renvirio.android.databinding.RowFeedOptionalSurveyBinding
import com.renvirio.android.databinding.RowFeedTenStarSurveyBinding
import com.renvirio.android.databinding.RowFeedTextCardBinding
import com.renvirio.android.databinding.RowFeedVerticalImageBinding
import com.renvirio.android.helpers.enums.ActionTypeEnum
import com.renvirio.android.helpers.enums.ButtonTypeEnum
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.FeedContentTypeEnum
import com.renvirio.android.helpers.enums.FeedLikeType
import com.renvirio.android.helpers.enums.LiveStreamParticipationStatusType
import com.renvirio.android.helpers.enums.QuestionTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.countlyCustomEvent
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Holds the list and the outward callbacks; nothing in the adapter changes feedList. Every adapter
 * method reads feedList directly, so a caller that adds, removes or edits items must notify the
 * adapter afterwards. The position handed to likeListener, liveStreamActionStatus,
 * surveyClickListener and starSurveyClick is the index the row had when it was bound, which the
 * caller can use to look up and refresh that entry.
 */
class TodayFeedAdapter(
    val feedList: ArrayList<GetFeedResponse>,
    val redirect: (type: String, id: String?) -> Unit,
    val likeListener: (position: Int, type: String, id: String?) -> Unit,
    val liveStreamClickStatus: (id: String?, participationCount: Int?) -> Unit,
    val liveStreamActionStatus: (position: Int, id: String?, participationId: Int) -> Unit,
    val liveStreamInviteClick: (id: String?) -> Unit,
    val surveyClickListener: (position: Int?, technicalId: String?, answerTechnicalId: String?) -> Unit,
    val starSurveyClick: (position: Int?, technicalId: String?, answerTechnicalId: String?, rateValue: Int?) -> Unit,
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps the item's type to the view-type id used by onCreateViewHolder and onBindViewHolder as
     * well; the returned numbers are the FeedContentTypeEnum values themselves, so all three
     * methods must keep the same set of cases. For most types the id equals the item's own type,
     * but a star survey is turned into one of two ids that the server type itself never carries,
     * so five-star and ten-star rows get different layouts and separate recycling pools.
     */
    override fun getItemViewType(position: Int): Int {
        val currentItem = feedList[position]
        when (currentItem.type) {
            FeedContentTypeEnum.Text.value -> {
                return FeedContentTypeEnum.Text.value
            }

            FeedContentTypeEnum.ImageBelow.value -> {
                return FeedContentTypeEnum.ImageBelow.value
            }

            FeedContentTypeEnum.ImageRight.value -> {
                return FeedContentTypeEnum.ImageRight.value
            }

            FeedContentTypeEnum.Video.value -> {
                return FeedContentTypeEnum.Video.value
            }

            FeedContentTypeEnum.Livestream.value -> {
                return FeedContentTypeEnum.Livestream.value
            }

            FeedContentTypeEnum.OptionalSurvey.value -> {
                return FeedContentTypeEnum.OptionalSurvey.value
            }

            // The raw StarSurvey value is never returned as a view type, so onCreateViewHolder has
            // no branch for it. For example, an item of type StarSurvey whose question type is
            // TenStar gets the ten-star row, and one whose survey or question is null takes the
            // five-star row.
            FeedContentTypeEnum.StarSurvey.value -> {

                // Star surveys are split by question type; unknown types fall back to five stars
                when (currentItem.survey?.surveyQuestion?.questionType) {

                    QuestionTypeEnum.FiveStar.value -> {
                        return FeedContentTypeEnum.FiveStarSurvey.value
                    }

                    QuestionTypeEnum.TenStar.value -> {
                        return FeedContentTypeEnum.TenStarSurvey.value
                    }

                    else -> {
                        return FeedContentTypeEnum.FiveStarSurvey.value
                    }
                }

            }

            else -> {
                // Any type not listed here, including types the app does not know yet, is shown as
                // a plain text card, so it still gets a holder that onBindViewHolder can cast to
                // FeedContentTypeText.
                return FeedContentTypeEnum.Text.value
            }

        }
    }

    /**
     * Inflates the row binding for the view type chosen by getItemViewType. Each inflate passes
     * the parent with attachToRoot false, so the row gets the parent's layout params while
     * RecyclerView stays the one that attaches it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {

            FeedContentTypeEnum.Text.value -> {
                FeedContentTypeText(
                    RowFeedTextCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            FeedContentTypeEnum.ImageBelow.value -> {
                FeedContentTypeImageBelow(
                    RowFeedHorizontalImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            FeedContentTypeEnum.ImageRight.value -> {
                FeedContentTypeImageRight(
                    RowFeedVerticalImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // Video rows reuse the horizontal image layout. Because they have their own view type,
            // RecyclerView keeps them in a separate pool, so a holder whose play icon was turned
            // on for a video is never rebound as an ImageBelow card.
            FeedContentTypeEnum.Video.value -> {
                FeedContentTypeVideo(
                    RowFeedHorizontalImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            FeedContentTypeEnum.Livestream.value -> {
                FeedLiveStream(
                    RowFeedLiveStreamBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            FeedContentTypeEnum.OptionalSurvey.value -> {
                FeedOptionalSurvey(
                    RowFeedOptionalSurveyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            FeedContentTypeEnum.FiveStarSurvey.value -> {
                FeedFiveStarSurvey(
                    RowFeedFiveStarSurveyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            FeedContentTypeEnum.TenStarSurvey.value -> {
                FeedTenStarSurvey(
                    RowFeedTenStarSurveyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Reached only if an id outside getItemViewType's results is passed in; it falls
                // back to a text card, matching the else branch in onBindViewHolder.
                FeedContentTypeText(
                    RowFeedTextCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Returns the size of feedList at the time of the call, so the count follows the shared list
     * as the caller changes it.
     */
    override fun getItemCount(): Int {
        return feedList.size
    }

    /**
     * Binds by the holder's own view type rather than re-deriving it from the item, so each cast
     * below matches the class onCreateViewHolder built for that id. Star survey holders receive
     * starSurveyClick, the optional survey receives surveyClickListener, the live-stream holder
     * receives its three live-stream callbacks, and text, image and video cards receive redirect
     * and likeListener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = feedList[position]

        if (holder.itemViewType == FeedContentTypeEnum.Text.value) {
            (holder as FeedContentTypeText).bind(
                currentItem,
                position,
                redirect,
                likeListener
            )
        } else if (holder.itemViewType == FeedContentTypeEnum.ImageBelow.value) {
            (holder as FeedContentTypeImageBelow).bind(
                currentItem,
                position,
                redirect,
                likeListener
            )
        } else if (holder.itemViewType == FeedContentTypeEnum.ImageRight.value) {
            (holder as FeedContentTypeImageRight).bind(
                currentItem,
                position,
                redirect,
                likeListener
            )
        } else if (holder.itemViewType == FeedContentTypeEnum.Video.value) {
            (holder as FeedContentTypeVideo).bind(
                currentItem,
                position,
                redirect,
                likeListener
            )
        } else if (holder.itemViewType == FeedContentTypeEnum.Livestream.value) {
            (holder as FeedLiveStream).bind(
                currentItem,
                position,
                liveStreamClickStatus,
                liveStreamActionStatus,
                liveStreamInviteClick
            )
        } else if (holder.itemViewType == FeedContentTypeEnum.OptionalSurvey.value) {
            (holder as FeedOptionalSurvey).bind(
                currentItem,
                position,
                surveyClickListener
            )
        } else if (holder.itemViewType == FeedContentTypeEnum.FiveStarSurvey.value) {
            (holder as FeedFiveStarSurvey).bind(
                currentItem,
                position,
                starSurveyClick
            )
        } else if (holder.itemViewType == FeedContentTypeEnum.TenStarSurvey.value) {
            (holder as FeedTenStarSurvey).bind(
                currentItem,
                position,
                starSurveyClick
            )
        } else {
            (holder as FeedContentTypeText).bind(
                currentItem,
                position,
                redirect,
                likeListener
            )
        }

    }

    /**
     * Holder for text-only cards. bind fills the author, date, title, description, counters and
     * like state, shows either an arrow or a text button, and wires every clickable part. It is
     * called again for each item the holder is recycled onto, and each call replaces the click
     * listeners it sets.
     */
    class FeedContentTypeText(private val binding: RowFeedTextCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * position is the adapter index at bind time and is forwarded only to likeListener;
         * redirect receives the button action type as a string together with the button action id.
         */
        fun bind(
            itemRow: GetFeedResponse,
            position: Int,
            redirect: (type: String, id: String?) -> Unit,
            likeListener: (position: Int, type: String, id: String?) -> Unit
        ) {

            // Each optional field below is written only when the item carries a value; for a null
            // value that view is not touched by this bind.
            itemRow.username?.let { username ->
                binding.txtTextNameSurname.text = username
            }

            // The raw date string is formatted by ConvertDateTime.convertDateMonthlyShortName
            // before display.
            itemRow.date?.let { date ->
                binding.txtCreatedDate.text = ConvertDateTime().convertDateMonthlyShortName(date)
            }

            itemRow.title?.let { title ->
                binding.txtTitle.text = title
            }

            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything else. The catch swallows that, so a malformed
            // code leaves the title in its current color instead of ending the bind.
            itemRow.titleColorCode?.let { colorCode ->
                try {
                    binding.txtTitle.setTextColor(Color.parseColor(colorCode))
                } catch (e: Exception) {

                }
            }

            // The description view is made visible before it is filled, because a recycled holder
            // may have hidden it for an earlier item without a description; a null description
            // hides it through the run branch.
            itemRow.description?.let { description ->

                binding.txtTextDesc.visibility = View.VISIBLE
                // A zero button or card action type means the text is shown as HTML; any other
                // pair goes through setMentioningText. For example, buttonActionType 0 with
                // cardActionType 5 is parsed as HTML, while 3 and 5 turn "[Ann|~userId:42]" into a
                // tappable "@Ann".
                if (itemRow.buttonActionType == 0 || itemRow.cardActionType == 0) {
                    // Html.fromHtml with a mode flag exists from API 24 (N); older versions use
                    // the single-argument form.
                    binding.txtTextDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(description)
                    }
                } else {
                    setMentioningText(
                        description,
                        binding.txtTextDesc
                    )
                }

            } ?: run {
                binding.txtTextDesc.visibility = View.GONE
            }

            // Counts are shown through string templates, so 0 shows as "0" and large values are
            // not abbreviated.
            itemRow.likeCount?.let { likeCount ->
                binding.txtTextLikeCount.text = "$likeCount"
            }

            itemRow.commentCount?.let { commentCount ->
                binding.txtTextCommentCount.text = "$commentCount"
            }


            // Glide loads the avatar asynchronously into the view; loading into the same ImageView
            // again replaces the earlier request, which matters when the holder is rebound to
            // another item.
            itemRow.userPhotoUrl?.let { url ->
                Glide.with(binding.imgTextProfilePicture.context)
                    .load(url)
                    .into(binding.imgTextProfilePicture)
            }

            // The filled icon marks a like by the current user; the plain icon is set otherwise,
            // so rebinding switches between the two whenever isLiked is known.
            itemRow.isLiked?.let { isLike ->
                if (isLike) {
                    binding.icnTextLike.setImageResource(R.drawable.icn_like_black_active)
                } else {
                    binding.icnTextLike.setImageResource(R.drawable.icn_like_black)
                }
            }

            // Only the two known button types change visibility: WithArrow shows the arrow and
            // hides the text button, WithText does the reverse and copies buttonText. Any other
            // value leaves both views as they were.
            itemRow.buttonType?.let { buttonType ->

                if (buttonType == ButtonTypeEnum.WithArrow.value) {
                    binding.txtText.visibility = View.GONE
                    binding.icnArrow.visibility = View.VISIBLE
                } else if (buttonType == ButtonTypeEnum.WithText.value) {

                    binding.icnArrow.visibility = View.GONE
                    binding.txtText.visibility = View.VISIBLE
                    binding.txtText.text = itemRow.buttonText

                }

            }

            // showComment and showLike show or hide the comment and like areas; the click handlers
            // further down also read showComment, with !!, to choose between the comment screen
            // and redirect.
            itemRow.showComment?.let { showComment ->
                if (showComment) {
                    binding.lytCommentText.visibility = View.VISIBLE
                } else {
                    binding.lytCommentText.visibility = View.GONE
                }
            }

            itemRow.showLike?.let { showLike ->
                if (showLike) {
                    binding.lytLike.visibility = View.VISIBLE
                } else {
                    binding.lytLike.visibility = View.GONE
                }
            }

            // Opens the comment thread for this card, passing cardActionId under "commentId", then
            // records the today_feed_comment event. findNavController looks up the NavController
            // from the clicked view's hierarchy, so this row must sit inside a NavHost.
            binding.lytCommentText.setOnClickListener {
                val bundle = bundleOf(
                    "commentId" to itemRow.cardActionId
                )
                it.findNavController()
                    .navigate(R.id.commentInCommentFragment, bundle)

                CountlyKeyValueEnum.today_feed_comment.name.countlyCustomEvent()
            }

            // Profile taps on the avatar and on the name are wired only when userId is present,
            // and both follow the same rule.
            itemRow.userId?.let { userId ->
                binding.imgTextProfilePicture.setOnClickListener {

                    // isCompanyProfile must be non-null when tapped, since !! throws otherwise. A
                    // company profile opens todayCompanyFragment with no arguments; any other
                    // author opens profileUsersFragment with userId under "userProfileId", and
                    // each path records its own event.
                    if (itemRow.isCompanyProfile!!) {
                        it.findNavController()
                            .navigate(R.id.todayCompanyFragment)

                        CountlyKeyValueEnum.today_feed_company_profile.name.countlyCustomEvent()
                    } else {
                        val bundle = bundleOf(
                            "userProfileId" to userId
                        )
                        it.findNavController()
                            .navigate(R.id.profileUsersFragment, bundle)

                        CountlyKeyValueEnum.today_feed_user_profile.name.countlyCustomEvent()
                    }

                }


                binding.txtTextNameSurname.setOnClickListener {

                    if (itemRow.isCompanyProfile!!) {
                        it.findNavController()
                            .navigate(R.id.todayCompanyFragment)

                        CountlyKeyValueEnum.today_feed_company_profile.name.countlyCustomEvent()
                    } else {
                        val bundle = bundleOf(
                            "userProfileId" to userId
                        )
                        it.findNavController()
                            .navigate(R.id.profileUsersFragment, bundle)

                        CountlyKeyValueEnum.today_feed_user_profile.name.countlyCustomEvent()
                    }

                }

            }

            // The text button and the arrow call redirect with the same arguments and differ only
            // in the event recorded; buttonActionType is turned into a string, so a type of 3 is
            // passed as "3".
            binding.txtText.setOnClickListener {
                redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)

                CountlyKeyValueEnum.today_feed_text_button.name.countlyCustomEvent()
            }

            binding.icnArrow.setOnClickListener {
                redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)

                CountlyKeyValueEnum.today_feed_arrow_button.name.countlyCustomEvent()
            }

            // A tap on the card or on its description opens the comment thread when comments are
            // shown, using cardActionId, and otherwise behaves like the button by calling redirect
            // with the button action. Only the comment path records today_feed_click_text, and
            // showComment must be set because of the !!.
            binding.lytFeedText.setOnClickListener {
                if (itemRow.showComment!!) {
                    val bundle = bundleOf(
                        "commentId" to itemRow.cardActionId
                    )
                    it.findNavController()
                        .navigate(R.id.commentInCommentFragment, bundle)

                    CountlyKeyValueEnum.today_feed_click_text.name.countlyCustomEvent()
                } else {
                    redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)
                }

            }

            binding.txtTextDesc.setOnClickListener {
                if (itemRow.showComment!!) {
                    val bundle = bundleOf(
                        "commentId" to itemRow.cardActionId
                    )
                    it.findNavController()
                        .navigate(R.id.commentInCommentFragment, bundle)

                    CountlyKeyValueEnum.today_feed_click_text.name.countlyCustomEvent()
                } else {
                    redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)
                }

            }

            // Works out which kind of object is liked from cardActionType before calling
            // likeListener. likeType starts as Message, so any type not matched below is reported
            // as a message like.
            binding.lytLike.setOnClickListener {
                var likeType: String = FeedLikeType.Message.name
                val cardActionId = itemRow.cardActionId
                val cardActionType = itemRow.cardActionType.toString()

                // cardActionType is compared as a string against the ActionTypeEnum values. For
                // example, a card whose action type equals ActionTypeEnum.PhotoChallenge.value
                // yields FeedLikeType.Photo.name, which is "Photo", while every message-style type
                // keeps "Message".
                if (cardActionType == ActionTypeEnum.GroupMessage.value || cardActionType == ActionTypeEnum.EventMessage.value
                    || cardActionType == ActionTypeEnum.StepChallengeMessage.value || cardActionType == ActionTypeEnum.WaterChallengeMessage.value
                    || cardActionType == ActionTypeEnum.PhotoChallengeMessage.value || cardActionType == ActionTypeEnum.VideoChallengeMessage.value
                ) {

                    likeType = FeedLikeType.Message.name
                } else if (cardActionType == ActionTypeEnum.PhotoChallenge.value) {

                    likeType = FeedLikeType.Photo.name
                } else if (cardActionType == ActionTypeEnum.VideoChallenge.value) {

                    likeType = FeedLikeType.Video.name
                } else if (cardActionType == ActionTypeEnum.Content.value) {
                    likeType = FeedLikeType.Content.name
                }

                // The event is recorded first, then likeListener gets the bound position, the like
                // type and cardActionId. The adapter changes neither icon nor count itself, so a
                // new like state shows only after the caller updates the item and the row is
                // rebound.
                CountlyKeyValueEnum.today_feed_like.name.countlyCustomEvent()

                likeListener(position, likeType, cardActionId)
            }

        }
    }

    /**
     * Holder for cards with the image beside the text. Its bind follows the same rules as
     * FeedContentTypeText for author, title, description, counters, buttons, comments, profile
     * taps and likes, and adds the media image, which opens in a photo detail view when tapped;
     * its card clicks record today_feed_click_vertical.
     */
    class FeedContentTypeImageRight(private val binding: RowFeedVerticalImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            itemRow: GetFeedResponse,
            position: Int,
            redirect: (type: String, id: String?) -> Unit,
            likeListener: (position: Int, type: String, id: String?) -> Unit
        ) {


            itemRow.username?.let { username ->
                binding.txtVerticalNameSurname.text = username
            }

            itemRow.date?.let { date ->
                binding.txtVerticalCreatedDate.text =
                    ConvertDateTime().convertDateMonthlyShortName(date)
            }

            itemRow.title?.let { title ->
                binding.txtVerticalImageTitle.text = title
            }

            itemRow.titleColorCode?.let { colorCode ->
                try {
                    binding.txtVerticalImageTitle.setTextColor(Color.parseColor(colorCode))
                } catch (e: Exception) {

                }
            }

            itemRow.description?.let { description ->

                binding.txtVerticalDesc.visibility = View.VISIBLE
                // Same choice as in the text card: a zero action type renders the description as
                // HTML, any other pair parses mentions.
                if (itemRow.buttonActionType == 0 || itemRow.cardActionType == 0) {
                    binding.txtVerticalDesc.text =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
                        } else {
                            Html.fromHtml(description)
                        }
                } else {
                    setMentioningText(description, binding.txtVerticalDesc)
                }

            } ?: run {
                binding.txtVerticalDesc.visibility = View.GONE
            }

            itemRow.likeCount?.let { likeCount ->
                binding.txtVerticalLikeCount.text = "$likeCount"
            }

            itemRow.commentCount?.let { commentCount ->
                binding.txtVerticalCommentCount.text = "$commentCount"
            }


            itemRow.userPhotoUrl?.let { url ->
                Glide.with(binding.imgVerticalProfilePicture.context)
                    .load(url)
                    .into(binding.imgVerticalProfilePicture)
            }

            // mediaUrl fills the side image; the same URL is read again when the image area is
            // tapped.
            itemRow.mediaUrl?.let { url ->
                Glide.with(binding.imgVerticalImage.context)
                    .load(url)
                    .into(binding.imgVerticalImage)
            }

            itemRow.isLiked?.let { isLike ->
                if (isLike) {
                    binding.icnVerticalLike.setImageResource(R.drawable.icn_like_black_active)
                } else {
                    binding.icnVerticalLike.setImageResource(R.drawable.icn_like_black)
                }
            }

            itemRow.buttonType?.let { buttonType ->

                if (buttonType == ButtonTypeEnum.WithArrow.value) {
                    binding.txtTextVertical.visibility = View.GONE
                    binding.icnArrowVertical.visibility = View.VISIBLE
                } else if (buttonType == ButtonTypeEnum.WithText.value) {

                    binding.icnArrowVertical.visibility = View.GONE
                    binding.txtTextVertical.visibility = View.VISIBLE
                    binding.txtTextVertical.text = itemRow.buttonText

                }

            }

            itemRow.showComment?.let { showComment ->
                if (showComment) {
                    binding.lytCommentVerticalImage.visibility = View.VISIBLE
                } else {
                    binding.lytCommentVerticalImage.visibility = View.GONE
                }
            }

            itemRow.showLike?.let { showLike ->
                if (showLike) {
                    binding.lytLikeVertical.visibility = View.VISIBLE
                } else {
                    binding.lytLikeVertical.visibility = View.GONE
                }
            }

            binding.lytCommentVerticalImage.setOnClickListener {

                val bundle = bundleOf(
                    "commentId" to itemRow.cardActionId
                )
                it.findNavController()
                    .navigate(R.id.commentInCommentFragment, bundle)

                CountlyKeyValueEnum.today_feed_comment.name.countlyCustomEvent()
            }

            // Passes mediaUrl, possibly null, together with the image area's context to
            // Utils.showPhotoDetail; no analytics event is recorded for this tap.
            binding.lytImage.setOnClickListener {
                Utils().showPhotoDetail(
                    itemRow.mediaUrl,
                    binding.lytImage.context
                )
            }

            itemRow.userId?.let { userId ->
                binding.imgVerticalProfilePicture.setOnClickListener {

                    if (itemRow.isCompanyProfile!!) {
                        it.findNavController()
                            .navigate(R.id.todayCompanyFragment)

                        CountlyKeyValueEnum.today_feed_company_profile.name.countlyCustomEvent()
                    } else {
                        val bundle = bundleOf(
                            "userProfileId" to userId
                        )
                        it.findNavController()
                            .navigate(R.id.profileUsersFragment, bundle)

                        CountlyKeyValueEnum.today_feed_user_profile.name.countlyCustomEvent()
                    }

                }

                binding.txtVerticalNameSurname.setOnClickListener {

                    if (itemRow.isCompanyProfile!!) {
                        it.findNavController()
                            .navigate(R.id.todayCompanyFragment)

                        CountlyKeyValueEnum.today_feed_company_profile.name.countlyCustomEvent()
                    } else {
                        val bundle = bundleOf(
                            "userProfileId" to userId
                        )
                        it.findNavController()
                            .navigate(R.id.profileUsersFragment, bundle)

                        CountlyKeyValueEnum.today_feed_user_profile.name.countlyCustomEvent()
                    }

                }

            }

            binding.txtTextVertical.setOnClickListener {
                redirect(
                    itemRow.buttonActionType.toString(),
                    itemRow.buttonActionId
                )

                CountlyKeyValueEnum.today_feed_text_button.name.countlyCustomEvent()
            }

            binding.icnArrowVertical.setOnClickListener {
                redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)

                CountlyKeyValueEnum.today_feed_arrow_button.name.countlyCustomEvent()
            }

            // Same comment-or-redirect rule as the text card, but it records
            // today_feed_click_vertical so image-beside cards can be told apart in the analytics.
            binding.lytFeedVertical.setOnClickListener {
                if (itemRow.showComment!!) {
                    val bundle = bundleOf(
                        "commentId" to itemRow.cardActionId
                    )
                    it.findNavController()
                        .navigate(R.id.commentInCommentFragment, bundle)

                    CountlyKeyValueEnum.today_feed_click_vertical.name.countlyCustomEvent()
                } else {
                    redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)
                }
            }

            binding.txtVerticalDesc.setOnClickListener {
                if (itemRow.showComment!!) {
                    val bundle = bundleOf(
                        "commentId" to itemRow.cardActionId
                    )
                    it.findNavController()
                        .navigate(R.id.commentInCommentFragment, bundle)

                    CountlyKeyValueEnum.today_feed_click_vertical.name.countlyCustomEvent()
                } else {
                    redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)
                }

            }

            // Same like-type mapping as FeedContentTypeText; a card of an unmatched type is still
            // reported as a Message like.
            binding.lytLikeVertical.setOnClickListener {
                var likeType: String = FeedLikeType.Message.name
                val cardActionId = itemRow.cardActionId
                val cardActionType = itemRow.cardActionType.toString()

                if (cardActionType == ActionTypeEnum.GroupMessage.value || cardActionType == ActionTypeEnum.EventMessage.value
                    || cardActionType == ActionTypeEnum.StepChallengeMessage.value || cardActionType == ActionTypeEnum.WaterChallengeMessage.value
                    || cardActionType == ActionTypeEnum.PhotoChallengeMessage.value || cardActionType == ActionTypeEnum.VideoChallengeMessage.value
                ) {

                    likeType = FeedLikeType.Message.name
                } else if (cardActionType == ActionTypeEnum.PhotoChallenge.value) {

                    likeType = FeedLikeType.Photo.name
                } else if (cardActionType == ActionTypeEnum.VideoChallenge.value) {

                    likeType = FeedLikeType.Video.name
                } else if (cardActionType == ActionTypeEnum.Content.value) {
                    likeType = FeedLikeType.Content.name
                }

                CountlyKeyValueEnum.today_feed_like.name.countlyCustomEvent()

                likeListener(position, likeType, cardActionId)
            }

        }
    }

    /**
     * Holder for cards with the image below the text, sharing the horizontal layout with
     * FeedContentTypeVideo. Besides the common card rules it shows a live badge from isLive and
     * opens the image in a photo detail view when the media area is tapped; its card clicks record
     * today_feed_click_horizontal.
     */
    class FeedContentTypeImageBelow(private val binding: RowFeedHorizontalImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            itemRow: GetFeedResponse,
            position: Int,
            redirect: (type: String, id: String?) -> Unit,
            likeListener: (position: Int, type: String, id: String?) -> Unit
        ) {
            // The description is made visible first and hidden only when description is null, so a
            // recycled holder shows it again for an item that has one.
            binding.txtHorizontalImageDesc.visibility = View.VISIBLE

            itemRow.username?.let { username ->
                binding.txtHorizontalImageNameSurname.text = username
            }

            itemRow.date?.let { date ->
                binding.txtHorizontalImageCreatedDate.text =
                    ConvertDateTime().convertDateMonthlyShortName(date)
            }

            itemRow.title?.let { title ->
                binding.txtHorizontalImageTitle.text = title
            }

            itemRow.titleColorCode?.let { colorCode ->
                try {
                    binding.txtHorizontalImageTitle.setTextColor(Color.parseColor(colorCode))
                } catch (e: Exception) {

                }
            }

            itemRow.description?.let { description ->

                if (itemRow.buttonActionType == 0 || itemRow.cardActionType == 0) {
                    binding.txtHorizontalImageDesc.text =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
                        } else {
                            Html.fromHtml(description)
                        }
                } else {

                    setMentioningText(
                        description,
                        binding.txtHorizontalImageDesc
                    )
                }

            } ?: run {
                binding.txtHorizontalImageDesc.visibility = View.GONE
            }

            itemRow.likeCount?.let { likeCount ->
                binding.txtHorizontalImageLikeCount.text = "$likeCount"
            }

            itemRow.commentCount?.let { commentCount ->
                binding.txtHorizontalImageComment.text = "$commentCount"
            }

            itemRow.userPhotoUrl?.let { url ->
                Glide.with(binding.imgHorizontalProfilePicture.context)
                    .load(url)
                    .into(binding.imgHorizontalProfilePicture)
            }

            itemRow.mediaUrl?.let { url ->
                Glide.with(binding.imgHorizontalImage.context).load(url)
                    .into(binding.imgHorizontalImage)
            }

            itemRow.isLiked?.let { isLike ->
                if (isLike) {
                    binding.icnHorizontalImageLike.setImageResource(R.drawable.icn_like_black_active)
                } else {
                    binding.icnHorizontalImageLike.setImageResource(R.drawable.icn_like_black)
                }
            }

            // lytLive is shown for items flagged as live and hidden for items flagged as not live.
            itemRow.isLive?.let { isLive ->
                if (isLive) {
                    binding.lytLive.visibility = View.VISIBLE
                } else {
                    binding.lytLive.visibility = View.GONE
                }
            }

            itemRow.buttonType?.let { buttonType ->

                if (buttonType == ButtonTypeEnum.WithArrow.value) {
                    binding.txtTextHorizontal.visibility = View.GONE
                    binding.icnArrowHorizontal.visibility = View.VISIBLE
                } else if (buttonType == ButtonTypeEnum.WithText.value) {

                    binding.icnArrowHorizontal.visibility = View.GONE
                    binding.txtTextHorizontal.visibility = View.VISIBLE
                    binding.txtTextHorizontal.text = itemRow.buttonText

                }

            }

            itemRow.showComment?.let { showComment ->
                if (showComment) {
                    binding.lytCommentHorizontalImage.visibility = View.VISIBLE
                } else {
                    binding.lytCommentHorizontalImage.visibility = View.GONE
                }
            }

            itemRow.showLike?.let { showLike ->
                if (showLike) {
                    binding.lytLikeHorizontal.visibility = View.VISIBLE
                } else {
                    binding.lytLikeHorizontal.visibility = View.GONE
                }
            }


            binding.lytCommentHorizontalImage.setOnClickListener {

                val bundle = bundleOf(
                    "commentId" to itemRow.cardActionId
                )
                it.findNavController()
                    .navigate(R.id.commentInCommentFragment, bundle)

                CountlyKeyValueEnum.today_feed_comment.name.countlyCustomEvent()
            }

            // Unlike the video card, which shares this layout, a tap on the media area here opens
            // the image in photo detail rather than the player.
            binding.lytMedia.setOnClickListener {
                Utils().showPhotoDetail(
                    itemRow.mediaUrl,
                    binding.lytMedia.context
                )
            }

            itemRow.userId?.let { userId ->
                binding.imgHorizontalProfilePicture.setOnClickListener {

                    if (itemRow.isCompanyProfile!!) {
                        it.findNavController()
                            .navigate(R.id.todayCompanyFragment)

                        CountlyKeyValueEnum.today_feed_company_profile.name.countlyCustomEvent()
                    } else {
                        val bundle = bundleOf(
                            "userProfileId" to userId
                        )
                        it.findNavController()
                            .navigate(R.id.profileUsersFragment, bundle)

                        CountlyKeyValueEnum.today_feed_user_profile.name.countlyCustomEvent()
                    }

                }


                binding.txtHorizontalImageNameSurname.setOnClickListener {

                    if (itemRow.isCompanyProfile!!) {
                        it.findNavController()
                            .navigate(R.id.todayCompanyFragment)

                        CountlyKeyValueEnum.today_feed_company_profile.name.countlyCustomEvent()
                    } else {
                        val bundle = bundleOf(
                            "userProfileId" to userId
                        )
                        it.findNavController()
                            .navigate(R.id.profileUsersFragment, bundle)

                        CountlyKeyValueEnum.today_feed_user_profile.name.countlyCustomEvent()
                    }

                }

            }

            binding.txtTextHorizontal.setOnClickListener {
                redirect(
                    itemRow.buttonActionType.toString(),
                    itemRow.buttonActionId
                )

                CountlyKeyValueEnum.today_feed_text_button.name.countlyCustomEvent()
            }

            binding.icnArrowHorizontal.setOnClickListener {
                redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)

                CountlyKeyValueEnum.today_feed_arrow_button.name.countlyCustomEvent()
            }

            binding.lytFeedHorizontal.setOnClickListener {
                if (itemRow.showComment!!) {
                    val bundle = bundleOf(
                        "commentId" to itemRow.cardActionId
                    )
                    it.findNavController()
                        .navigate(R.id.commentInCommentFragment, bundle)

                    CountlyKeyValueEnum.today_feed_click_horizontal.name.countlyCustomEvent()
                } else {
                    redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)
                }

            }

            binding.txtHorizontalImageDesc.setOnClickListener {
                if (itemRow.showComment!!) {
                    val bundle = bundleOf(
                        "commentId" to itemRow.cardActionId
                    )
                    it.findNavController()
                        .navigate(R.id.commentInCommentFragment, bundle)

                    CountlyKeyValueEnum.today_feed_click_horizontal.name.countlyCustomEvent()
                } else {
                    redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)
                }

            }

            binding.lytLikeHorizontal.setOnClickListener {
                var likeType: String = FeedLikeType.Message.name
                val cardActionId = itemRow.cardActionId
                val cardActionType = itemRow.cardActionType.toString()

                if (cardActionType == ActionTypeEnum.GroupMessage.value || cardActionType == ActionTypeEnum.EventMessage.value
                    || cardActionType == ActionTypeEnum.StepChallengeMessage.value || cardActionType == ActionTypeEnum.WaterChallengeMessage.value
                    || cardActionType == ActionTypeEnum.PhotoChallengeMessage.value || cardActionType == ActionTypeEnum.VideoChallengeMessage.value
                ) {

                    likeType = FeedLikeType.Message.name
                } else if (cardActionType == ActionTypeEnum.PhotoChallenge.value) {

                    likeType = FeedLikeType.Photo.name
                } else if (cardActionType == ActionTypeEnum.VideoChallenge.value) {

                    likeType = FeedLikeType.Video.name
                } else if (cardActionType == ActionTypeEnum.Content.value) {
                    likeType = FeedLikeType.Content.name
                }

                CountlyKeyValueEnum.today_feed_like.name.countlyCustomEvent()

                likeListener(position, likeType, cardActionId)
            }

        }
    }

    /**
     * Holder for video cards, built on the same horizontal layout as FeedContentTypeImageBelow and
     * bound by the same rules, except that it shows the play icon and sends a media tap to the
     * full-screen player with videoUrl instead of opening a photo.
     */
    class FeedContentTypeVideo(private val binding: RowFeedHorizontalImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            itemRow: GetFeedResponse,
            position: Int,
            redirect: (type: String, id: String?) -> Unit,
            likeListener: (position: Int, type: String, id: String?) -> Unit
        ) {

            // The play icon is turned on for every video bind; the image-below holder never
            // touches it, and separate view types keep the two holders from being swapped.
            binding.icnHorizontalPlay.visibility = View.VISIBLE
            binding.txtHorizontalImageDesc.visibility = View.VISIBLE

            itemRow.username?.let { username ->
                binding.txtHorizontalImageNameSurname.text = username
            }

            itemRow.date?.let { date ->
                binding.txtHorizontalImageCreatedDate.text =
                    ConvertDateTime().convertDateMonthlyShortName(date)
            }

            itemRow.title?.let { title ->
                binding.txtHorizontalImageTitle.text = title
            }

            itemRow.titleColorCode?.let { colorCode ->
                try {
                    binding.txtHorizontalImageTitle.setTextColor(Color.parseColor(colorCode))
                } catch (e: Exception) {

                }
            }

            itemRow.description?.let { description ->

                if (itemRow.buttonActionType == 0 || itemRow.cardActionType == 0) {
                    binding.txtHorizontalImageDesc.text =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
                        } else {
                            Html.fromHtml(description)
                        }
                } else {

                    setMentioningText(
                        description,
                        binding.txtHorizontalImageDesc
                    )
                }

            } ?: run {
                binding.txtHorizontalImageDesc.visibility = View.GONE
            }

            itemRow.likeCount?.let { likeCount ->
                binding.txtHorizontalImageLikeCount.text = "$likeCount"
            }

            itemRow.commentCount?.let { commentCount ->
                binding.txtHorizontalImageComment.text = "$commentCount"
            }

            itemRow.userPhotoUrl?.let { url ->
                Glide.with(binding.imgHorizontalProfilePicture.context)
                    .load(url)
                    .into(binding.imgHorizontalProfilePicture)
            }

            // mediaUrl is only the still image; playback uses videoUrl, read when the media area
            // is tapped.
            itemRow.mediaUrl?.let { url ->
                Glide.with(binding.imgHorizontalImage.context).load(url)
                    .into(binding.imgHorizontalImage)
            }

            itemRow.isLiked?.let { isLike ->
                if (isLike) {
                    binding.icnHorizontalImageLike.setImageResource(R.drawable.icn_like_black_active)
                } else {
                    binding.icnHorizontalImageLike.setImageResource(R.drawable.icn_like_black)
                }
            }

            itemRow.isLive?.let { isLive ->
                if (isLive) {
                    binding.lytLive.visibility = View.VISIBLE
                } else {
                    binding.lytLive.visibility = View.GONE
                }
            }

            itemRow.buttonType?.let { buttonType ->

                if (buttonType == ButtonTypeEnum.WithArrow.value) {
                    binding.txtTextHorizontal.visibility = View.GONE
                    binding.icnArrowHorizontal.visibility = View.VISIBLE
                } else if (buttonType == ButtonTypeEnum.WithText.value) {

                    binding.icnArrowHorizontal.visibility = View.GONE
                    binding.txtTextHorizontal.visibility = View.VISIBLE
                    binding.txtTextHorizontal.text = itemRow.buttonText

                }

            }

            itemRow.showComment?.let { showComment ->
                if (showComment) {
                    binding.lytCommentHorizontalImage.visibility = View.VISIBLE
                } else {
                    binding.lytCommentHorizontalImage.visibility = View.GONE
                }
            }

            itemRow.showLike?.let { showLike ->
                if (showLike) {
                    binding.lytLikeHorizontal.visibility = View.VISIBLE
                } else {
                    binding.lytLikeHorizontal.visibility = View.GONE
                }
            }

            binding.lytCommentHorizontalImage.setOnClickListener {

                val bundle = bundleOf(
                    "commentId" to itemRow.cardActionId
                )
                it.findNavController()
                    .navigate(R.id.commentInCommentFragment, bundle)

                CountlyKeyValueEnum.today_feed_comment.name.countlyCustomEvent()
            }

            // Opens videoPlayFullFragment with videoUrl under "videoUrl"; no analytics event is
            // recorded for this tap.
            binding.lytMedia.setOnClickListener {

                val bundle = bundleOf(
                    "videoUrl" to itemRow.videoUrl
                )
                it.findNavController()
                    .navigate(R.id.videoPlayFullFragment, bundle)
            }

            itemRow.userId?.let { userId ->
                binding.imgHorizontalProfilePicture.setOnClickListener {

                    if (itemRow.isCompanyProfile!!) {
                        it.findNavController()
                            .navigate(R.id.todayCompanyFragment)

                        CountlyKeyValueEnum.today_feed_company_profile.name.countlyCustomEvent()
                    } else {
                        val bundle = bundleOf(
                            "userProfileId" to userId
                        )
                        it.findNavController()
                            .navigate(R.id.profileUsersFragment, bundle)

                        CountlyKeyValueEnum.today_feed_user_profile.name.countlyCustomEvent()
                    }

                }


                binding.txtHorizontalImageNameSurname.setOnClickListener {

                    if (itemRow.isCompanyProfile!!) {
                        it.findNavController()
                            .navigate(R.id.todayCompanyFragment)

                        CountlyKeyValueEnum.today_feed_company_profile.name.countlyCustomEvent()
                    } else {
                        val bundle = bundleOf(
                            "userProfileId" to userId
                        )
                        it.findNavController()
                            .navigate(R.id.profileUsersFragment, bundle)

                        CountlyKeyValueEnum.today_feed_user_profile.name.countlyCustomEvent()
                    }

                }

            }

            binding.txtTextHorizontal.setOnClickListener {
                redirect(
                    itemRow.buttonActionType.toString(),
                    itemRow.buttonActionId
                )

                CountlyKeyValueEnum.today_feed_text_button.name.countlyCustomEvent()
            }

            binding.icnArrowHorizontal.setOnClickListener {
                redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)

                CountlyKeyValueEnum.today_feed_arrow_button.name.countlyCustomEvent()
            }

            binding.lytFeedHorizontal.setOnClickListener {
                if (itemRow.showComment!!) {
                    val bundle = bundleOf(
                        "commentId" to itemRow.cardActionId
                    )
                    it.findNavController()
                        .navigate(R.id.commentInCommentFragment, bundle)

                    CountlyKeyValueEnum.today_feed_click_horizontal.name.countlyCustomEvent()
                } else {
                    redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)
                }

            }

            binding.txtHorizontalImageDesc.setOnClickListener {
                if (itemRow.showComment!!) {
                    val bundle = bundleOf(
                        "commentId" to itemRow.cardActionId
                    )
                    it.findNavController()
                        .navigate(R.id.commentInCommentFragment, bundle)

                    CountlyKeyValueEnum.today_feed_click_horizontal.name.countlyCustomEvent()
                } else {
                    redirect(itemRow.buttonActionType.toString(), itemRow.buttonActionId)
                }

            }

            binding.lytLikeHorizontal.setOnClickListener {
                var likeType: String = FeedLikeType.Message.name
                val cardActionId = itemRow.cardActionId
                val cardActionType = itemRow.cardActionType.toString()

                if (cardActionType == ActionTypeEnum.GroupMessage.value || cardActionType == ActionTypeEnum.EventMessage.value
                    || cardActionType == ActionTypeEnum.StepChallengeMessage.value || cardActionType == ActionTypeEnum.WaterChallengeMessage.value
                    || cardActionType == ActionTypeEnum.PhotoChallengeMessage.value || cardActionType == ActionTypeEnum.VideoChallengeMessage.value
                ) {

                    likeType = FeedLikeType.Message.name
                } else if (cardActionType == ActionTypeEnum.PhotoChallenge.value) {

                    likeType = FeedLikeType.Photo.name
                } else if (cardActionType == ActionTypeEnum.VideoChallenge.value) {

                    likeType = FeedLikeType.Video.name
                } else if (cardActionType == ActionTypeEnum.Content.value) {
                    likeType = FeedLikeType.Content.name
                }

                CountlyKeyValueEnum.today_feed_like.name.countlyCustomEvent()

                likeListener(position, likeType, cardActionId)
            }

        }
    }

    /**
     * Holder for live-stream cards. bind shows the stream's times, the viewer's reply state,
     * participant avatars and a live or date block from the nested liveStream data, plus the
     * card's author, media, title and description. Reply buttons and the invite button go out
     * through callbacks with the bound position and cardActionId, while a tap on the card either
     * joins a live stream through liveStreamClickStatus or opens its detail screen.
     */
    class FeedLiveStream(private val binding: RowFeedLiveStreamBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * liveStreamActionStatus receives the position and one of the three participation status
         * values, so the caller can send the reply and refresh this row; the holder itself does
         * not change the highlighted button on tap.
         */
        fun bind(
            itemRow: GetFeedResponse,
            position: Int,
            liveStreamClickStatus: (id: String?, participantCount: Int?) -> Unit,
            liveStreamActionStatus: (position: Int, id: String?, participationId: Int) -> Unit,
            liveStreamInviteClick: (id: String?) -> Unit
        ) {

            // Everything from the reply state to the live badge depends on liveStream; without it
            // these views are not touched. When a participation status is present, the three reply
            // buttons are first dimmed to 0.25 alpha with grey text and untinted icons, so the
            // branch below only has to highlight one of them.
            itemRow.liveStream?.let { liveStream ->

                liveStream.participationStatus?.let { participationStatus ->

                    binding.lytGoing.alpha = 0.25f
                    binding.lytMaybe.alpha = 0.25f
                    binding.lytCantGo.alpha = 0.25f

                    binding.txtGoing.setTextColor(
                        ContextCompat.getColorStateList(
                            binding.txtGoing.context,
                            R.color.dark_grey
                        )
                    )
                    binding.icnGoing.setColorFilter(null)

                    binding.txtMaybe.setTextColor(
                        ContextCompat.getColorStateList(
                            binding.txtMaybe.context,
                            R.color.dark_grey
                        )
                    )
                    binding.icnMaybe.setColorFilter(null)

                    binding.txtCantGo.setTextColor(
                        ContextCompat.getColorStateList(
                            binding.txtCantGo.context,
                            R.color.dark_grey
                        )
                    )
                    binding.icnCantGo.setColorFilter(null)

                    // For example, Attending raises lytGoing to full alpha and tints its text and
                    // icon with R.color.java, while the Maybe and Can't go buttons stay dimmed and
                    // grey.
                    if (participationStatus == LiveStreamParticipationStatusType.Attending.value) {
                        binding.lytGoing.alpha = 1f

                        binding.txtGoing.setTextColor(
                            ContextCompat.getColorStateList(
                                binding.txtGoing.context,
                                R.color.java
                            )
                        )
                        binding.icnGoing.setColorFilter(
                            ContextCompat.getColor(
                                binding.icnGoing.context,
                                R.color.java
                            )
                        )

                    } else if (participationStatus == LiveStreamParticipationStatusType.Maybe.value) {

                        binding.lytMaybe.alpha = 1f

                        binding.txtMaybe.setTextColor(
                            ContextCompat.getColorStateList(
                                binding.txtMaybe.context,
                                R.color.maybeColor
                            )
                        )
                        binding.icnMaybe.setColorFilter(
                            ContextCompat.getColor(
                                binding.icnMaybe.context,
                                R.color.maybeColor
                            )
                        )

                    } else if (participationStatus == LiveStreamParticipationStatusType.NotAttending.value) {

                        binding.lytCantGo.alpha = 1f

                        binding.txtCantGo.setTextColor(
                            ContextCompat.getColorStateList(
                                binding.txtCantGo.context,
                                R.color.cantGoColor
                            )
                        )
                        binding.icnCantGo.setColorFilter(
                            ContextCompat.getColor(
                                binding.icnCantGo.context,
                                R.color.cantGoColor
                            )
                        )

                    } else if (participationStatus == LiveStreamParticipationStatusType.None.value) {

                        // With no reply yet, all three buttons return to full alpha but keep the
                        // grey text and untinted icons set above, so none looks chosen. Any other
                        // status value leaves all three dimmed.
                        binding.lytGoing.alpha = 1f
                        binding.lytMaybe.alpha = 1f
                        binding.lytCantGo.alpha = 1f
                    }

                }

                // The label is the start hour, " - ", then the end hour, each formatted by
                // convertDateToHours; if either end is null the label is not touched.
                liveStream.endTime?.let { endTime ->
                    liveStream.startTime?.let { startTime ->

                        binding.txtLiveStreamHours.text =
                            "${ConvertDateTime().convertDateToHours(startTime)}" + " - " + "${
                                ConvertDateTime().convertDateToHours(endTime)
                            }"

                    }
                }

                // The same start time feeds three views: the short monthly date, and the day and
                // month name shown in the date block on the right.
                liveStream.startTime?.let { startTime ->
                    binding.txtLiveStreamStartDate.text =
                        ConvertDateTime().convertDateMonthlyShortName(startTime)

                    binding.txtRightDay.text = ConvertDateTime().convertDateToDay(startTime)
                    binding.txtRightMonthly.text =
                        ConvertDateTime().convertDateToMonthlyName(startTime)
                }

                // Avatars are redrawn only when both the photo list and the participant count are
                // present.
                liveStream.participationPhotoUrls?.let { participationPhotoUrls ->

                    liveStream.participationCount?.let { participationCount ->

                        binding.lytParticipant.removeAllViews()
                        // The removeAllViews call just above clears the avatars added for the item
                        // this holder showed before, so rebinding does not stack a second row.
                        addViewPicture(
                            binding.lytParticipant,
                            participationPhotoUrls,
                            participationCount
                        )

                    }

                }

                // A live stream shows the live label and hides the date block; otherwise the date
                // block is shown and the label hidden.
                itemRow.isLive?.let { isLive ->
                    if (isLive) {

                        binding.txtLive.visibility = View.VISIBLE
                        binding.lytDate.visibility = View.GONE
                    } else {

                        binding.lytDate.visibility = View.VISIBLE
                        binding.txtLive.visibility = View.GONE
                    }
                }

            }

            // itemRow.date is the card's own creation date, shown apart from the stream start date
            // set above.
            itemRow.date?.let { date ->
                binding.txtLiveStreamCreatedDate.text =
                    ConvertDateTime().convertDateMonthlyShortName(date)
            }

            itemRow.userPhotoUrl?.let { url ->
                Glide.with(binding.imgProfilePicture.context)
                    .load(url)
                    .into(binding.imgProfilePicture)
            }

            itemRow.mediaUrl?.let { url ->
                Glide.with(binding.imgLiveStreamImage.context).load(url)
                    .into(binding.imgLiveStreamImage)
            }

            itemRow.username?.let { username ->
                binding.txtLiveStreamFullName.text = username
            }

            itemRow.title?.let { title ->
                binding.txtLiveStreamTitle.text = title
            }

            itemRow.titleColorCode?.let { colorCode ->
                try {
                    binding.txtLiveStreamTitle.setTextColor(Color.parseColor(colorCode))
                } catch (e: Exception) {

                }
            }

            // The live-stream description is set as plain text, with no HTML or mention parsing.
            itemRow.description?.let { description ->
                binding.txtDescription.text = description
            }

            // A tap anywhere on the card joins or opens the stream: a live one goes to
            // liveStreamClickStatus with cardActionId and the participant count, while one that is
            // not live navigates to liveStreamDetailFragment with cardActionId under
            // "liveStreamId". When isLive is null the tap does nothing.
            itemView.setOnClickListener {

                itemRow.isLive?.let { isLive ->
                    if (isLive) {
                        liveStreamClickStatus(
                            itemRow.cardActionId,
                            itemRow.liveStream?.participationCount
                        )
                    } else {

                        val bundle = bundleOf(
                            "liveStreamId" to itemRow.cardActionId
                        )
                        it.findNavController()
                            .navigate(R.id.liveStreamDetailFragment, bundle)

                    }
                }


            }

            // Each reply button sends the bound position, cardActionId and its fixed status:
            // Attending here, Maybe and NotAttending below.
            binding.lytGoing.setOnClickListener {
                liveStreamActionStatus(
                    position,
                    itemRow.cardActionId,
                    LiveStreamParticipationStatusType.Attending.value
                )
            }

            binding.lytMaybe.setOnClickListener {
                liveStreamActionStatus(
                    position,
                    itemRow.cardActionId,
                    LiveStreamParticipationStatusType.Maybe.value
                )
            }

            binding.lytCantGo.setOnClickListener {
                liveStreamActionStatus(
                    position,
                    itemRow.cardActionId,
                    LiveStreamParticipationStatusType.NotAttending.value
                )
            }

            // Invitation handling is left entirely to the caller, which receives only
            // cardActionId.
            binding.lytInvite.setOnClickListener {
                liveStreamInviteClick(itemRow.cardActionId)
            }

        }

        /**
         * Adds one small circular avatar per URL to lyt, in list order, then a count badge when
         * memberCount is above five. The number of avatars follows the list length while the badge
         * follows memberCount, so the two come from different fields. The caller clears lyt before
         * calling.
         */
        private fun addViewPicture(
            lyt: LinearLayout,
            mediaUrlList: List<String?>,
            memberCount: Int
        ) {
            mediaUrlList.forEachIndexed { index, mediaUrl ->

                val view = LayoutInflater.from(lyt.context)
                    .inflate(R.layout.custom_circle_picture_small, lyt, false)

                // The border is set to zero and the image loaded with Glide; each URL from the
                // list, null or not, is passed to Glide as it is.
                val customImage: CircleImageView = view.findViewById(R.id.customImage)
                customImage.setBorderWidth(0)
                Glide.with(lyt.context).load(mediaUrl).into(customImage)

                // Avatars after the first overlap slightly
                if (index == 0) {
                    setMargins(customImage, 0, 0, 0, 0)
                } else {
                    // setMargins writes raw layout-param values, which are pixels, so each avatar
                    // after the first starts 4 pixels before where it would otherwise sit.
                    setMargins(customImage, -4, 0, 0, 0)
                }

                lyt.addView(view)

            }

            // Badge with the number of participants beyond five
            if (memberCount > 5) {

                val view = LayoutInflater.from(lyt.context)
                    .inflate(R.layout.custom_circle_count_black, lyt, false)

                val txtMemberCount: TextView = view.findViewById(R.id.txtMemberCount)
                // For example, memberCount 8 shows "3", and memberCount 5 shows no badge at all.
                txtMemberCount.text = "${memberCount - 5}"

                // The badge overlaps the last avatar by the same 4 pixels.
                setMargins(txtMemberCount, -4, 0, 0, 0)

                lyt.addView(view)

            }

        }
        /**
         * Sets start, top, end and bottom margins in pixels, using marginStart and marginEnd so
         * the overlap follows the layout direction. Views whose layout params are not
         * MarginLayoutParams are left unchanged; requestLayout makes the new margins take effect.
         */
        private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = v.layoutParams as ViewGroup.MarginLayoutParams
                p.marginStart = l
                p.topMargin = t
                p.marginEnd = r
                p.bottomMargin = b
                v.requestLayout()
            }
        }

    }

}

/** Shows [text] with its mentions ("[name|~userId:id]") as "@name" links to the colleague's profile. */
private fun setMentioningText(text: String, message: TextView) {
    // Group 1 is the display name, any run of characters other than ']' or '|'; group 2 is the
    // user id, any run without a space or ']'. A bracketed part that does not fit, such as one
    // without "~userId:", stays in the text unchanged.
    val mention = Regex("\\[([^]|]+)\\|~userId:([^ \\]]+)]")
    // Each entry holds the start and end of one "@name" in the rebuilt text and the user id to
    // open; offsets are taken from the rebuilt string because they differ from those in text.
    val links = mutableListOf<Triple<Int, Int, String>>()
    val shown = StringBuilder()
    var last = 0
    // Rebuilds the text by copying the plain part before each match and replacing the match with
    // "@" plus the name. For example, "Hi [Ann|~userId:42] there" copies "Hi " (length 3), appends
    // "@Ann" and records the link (3, 7, "42"), and ends as "Hi @Ann there".
    mention.findAll(text).forEach { match ->
        shown.append(text, last, match.range.first)
        val start = shown.length
        shown.append("@").append(match.groupValues[1])
        links.add(Triple(start, shown.length, match.groupValues[2]))
        // last points just past the closing bracket, so the next copy starts after the whole
        // mention.
        last = match.range.last + 1
    }
    // Appends whatever follows the last mention, or the whole text when there are none.
    shown.append(text.substring(last))
    val spannable = SpannableString(shown)
    // Each mention gets two spans over the same range: a ClickableSpan that opens
    // profileUsersFragment with the id under "userProfileId", and the mention color.
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing if text is later inserted at their
    // edges.
    links.forEach { (start, end, userId) ->
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // findNavController resolves from the tapped TextView, so the link works only
                // inside a NavHost, like the other profile taps.
                widget.findNavController().navigate(R.id.profileUsersFragment, bundleOf("userProfileId" to userId))
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(message.context, R.color.colorMention)),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    message.text = spannable
    // ClickableSpan receives taps only when the TextView has LinkMovementMethod; without this line
    // the mentions would be colored but not clickable.
    message.movementMethod = LinkMovementMethod.getInstance()
}
