/*
 * Shows FAQs of the type named in the fragment arguments and offers a way to open a support
 * conversation. onViewCreated reads faqType, attaches the adapter, registers observers on three
 * view-model loaders, and only then starts the FAQ load. Tapping the support layout starts a
 * chain: the support user id is fetched and stored on the view model, then a conversation check
 * runs, and its success navigates to the conversation screen. Play taps open the full-screen video
 * screen. onResume configures the activity's shared navigation bar.
 */
package com.renvirio.android.views.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.support.GetFaqsResponse
import com.renvirio.android.data.remote.model.support.GetSupportUserIdResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.SupportFaqFragmentBinding
import com.renvirio.android.helpers.ClickListener

import de.hdodenhof.circleimageview.CircleImageView

import org.koin.androidx.viewmodel.ext.android.viewModel

class SupportFaqFragment : BaseFragment() {
    private val viewModel: SupportFaqViewModel by viewModel()
    private lateinit var binding: SupportFaqFragmentBinding
    /**
     * Stays empty when the arguments carry no faqType.
     */
    private var faqType = ""


    /**
     * This is lazy because videoPlayClickListener is declared further down. An eager initializer
     * would run before that property is set. The adapter is first built in loadAdapterRecycler,
     * after all properties exist.
     */
    private val faqAdapter: FaqsRecyclerAdapter by lazy {
        FaqsRecyclerAdapter(videoPlayClickListener)
    }
    private val getFaqsObserver: Observer<UIState<List<GetFaqsResponse>>> =
        Observer { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                    // Each loader's Loading state drives the same loading indicator from
                    // BaseFragment.
                    showLoading.value = uiState.isLoading
                }
                is UIState.Success -> {
                    uiState.data?.let {
                        // The adapter's list is replaced wholesale. A Success with null data
                        // leaves the previous list shown.
                        faqAdapter.faqList.clear()
                        faqAdapter.faqList.addAll(it)
                        faqAdapter.notifyDataSetChanged()
                    }
                }
                is UIState.Failure -> {
                    // A failed FAQ load is only printed. Only the conversation check shows a
                    // dialog to the user.
                    print(uiState.exception)
                }
            }
        }

    private val getSupportUserIdObserver: Observer<UIState<GetSupportUserIdResponse>> =
        Observer { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                    showLoading.value = uiState.isLoading
                }
                is UIState.Success -> {
                    uiState.data?.let {
                        // The id is stored on the view model first. The conversation check starts
                        // only after the support id request succeeds with data.
                        viewModel.userProfileId = it.userId
                        viewModel.checkConversation.load()
                    }
                }
                is UIState.Failure -> {
                    print(uiState.exception)
                }
            }
        }

    private val checkConversationObserver: Observer<UIState<CheckConversationResponse>> =
        Observer { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                    showLoading.value = uiState.isLoading
                }
                is UIState.Success -> {
                    uiState.data?.let {
                        val bundle = bundleOf("conversationId" to it.conversationId)
                        bundle.putString("userProfileId",it.userId)
                        bundle.putString("userName",it.userName)
                        bundle.putString("userProfilePhoto",it.userProfilePhoto)
                        // The nullable flags are compared with true, so a null value becomes false
                        // in the bundle.
                        bundle.putBoolean("isSpecialistAvailable",it.isSpecialistAvailable == true)
                        bundle.putBoolean("showAttachment",it.showAttachment == true)
                        findNavController().navigate(R.id.conversationFragment,bundle)
                    }
                }
                is UIState.Failure -> {
                    print(uiState.exception)
                    // The error's title and description are shown to the user in a dialog.
                    showDialog(uiState.exception.title,uiState.exception.description) 
                }
            }
        }

    private val lytSupportClickListener = View.OnClickListener {
        viewModel.getSupportUserId.load()
    }

    private val videoPlayClickListener = object : ClickListener<GetFaqsResponse>{
        override fun onItemClicked(item: GetFaqsResponse) {
            // The item's videoFileUrl is passed unchanged to the video screen under the "videoUrl"
            // key.
            val bundle  = bundleOf("videoUrl" to item.videoFileUrl)
            findNavController().navigate(R.id.videoPlayFullFragment,bundle)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SupportFaqFragmentBinding.inflate(LayoutInflater.from(requireContext()),container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is read only when arguments exist and contain the key. Otherwise faqType
        // keeps its default.
        if (arguments!==null && requireArguments().containsKey("faqType")){
            faqType = requireArguments().getString("faqType").toString()
        }
        initialize()
    }

    /**
     * The click listener, adapter and observers are all in place before loadInitData starts the
     * request.
     */
    private fun initialize(){
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun setClickListener(){
        binding.lytSupport.setOnClickListener(lytSupportClickListener)
    }

    private fun loadAdapterRecycler(){
            binding.recyclerFaq.adapter = faqAdapter
    }

    private fun setObservers(){
        // The observers are bound to the view lifecycle. They are removed when the view is
        // destroyed and registered again when it is recreated.
        viewModel.getFaqs.state.observe(viewLifecycleOwner,getFaqsObserver)
        viewModel.getSupportUserId.state.observe(viewLifecycleOwner,getSupportUserIdObserver)
        viewModel.checkConversation.state.observe(viewLifecycleOwner,checkConversationObserver)
    }

    private fun loadInitData(){
        // The type is copied into the view model before getFaqs.load(), so the load starts with
        // the value read from the arguments.
        viewModel.faqType = faqType
        viewModel.getFaqs.load()
    }

    /**
     * The navigation bar belongs to the activity, so this fragment sets every element it relies on
     * each time it resumes. The cast throws if the host is not an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).run {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.faqs)
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
        }
    }

}
