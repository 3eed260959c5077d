/*
 * Feeds the home screen's today-suggestions list, turning each GetSuggestedActivities entry into
 * one of several card layouts chosen by both its list position (0 to 3) and its type value.
 * getItemViewType maps each position and type pair to a UserActivityViewTypeEnum value.
 * onCreateViewHolder inflates the matching binding and holder for that value, and onBindViewHolder
 * casts the holder back by the same value and calls its bind, so these three when blocks must be
 * kept in step. Most holders send a card click to the redirect callback with the item's
 * notificationActionType text and actionId, then record a Countly custom event named after the
 * kind of card; Achievement instead hands the whole item to clickListener. Images load through
 * Glide from mediaFileUrl.
 */
package com.renvirio.android.views.home.adapters

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.company.GetSuggestedActivities
import com.renvirio.android.databinding.RowTodayEmptyStateBinding
import com.renvirio.android.databinding.RowTodayLowerLeftSuggestionCardBinding
import com.renvirio.android.databinding.RowTodayLowerRightMediaCardBinding
import com.renvirio.android.databinding.RowTodayUpLeftBinding
import com.renvirio.android.databinding.RowTodayUpperRightBadgeCardBinding
import com.renvirio.android.databinding.RowTodayUpperRightSpecialistCardBinding
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.UserActivityViewTypeEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent

/**
 * Reads suggestionsList for every count, type and bind call, and the list is a public var, so
 * whoever replaces or changes it must notify the adapter as RecyclerView expects. redirect takes
 * an action type string and an optional id and is passed at bind time to every holder except
 * Achievement and EmptyState. Achievement takes clickListener in its constructor, and EmptyState
 * takes neither.
 */
class TodaySuggestionsAdapter(
    var suggestionsList: ArrayList<GetSuggestedActivities>,
    private val redirect: (String, String?) -> Unit,
    val clickListener: (GetSuggestedActivities) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Picks a layout from position first and item type second. Only positions 0 to 3 have
     * mappings, so items at index 4 or later keep the starting value, as does any type not listed
     * for its position. Example: a Specialist item at position 1 gives
     * PositionSecondTypeSpecialist, while the same item at position 0 matches no branch and
     * returns MediaContent.value.
     */
    override fun getItemViewType(position: Int): Int {
        // Fallback view type. onCreateViewHolder builds EmptyState for it unless it equals one of
        // the values listed there.
        var type = UserActivityViewTypeEnum.MediaContent.value
        // GetSuggestedActivities elements are declared non-null, so this let block runs for every
        // position.
        suggestionsList[position]?.let { viewModel ->
            when (position) {
                // The top-left slot accepts only MediaContent and Content. Both use the same
                // RowTodayUpLeftBinding layout but different holders.
                0 -> {
                    when (viewModel.type) {
                        UserActivityViewTypeEnum.MediaContent.value -> type =
                            UserActivityViewTypeEnum.PositionFirstTypeMedia.value
                        UserActivityViewTypeEnum.Content.value -> type =
                            UserActivityViewTypeEnum.PositionFirstTypeContent.value
                    }
                }
                // The second slot is the only one that maps Achievement. It keeps Achievement's
                // own value rather than a position-specific one, and onCreateViewHolder keys the
                // badge card on that value.
                1 -> {
                    when (viewModel.type) {
                        UserActivityViewTypeEnum.Achievement.value -> {
                            type = UserActivityViewTypeEnum.Achievement.value
                        }
                        UserActivityViewTypeEnum.Content.value -> {
                            type = UserActivityViewTypeEnum.PositionSecondTypeContent.value
                        }
                        UserActivityViewTypeEnum.MediaContent.value -> {
                            type = UserActivityViewTypeEnum.PositionSecondTypeMedia.value
                        }
                        UserActivityViewTypeEnum.Specialist.value -> {
                            type = UserActivityViewTypeEnum.PositionSecondTypeSpecialist.value
                        }
                    }
                }
                // The third slot takes Specialist, Program and Content; MediaContent is not mapped
                // here and keeps the fallback.
                2 -> {
                    when (viewModel.type) {

                        UserActivityViewTypeEnum.Specialist.value -> type =
                            UserActivityViewTypeEnum.PositionThirdTypeSpecialist.value

                        UserActivityViewTypeEnum.Program.value -> type =
                            UserActivityViewTypeEnum.PositionThirdTypeProgram.value

                        UserActivityViewTypeEnum.Content.value -> type =
                            UserActivityViewTypeEnum.PositionThirdTypeContent.value

                    }
                }
                // The fourth slot takes only MediaContent and Content, both shown on the
                // lower-right media card.
                3 -> {
                    when (viewModel.type) {
                        UserActivityViewTypeEnum.MediaContent.value -> {
                            type = UserActivityViewTypeEnum.PositionFourthTypeMedia.value
                        }
                        UserActivityViewTypeEnum.Content.value -> {
                            type = UserActivityViewTypeEnum.PositionFourthTypeContent.value
                        }

                    }
                }
            }
        }
        return type
    }

    /**
     * The count covers the whole list, so every item gets a row even past position 3, where
     * getItemViewType always returns the fallback type.
     */
    override fun getItemCount(): Int = suggestionsList.size

    /**
     * Inflates a binding for the view type inside the parent but without attaching it, as
     * RecyclerView requires. The binding is wrapped in the holder class that onBindViewHolder
     * later casts to for the same value. Several view types share one layout, so the holder class,
     * not the layout, decides how the card is filled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            UserActivityViewTypeEnum.PositionFirstTypeMedia.value -> {
                val binding = RowTodayUpLeftBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PositionFirstTypeMedia(binding)
            }
            UserActivityViewTypeEnum.PositionFirstTypeContent.value -> {
                val binding = RowTodayUpLeftBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PositionFirstTypeContent(binding)
            }

            // Only this holder receives clickListener; the other holders get redirect at bind time
            // instead.
            UserActivityViewTypeEnum.Achievement.value -> {
                val binding = RowTodayUpperRightBadgeCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                Achievement(binding, clickListener)
            }
            UserActivityViewTypeEnum.PositionSecondTypeContent.value -> {
                val binding = RowTodayUpperRightSpecialistCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PositionSecondTypeContent(binding)
            }
            UserActivityViewTypeEnum.PositionSecondTypeMedia.value -> {
                val binding = RowTodayUpperRightSpecialistCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PositionSecondTypeMedia(binding)
            }
            UserActivityViewTypeEnum.PositionSecondTypeSpecialist.value -> {
                val binding = RowTodayUpperRightSpecialistCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PositionSecondTypeSpecialist(binding)
            }
            UserActivityViewTypeEnum.PositionThirdTypeSpecialist.value -> {
                val binding = RowTodayLowerLeftSuggestionCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PositionThirdTypeSpecialist(binding)
            }
            UserActivityViewTypeEnum.PositionThirdTypeProgram.value -> {
                val binding = RowTodayLowerLeftSuggestionCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PositionThirdTypeProgram(binding)
            }
            UserActivityViewTypeEnum.PositionThirdTypeContent.value -> {
                val binding = RowTodayLowerLeftSuggestionCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PositionThirdTypeContent(binding)
            }
            UserActivityViewTypeEnum.PositionFourthTypeMedia.value -> {
                val binding = RowTodayLowerRightMediaCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PositionFourthTypeMedia(binding)
            }
            UserActivityViewTypeEnum.PositionFourthTypeContent.value -> {
                val binding = RowTodayLowerRightMediaCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PositionFourthTypeContent(binding)
            }
            else -> {
                // Any view type not listed above gets the empty-state row, including the fallback
                // when it matches none of them.
                val binding = RowTodayEmptyStateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyState(binding)
            }
        }
    }

    /**
     * Reads the holder's itemViewType rather than recomputing it from position, so each cast
     * matches the class onCreateViewHolder built for that value. Adding a view type means adding a
     * branch here, in getItemViewType and in onCreateViewHolder together.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        suggestionsList[position]?.let { viewModel ->
            when (holder.itemViewType) {
                UserActivityViewTypeEnum.PositionFirstTypeMedia.value -> {
                    (holder as PositionFirstTypeMedia).bind(viewModel, redirect)
                }
                UserActivityViewTypeEnum.PositionFirstTypeContent.value -> {
                    (holder as PositionFirstTypeContent).bind(viewModel, redirect)
                }
                UserActivityViewTypeEnum.Achievement.value -> {
                    (holder as Achievement).bind(viewModel)
                }
                UserActivityViewTypeEnum.PositionSecondTypeContent.value -> {
                    (holder as PositionSecondTypeContent).bind(viewModel, redirect)
                }
                UserActivityViewTypeEnum.PositionSecondTypeMedia.value -> {
                    (holder as PositionSecondTypeMedia).bind(viewModel, redirect)
                }
                UserActivityViewTypeEnum.PositionSecondTypeSpecialist.value -> {
                    (holder as PositionSecondTypeSpecialist).bind(viewModel, redirect)
                }
                UserActivityViewTypeEnum.PositionThirdTypeSpecialist.value -> {
                    (holder as PositionThirdTypeSpecialist).bind(viewModel, redirect)
                }
                UserActivityViewTypeEnum.PositionThirdTypeProgram.value -> {
                    (holder as PositionThirdTypeProgram).bind(viewModel, redirect)
                }
                UserActivityViewTypeEnum.PositionThirdTypeContent.value -> {
                    (holder as PositionThirdTypeContent).bind(viewModel, redirect)
                }
                UserActivityViewTypeEnum.PositionFourthTypeMedia.value -> {
                    (holder as PositionFourthTypeMedia).bind(viewModel, redirect)
                }
                UserActivityViewTypeEnum.PositionFourthTypeContent.value -> {
                    (holder as PositionFourthTypeContent).bind(viewModel, redirect)
                }
                else -> {
                    (holder as EmptyState).bind()
                }
            }
        }
    }

    //0
    class PositionFirstTypeMedia(private val binding: RowTodayUpLeftBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the top-left card for a media item. Title and image are set only when present, so
         * a null field leaves whatever the reused view already shows. A click first calls redirect
         * with the item's action type text and actionId, then logs today_personal_click_media.
         */
        fun bind(itemRow: GetSuggestedActivities, redirect: (String, String?) -> Unit) {
            with(binding) {
                itemRow.title?.let {
                    txtFirstTypeMediaContent.text = it
                }
                lytTodayUpperLeft.setOnClickListener {
                    redirect.invoke(itemRow.notificationActionType.toString(), itemRow.actionId)
                    CountlyKeyValueEnum.today_personal_click_media.name.countlyCustomEvent()

                }
                itemRow.mediaFileUrl?.let {
                    Glide.with(imgFirstTypeMediaContent.context).load(it)
                        .into(imgFirstTypeMediaContent)
                }
                // Shown for every media item. PositionFirstTypeContent shares this layout but
                // never touches the button, so its rows keep the visibility the layout gives it.
                btnFirstTypePlayVideo.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Uses the same layout and fields as PositionFirstTypeMedia, but leaves the play button alone
     * and logs today_personal_click_written on click.
     */
    class PositionFirstTypeContent(private val binding: RowTodayUpLeftBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetSuggestedActivities, redirect: (String, String?) -> Unit) {
            with(binding) {
                itemRow.title?.let {
                    txtFirstTypeMediaContent.text = it
                }
                itemRow.mediaFileUrl?.let {
                    Glide.with(imgFirstTypeMediaContent.context).load(it)
                        .into(imgFirstTypeMediaContent)
                }
                lytTodayUpperLeft.setOnClickListener {
                    redirect.invoke(itemRow.notificationActionType.toString(), itemRow.actionId)
                    CountlyKeyValueEnum.today_personal_click_written.name.countlyCustomEvent()
                }

            }
        }

    }

    //1
    class Achievement(private val binding: RowTodayUpperRightBadgeCardBinding, private val clickListener: (GetSuggestedActivities) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the badge card: title goes to txtBadgeOfTheDay and description to txtBadgeTitle,
         * each only when non-null. A click passes the whole item to clickListener, with no
         * redirect and no analytics event here.
         */
        fun bind(
            itemRow: GetSuggestedActivities
        ) {
            with(binding) {
                itemRow.title?.let {
                    txtBadgeOfTheDay.text = it
                }
                itemRow.description?.let {
                    txtBadgeTitle.text = it
                }
                cardTodayBadge.setOnClickListener {
                    clickListener.invoke(itemRow)
                }
            }
        }

    }

    /**
     * Upper-right card for a Content item. It hides the play button on this shared layout, then
     * sets image and title when present. A click redirects, then logs
     * today_personal_click_written.
     */
    class PositionSecondTypeContent(private val binding: RowTodayUpperRightSpecialistCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            itemRow: GetSuggestedActivities, redirect: (String, String?) -> Unit
        ) {
            with(binding) {
                btnSecondTypePlayVideo.visibility = View.GONE
                itemRow.mediaFileUrl?.let {
                    Glide.with(imgSecondTypeMediaContent.context).load(it)
                        .into(imgSecondTypeMediaContent)
                }
                itemRow.title?.let {
                    txtSecondTypeMediaContent.text = it
                }
                lytTodayUpperRight.setOnClickListener {
                    redirect.invoke(itemRow.notificationActionType.toString(), itemRow.actionId)
                    CountlyKeyValueEnum.today_personal_click_written.name.countlyCustomEvent()
                }
            }
        }

    }

    /**
     * Media variant of the upper-right card. Its steps match PositionSecondTypeContent, except the
     * play button is shown and the event is today_personal_click_media.
     */
    class PositionSecondTypeMedia(private val binding: RowTodayUpperRightSpecialistCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            itemRow: GetSuggestedActivities, redirect: (String, String?) -> Unit
        ) {
            with(binding) {
                btnSecondTypePlayVideo.visibility = View.VISIBLE
                itemRow.mediaFileUrl?.let {
                    Glide.with(imgSecondTypeMediaContent.context).load(it)
                        .into(imgSecondTypeMediaContent)
                }
                itemRow.title?.let {
                    txtSecondTypeMediaContent.text = it
                }
                lytTodayUpperRight.setOnClickListener {
                    redirect.invoke(itemRow.notificationActionType.toString(), itemRow.actionId)
                    CountlyKeyValueEnum.today_personal_click_media.name.countlyCustomEvent()
                }
            }
        }

    }

    /**
     * Specialist variant of the upper-right card. It hides the play button like the Content
     * variant and logs today_personal_click_expert after redirecting.
     */
    class PositionSecondTypeSpecialist(private val binding: RowTodayUpperRightSpecialistCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            itemRow: GetSuggestedActivities, redirect: (String, String?) -> Unit
        ) {
            with(binding) {
                btnSecondTypePlayVideo.visibility = View.GONE
                itemRow.mediaFileUrl?.let {
                    Glide.with(imgSecondTypeMediaContent.context).load(it)
                        .into(imgSecondTypeMediaContent)
                }
                itemRow.title?.let {
                    txtSecondTypeMediaContent.text = it
                }
                lytTodayUpperRight.setOnClickListener {
                    redirect.invoke(itemRow.notificationActionType.toString(), itemRow.actionId)
                    CountlyKeyValueEnum.today_personal_click_expert.name.countlyCustomEvent()
                }
            }
        }

    }

    //2
    class PositionThirdTypeSpecialist(private val binding: RowTodayLowerLeftSuggestionCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Lower-left card for a specialist. txtYourCompleted is made INVISIBLE, so it still holds
         * its space, while icnCalendar keeps the visibility the layout defines. Image and title
         * are set when present, and a click redirects, then logs today_personal_click_expert.
         */
        fun bind(
            itemRow: GetSuggestedActivities, redirect: (String, String?) -> Unit
        ) {
            with(binding) {
                txtYourCompleted.visibility = View.INVISIBLE
                itemRow.mediaFileUrl?.let {
                    Glide.with(imgThirdTypeSpecialistProgram.context).load(it)
                        .into(imgThirdTypeSpecialistProgram)
                }
                itemRow.title?.let {
                    txtSuggestion.text = it
                }

                lytTodayLowerLeft.setOnClickListener {
                    redirect.invoke(itemRow.notificationActionType.toString(), itemRow.actionId)
                    CountlyKeyValueEnum.today_personal_click_expert.name.countlyCustomEvent()
                }

            }
        }

    }

    /**
     * Lower-left card for a program: hides the calendar icon and shows phase progress instead. A
     * click redirects, then logs today_personal_click_program.
     */
    class PositionThirdTypeProgram(private val binding: RowTodayLowerLeftSuggestionCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            itemRow: GetSuggestedActivities, redirect: (String, String?) -> Unit
        ) {
            with(binding) {
                icnCalendar.visibility = View.INVISIBLE
                itemRow.mediaFileUrl?.let {
                    Glide.with(imgThirdTypeSpecialistProgram.context).load(it)
                        .into(imgThirdTypeSpecialistProgram)
                }
                itemRow.title?.let {
                    txtSuggestion.text = it
                }
                // Progress is written only when both counts are present; otherwise the text stays
                // as the layout or an earlier bind left it. Example: completedPhaseCount 3 and
                // totalPhaseCount 5 build "3/5", which fills the placeholder in
                // R.string.yourCompleted.
                if (itemRow.completedPhaseCount != null && itemRow.totalPhaseCount != null) {
                    txtYourCompleted.text =
                        String.format(
                            binding.txtYourCompleted.context.getString(R.string.yourCompleted),
                            "${itemRow.completedPhaseCount}/${itemRow.totalPhaseCount}"
                        )
                }
                lytTodayLowerLeft.setOnClickListener {
                    redirect.invoke(itemRow.notificationActionType.toString(), itemRow.actionId)
                    CountlyKeyValueEnum.today_personal_click_program.name.countlyCustomEvent()
                }
            }
        }

    }

    /**
     * Lower-left card for a Content item. It hides the calendar icon and removes txtYourCompleted
     * with GONE, so unlike INVISIBLE it takes no space. A click logs today_personal_click_program,
     * the same event PositionThirdTypeProgram uses.
     */
    class PositionThirdTypeContent(private val binding: RowTodayLowerLeftSuggestionCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            itemRow: GetSuggestedActivities, redirect: (String, String?) -> Unit
        ) {
            with(binding) {
                icnCalendar.visibility = View.INVISIBLE
                txtYourCompleted.visibility = View.GONE
                itemRow.mediaFileUrl?.let {
                    Glide.with(imgThirdTypeSpecialistProgram.context).load(it)
                        .into(imgThirdTypeSpecialistProgram)
                }
                itemRow.title?.let {
                    txtSuggestion.text = it
                }
                lytTodayLowerLeft.setOnClickListener {
                    redirect.invoke(itemRow.notificationActionType.toString(), itemRow.actionId)
                    CountlyKeyValueEnum.today_personal_click_program.name.countlyCustomEvent()
                }
            }
        }

    }

    //3
    class PositionFourthTypeMedia(private val binding: RowTodayLowerRightMediaCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Lower-right card for media. It shows the play button, sets image and title when present,
         * and fills txtDuration only when duration is non-null. A click redirects, then logs
         * today_personal_click_media.
         */
        fun bind(
            itemRow: GetSuggestedActivities, redirect: (String, String?) -> Unit
        ) {
            with(binding) {
                btnFourthTypePlayVideo.visibility = View.VISIBLE
                itemRow.mediaFileUrl?.let {
                    Glide.with(imgFourthTypeMediaContent.context).load(it)
                        .into(imgFourthTypeMediaContent)
                }
                itemRow.title?.let {
                    txtFourthTypeMediaContent.text = it
                }
                itemRow.duration?.let {
                    // The builder is only a buffer that formatElapsedTime clears and refills; its
                    // starting text does not set the format.
                    val sb0 = StringBuilder("MM:SS")
                    // The value is read as a count of seconds, passed through Int to Long, and
                    // formatted as MM:SS below one hour and H:MM:SS from one hour up. Example: 125
                    // gives "02:05" and 3725 gives "1:02:05".
                    txtDuration.text = DateUtils.formatElapsedTime(sb0, it.toInt().toLong())
                }
                lytTodayLowerRight.setOnClickListener {
                    redirect.invoke(itemRow.notificationActionType.toString(), itemRow.actionId)
                    CountlyKeyValueEnum.today_personal_click_media.name.countlyCustomEvent()
                }
            }
        }

    }

    /**
     * Lower-right card for a Content item. It hides the whole duration block as INVISIBLE, keeping
     * its space, and never reads duration. A click logs today_personal_click_written.
     */
    class PositionFourthTypeContent(private val binding: RowTodayLowerRightMediaCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            itemRow: GetSuggestedActivities, redirect: (String, String?) -> Unit
        ) {
            with(binding) {
                lytDuration.visibility = View.INVISIBLE
                itemRow.mediaFileUrl?.let {
                    Glide.with(imgFourthTypeMediaContent.context).load(it)
                        .into(imgFourthTypeMediaContent)
                }
                itemRow.title?.let {
                    txtFourthTypeMediaContent.text = it
                }
                lytTodayLowerRight.setOnClickListener {
                    redirect.invoke(itemRow.notificationActionType.toString(), itemRow.actionId)
                    CountlyKeyValueEnum.today_personal_click_written.name.countlyCustomEvent()
                }
            }
        }
    }


    /**
     * Row for items whose view type has no mapped holder. bind sets nothing, so the row shows only
     * what the RowTodayEmptyStateBinding layout holds.
     */
    class EmptyState(private val binding: RowTodayEmptyStateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }
    }
}
