/*
 * Shows one content item. The id comes from the arguments (phaseId is optional), goes to the view
 * model, and the loaded GetContentResponse is drawn into the views by setupUI. The fetch, like and
 * save calls all report to one observer, so each of their responses redraws the whole screen from
 * the server's data. Sharing has its own observer, which hands the returned URL and texts to
 * shareUrl. The fragment also reconfigures the host activity's toolbar and bottom navigation in
 * onResume and puts them back when the view or fragment is destroyed.
 */
package com.renvirio.android.views.content.contentDetail

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.contentSources.ContentSources
import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.data.remote.model.relatedContent.RelatedContent
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.suggestionItem.SuggestionItem
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ContentDetailFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.DeeplinkUrlTypeEnum
import com.renvirio.android.helpers.enums.RelatedContentTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.GlideImageGetter
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.helpers.utils.countlyCustomEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implementing ClickListener<RelatedContent> lets the related-content adapter report taps straight
 * back to onItemClicked.
 */
class ContentDetailFragment : BaseFragment(), ClickListener<RelatedContent> {
    private lateinit var binding: ContentDetailFragmentBinding
    private val viewModel by viewModel<ContentDetailViewModel>()
    /**
     * Created on first use in loadAdapterRecycler with an empty list. setupUI later replaces the
     * contents of contentFilterList in place rather than building a new adapter.
     */
    private val adapter by lazy {
        ContentDetailRelatedAdapter(
            arrayListOf(),
            listener = this
        )
    }
    /**
     * The lambda forwards each tapped source row to sourcesClickListener.
     */
    private val sourcesAdapter by lazy {
        ContentDetailSourcesAdapter(arrayListOf(), listener = {
            sourcesClickListener(it)
        })
    }

    /**
     * Starts empty and is overwritten from the arguments in onViewCreated, before any load is
     * started.
     */
    var contentId: String = ""
    /**
     * Holds the response's suggestion item so the content action button can read its action type
     * and id. It is only replaced when a response carries a non-null suggestion item.
     */
    private var item: SuggestionItem? = null
    private var phaseId: String? = null
    /**
     * Filled from the response title and passed on to the sources screen. It stays empty until a
     * response with a title has arrived.
     */
    var title: String = ""

    companion object {
        /**
         * Only contentId is put in the bundle, so a fragment built here reads no phaseId and
         * leaves the view model's phaseId untouched.
         */
        fun newInstance(contentId: String): ContentDetailFragment {
            val bundle = Bundle()
            bundle.putString("contentId", contentId)
            val fragment = ContentDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = ContentDetailFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string rather than null, because the view model's
        // contentId is a non-null String.
        contentId = requireArguments().getString("contentId") ?: ""
        phaseId = requireArguments().getString("phaseId")
        initialize()
    }

    /**
     * Observers are registered before load() is called. Click listeners are attached last, once
     * the view model has its ids.
     */
    fun initialize() {
        loadAdapterRecycler()
        setObservers()
        loadInitData()
        setClickListener()
    }

    fun loadAdapterRecycler() {
        binding.relatedRecycler.adapter = adapter

        binding.rcyclerSources.adapter = sourcesAdapter
        // With nested scrolling off, the sources list moves with its parent's scroll instead of
        // scrolling on its own.
        binding.rcyclerSources.isNestedScrollingEnabled = false
        // Tells RecyclerView that adapter changes never alter the list's own size, so it can skip
        // a relayout on notifyDataSetChanged.
        binding.rcyclerSources.setHasFixedSize(true)
    }

    /**
     * The font-size icon belongs to the activity's toolbar, not to this binding, so it is looked
     * up through the activity.
     */
    fun setClickListener() {
        binding.liked.setOnClickListener(clapHandsClickListener)
        binding.imgBookmark.setOnClickListener(savedClickListener)
        binding.imgShare.setOnClickListener(shareClickListener)
        binding.btnContentAction.setOnClickListener(contentActionClickListener)
        binding.lytSourcesTitle.setOnClickListener(sourcesTitleClickListener)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn)
            .setOnClickListener(btnSelectFontSizeClickListener)
    }

    /**
     * Like and save reuse getContentByIdObserver, so their states must carry a GetContentResponse,
     * and each success re-runs setupUI with the returned data.
     */
    fun setObservers() {
        viewModel.getContentById.state.observe(viewLifecycleOwner, getContentByIdObserver)
        viewModel.likeContent.state.observe(viewLifecycleOwner, getContentByIdObserver)
        viewModel.saveContent.state.observe(viewLifecycleOwner, getContentByIdObserver)
        viewModel.getShareUrl.state.observe(viewLifecycleOwner, getShareUrlObserver)
    }

    fun loadInitData() {
        // The ids have to be on the view model before load() is called.
        viewModel.contentId = contentId
        // phaseId is copied only when it is non-empty, so otherwise the view model keeps whatever
        // value it already had.
        if (!phaseId.isNullOrEmpty()) {
            viewModel.phaseId = phaseId!!
        }
        viewModel.getContentById.load()
        // 0 means no size has been chosen yet. A stored value comes from resources.getDimension,
        // which is already in pixels, hence COMPLEX_UNIT_PX.
        val fontSize = PreferenceConnector.readFloat("fontSize", 0.toFloat())
        if (fontSize != 0.toFloat()) binding.txtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize)
    }

    internal fun sourcesClickListener(item: ContentSources) {
        // The sources screen gets the source URL and the current title; the title is empty if no
        // response has set it yet.
        val bundle = bundleOf("url" to item.url)
        bundle.putString("title", title)
        findNavController().navigate(R.id.contentDetailSourcesFragment, bundle)
    }

    /**
     * Toggles the sources list using the tag on lnrSources. Trace: the tag starts null, so the
     * first tap takes the else branch (collapse, tag 0). The next tap sees tag 0, which is not
     * null and not 1, so it expands and sets tag 1. The tap after that collapses again.
     */
    private fun getSourcesList() {
        // lytView is made visible on every toggle and hidden again only in the expand branch.
        binding.lytView.visibility = View.VISIBLE
        // tag 1 marks the sources list as expanded
        if (binding.lnrSources.tag != null && binding.lnrSources.tag != 1) {
            binding.lytView.visibility = View.GONE
            binding.icnArrow.setImageResource(R.drawable.icn_arrow_down_black)
            binding.lnrSources.tag = 1
            val animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down_gamification)
            binding.rcyclerSources.startAnimation(animation)
            binding.rcyclerSources.visibility = View.VISIBLE
        } else {
            binding.icnArrow.setImageResource(R.drawable.icn_arrow_right_black)
            binding.lnrSources.tag = 0
            val animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up_gamification)
            binding.rcyclerSources.startAnimation(animation)
            // Hiding is delayed 400 ms so the slide-up animation can play before the list is set
            // to GONE.
            Handler(Looper.getMainLooper()).postDelayed({
                run {
                    binding.rcyclerSources.visibility = View.GONE
                }
            }, 400)
        }
    }

    /**
     * Each field is applied only when it is non-null, so a field missing from a later like or save
     * response leaves whatever the views already show.
     */
    private fun setupUI(response: GetContentResponse) {
        // The subcategory name is written both to the screen and to the activity's toolbar title.
        response.subCategoryName?.let {
            binding.txtInfo.text = it
            (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = it
        }
        response.title?.let {
            binding.txtContentTitle.text = it
            title = it
        }
        response.createdTime?.let {
            binding.txtDate.text = ConvertDateTime().convertDateMonthlyName(it)
        }
        response.mediaUrl?.let {
            Glide.with(binding.imgArticle.context).load(it).into((binding.imgArticle))
        }
        // Passing the image getter means the HTML's img sources are resolved through
        // GlideImageGetter while fromHtml parses the text.
        response.htmlText?.let {
            val imageGetter = GlideImageGetter(requireContext(), binding.txtContent)
            // API 24 and above take the flags overload; older versions fall back to the
            // three-argument form. Both results are cast to Spannable for the TextView.
            val htmlText: Spannable = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY, imageGetter, null) as Spannable
            } else {
                Html.fromHtml(it, imageGetter, null) as Spannable
            }
            binding.txtContent.text = htmlText
            // LinkMovementMethod makes links in the parsed HTML respond to taps.
            binding.txtContent.movementMethod = LinkMovementMethod.getInstance()
        }
        response.suggestionItem?.let {
            item = it
        }
        response.relatedContents?.let {
            // An empty list hides the related section, while a null list leaves it as it was. A
            // non-empty list replaces the adapter's items and redraws them.
            if (it.isEmpty()) {
                binding.lnrRelated.visibility = View.GONE
            } else {
                adapter.contentFilterList.clear()
                adapter.contentFilterList.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
        response.contentGroupName?.let {
            binding.txtSeries.visibility = View.VISIBLE
            binding.txtSeries.text = it
        }
        response.likeCount?.let {
            // A count of zero or below shows blank text instead of the number, so 0 displays
            // nothing and 5 displays "5".
            if (it <= 0) {
                binding.txtLiked.text = ""
            } else {
                binding.txtLiked.text = it.toString()
            }
        }
        response.isliked?.let {
            // Any non-zero value counts as liked, for example 1 or -1.
            if (it != 0) {
                binding.liked.setImageResource(R.drawable.icn_liked_selected)
            } else {
                binding.liked.setImageResource(R.drawable.icn_like_black)
            }
        }
        // The saved flag follows the same rule: any non-zero value shows the active bookmark icon.
        response.isSaved?.let {
            if (it != 0) {
                binding.imgBookmark.setImageResource(R.drawable.icn_collection_active)
            } else {
                binding.imgBookmark.setImageResource(R.drawable.icn_collection_inactive)
            }
        }
        // isNullOrEmpty covers both null and empty tags and hides the layout. Otherwise the text
        // is split on commas with no trimming, so "a, b" gives "a" and " b".
        response.tags.let {
            if (it.isNullOrEmpty()) {
                binding.lytTag.visibility = View.GONE
            } else {
                binding.lytTag.visibility = View.VISIBLE
                val array = it.split(",")
                // Old tag views are cleared before the new adapter is set, so a redraw after like
                // or save does not leave the previous tags in place.
                binding.lytTag.removeAllViews()
                binding.lytTag.adapter = ContentDetailFragmentSetupUIClosure1x12x1(array, this,  binding.lytTag)
            }
        }
        // A non-null suggestion item fills the action button and its description, leaving the
        // layout's own text for any null field. A null suggestion item hides the whole action
        // block.
        response.suggestionItem?.let {
            it.buttonText?.let { text -> binding.btnContentAction.text = text }
            it.description?.let { text -> binding.txtContentActionDescription.text = text }
        } ?: run {
            binding.lytContentAction.visibility = View.GONE
        }
        // Non-empty sources replace the adapter's list, an empty list hides the sources section,
        // and null leaves both alone.
        response.contentSources?.let {
            if (it.isNotEmpty()) {
                sourcesAdapter.sourcesList.clear()
                sourcesAdapter.sourcesList.addAll(it)
                sourcesAdapter.notifyDataSetChanged()
            } else {
                binding.lnrSources.visibility = View.GONE
            }
        }
    }

    /**
     * Loading sets the base fragment's showLoading flag. A success without data does nothing, and
     * a failure shows the error's title and description in a dialog.
     */
    private val getContentByIdObserver = Observer<UIState<GetContentResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { response ->
                setupUI(response)
            }
            is UIState.Failure -> {
                // print writes to standard output, not to the Android log.
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * Only success and failure are handled here; loading and any other state fall through to the
     * empty branch.
     */
    private val getShareUrlObserver = Observer<UIState<GetShareUrlResponse>> {
        when (it) {
            is UIState.Success -> it.data?.let { response ->
                shareUrl(
                    response.shareUrl,
                    response.shareText,
                    response.shareTitle
                )
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
            else -> {}
        }
    }

    private val clapHandsClickListener = View.OnClickListener {
        // Sends the like request and records a custom analytics event named after the enum
        // constant.
        viewModel.likeContent.load()
        CountlyKeyValueEnum.content_like_click.name.countlyCustomEvent()
    }

    private val savedClickListener = View.OnClickListener {
        // The result comes back through getContentByIdObserver, which redraws the bookmark icon.
        viewModel.saveContent.load()
    }

    private val shareClickListener = View.OnClickListener {
        // The deeplink type is assigned to the view model before load() is called for the share
        // URL.
        viewModel.type = DeeplinkUrlTypeEnum.CONTENT.value
        viewModel.getShareUrl.load()
    }

    private val btnSelectFontSizeClickListener = View.OnClickListener {
        selectFontSize()
    }

    /**
     * Inflates one hashtag view with attachToRoot false, sets its text, and then appends it to the
     * given layout with addView.
     */
    fun addView(lytTag: LinearLayout, it: String) {
        val hashtagView = LayoutInflater.from(requireContext()).inflate(
            R.layout.custom_hashtag_view, lytTag, false
        )
        val textView = hashtagView.findViewById<TextView>(R.id.txtPopulate)
        textView.text = it
        lytTag.addView(hashtagView)

    }

    /**
     * Opens a bottom dialog with three font sizes. The current one is highlighted by exact float
     * equality with the dimension values, so a stored 0 or any other value highlights none. Each
     * choice saves the size and applies it at once, in the same pixel unit that loadInitData reads
     * back.
     */
    private fun selectFontSize() {
        val dialog = Dialog(requireActivity())
        // With a null root, the popup's own root layout parameters are not applied, which is why
        // the window size is set explicitly below.
        val view = requireActivity().layoutInflater.inflate(R.layout.content_select_font_size_popup, null)
        dialog.setContentView(view)
        dialog.show()

        val txtFontSizeFirst = view.findViewById<TextView>(R.id.txtFontSizeFirst)
        val txtFontSizeSecond = view.findViewById<TextView>(R.id.txtFontSizeSecond)
        val txtFontSizeThird = view.findViewById<TextView>(R.id.txtFontSizeThird)

        val fontSize=PreferenceConnector.readFloat("fontSize",0.toFloat())

        if (fontSize==resources.getDimension(R.dimen.font16))
        {
            txtFontSizeFirst.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.platinum))
        }
        else if(fontSize==resources.getDimension(R.dimen.font18))
        {
            txtFontSizeSecond.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.platinum))
        }
        else if (fontSize==resources.getDimension(R.dimen.font21))
        {
            txtFontSizeThird.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.platinum))
        }

        txtFontSizeFirst.setOnClickListener {
           PreferenceConnector.writeFloat("fontSize",resources.getDimension(R.dimen.font16))
            binding.txtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.font16))
            dialog.dismiss()
        }

        txtFontSizeSecond.setOnClickListener {
            PreferenceConnector.writeFloat("fontSize",resources.getDimension(R.dimen.font18))
            binding.txtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.font18))
            dialog.dismiss()
        }

        txtFontSizeThird.setOnClickListener {
            PreferenceConnector.writeFloat("fontSize",resources.getDimension(R.dimen.font21))
            binding.txtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.font21))
            dialog.dismiss()
        }

        // A transparent background, bottom gravity and full width make the dialog sit as a sheet
        // along the bottom edge.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Text items open this same destination with the new contentId and pop the current one, so the
     * back stack does not grow with each hop. Media items go to the player under the
     * mediaContentId key, and other types are ignored.
     */
    override fun onItemClicked(item: RelatedContent) {
        val bundle = bundleOf("contentId" to item.id)
        if( item.relatedContentType == RelatedContentTypeEnum.Text.value)
            findNavController().navigate(R.id.contentDetailFragment, bundle,NavOptions.Builder().setPopUpTo(R.id.contentDetailFragment, true).build())
        else if( item.relatedContentType == RelatedContentTypeEnum.Media.value) {
            val mediaBundle = bundleOf("mediaContentId" to item.id)
            findNavController().navigate(R.id.customMediaPlayerFragment, mediaBundle)
        }

    }

    /**
     * Each time the fragment resumes, it sets the activity's toolbar for this screen: back arrow,
     * font-size icon, title, no side texts, and no bottom navigation.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        activity.findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.homePageBackgroundColor)
        activity.findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        activity.findViewById<ImageView>(R.id.icn).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icn).setImageResource(R.drawable.icn_typo)
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
    }

    /**
     * Restores the toolbar color and bottom navigation that onResume changed. onDestroyView below
     * does the same and runs before this.
     */
    override fun onDestroy() {
        super.onDestroy()
        val activity = activity as AppCompatActivity
        activity.findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val activity = activity as AppCompatActivity
        activity.findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }

    private val contentActionClickListener = View.OnClickListener {
        // Passes the stored suggestion item's action type, as text, and its action id on to
        // redirectByModel.
        redirectByModel(item?.buttonActionType.toString(), item?.buttonActionId)
    }

    private val sourcesTitleClickListener = View.OnClickListener {
        // The sources header toggles the sources list open or closed.
        getSourcesList()
    }

}
