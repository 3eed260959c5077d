/*
 * Shows a paged list of the users who liked one message, with follow, message and profile actions
 * on each row. onActivityCreated reads the optional messageId argument, then initialize builds the
 * adapter and pagination, attaches the LiveData observers and requests the first page. Each page
 * request copies messageId and the pagination's current page into the view model before calling
 * load. The observers react to the view model's UIState emissions: they append liker pages, swap
 * in a row after a follow change, or navigate to a conversation. The selectedPosition field links
 * a follow click to the row that its later result replaces.
 */
package com.renvirio.android.views.likedList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.views.persons.PersonsAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class LikedListFragment : BaseFragment(),
    ClickListener<UsersResponse> {
    private lateinit var adapter: PersonsAdapter
    private lateinit var pagination: RecyclerViewPagination
    /**
     * Row index of the most recent follow/unfollow click; followUserObserver writes the returned
     * user back at this index.
     */
    var selectedPosition = 0
    val viewModel by viewModel<LikedListViewModel>()
    /**
     * Stays empty when the fragment has no arguments, has no "messageId" key, or the stored value
     * is null.
     */
    var messageId = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.liked_list_fragment, container, false)
    }

    companion object {
        fun newInstance() =
            LikedListFragment()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null && requireArguments().containsKey("messageId")){
            messageId = requireArguments().getString("messageId") ?: ""

        }
        // Runs after the view exists, because initialize uses requireView and viewLifecycleOwner.
        initialize()
    }

    /**
     * pagination is lateinit and loadInitData reads it, so loadAdapterRecycler must run before
     * loadInitData or the first load throws.
     */
    private fun initialize(){
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler(){
        adapter = PersonsAdapter(ArrayList(),requireContext(),followUnFollowClickListener,this,messageListener)
        requireView().findViewById<RecyclerView>(R.id.likedListRecycler).adapter = adapter
        // The pagination callback reuses loadInitData, so each further page is requested with
        // whatever page number RecyclerViewPagination holds in currentPage at that moment.
        pagination = RecyclerViewPagination(requireView().findViewById(R.id.likedListRecycler)){
            loadInitData()
        }
    }

    /**
     * The view model reads messageId and pageNumber as fields during load, so both are set before
     * the call.
     */
    private fun loadInitData() {
        viewModel.messageId = messageId
        viewModel.pageNumber = pagination.currentPage
        viewModel.getMessageLikers.load()

    }


    private fun setObservers() {
        viewModel.followUser.state.observe(viewLifecycleOwner, followUserObserver)
        viewModel.getMessageLikers.state.observe(viewLifecycleOwner, getMessageLikersObserver)
        viewModel.checkConversation.state.observe(viewLifecycleOwner,checkConversationObserver)
    }

    /**
     * Loading drives both the shared spinner and the pagination's loading flag, which lets the
     * pagination know a request is in flight. A null Success payload changes nothing.
     */
    private val getMessageLikersObserver = Observer<UIState<List<UsersResponse>?>> {
        if (it is UIState.Loading){
            showLoading.value = it.isLoading
            pagination.isLoading(it.isLoading)

        }else if (it is UIState.Success){
            val data = it.data
            if (data != null) {
                if (data.isNotEmpty()){
                    requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.likedListRecycler).visibility = View.VISIBLE
                    // Pages are appended, not replaced, so the list grows across pages. For
                    // example, if page 1 returns 10 users and page 2 returns 0, the list keeps its
                    // 10 rows and pagination is marked as finished.
                    adapter.personList.addAll(data)
                   adapter.notifyDataSetChanged()
                }else{
                    // The empty layout appears only when the first page is empty. A later empty
                    // page just ends pagination and leaves the rows already shown.
                    if (pagination.currentPage == 1){
                        requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.likedListRecycler).visibility = View.GONE
                    }
                    pagination.onLast(true)
                }
            }
        }else if (it is UIState.Failure){
            System.out.print(it.exception)
            showDialog(
                it.exception.title,it.exception.description
            )
        }
    }

    /**
     * Only the single row at selectedPosition is refreshed, with notifyItemChanged, instead of
     * redrawing the whole list.
     */
    private val followUserObserver = Observer<UIState<UsersResponse?>> {
        if (it is UIState.Loading){
            showLoading.value = it.isLoading
        }else if (it is UIState.Success){
            // Replace the clicked row with the user's updated follow state
            it.data?.let {
                adapter.personList[selectedPosition] = it
                adapter.notifyItemChanged(selectedPosition)
            }
        }else if (it is UIState.Failure){
            System.out.print(it.exception)
            showDialog(
                it.exception.title,it.exception.description
            )
        }
    }

    /**
     * On success, the conversation id and the other user's details go into the bundle that the
     * conversation screen receives. A null payload leaves the screen where it is.
     */
    private val checkConversationObserver = Observer<UIState<CheckConversationResponse?>> {
        if (it is UIState.Loading){
            showLoading.value = it.isLoading
        }else if (it is UIState.Success){
            it.data?.let {
               val  bundle = bundleOf(
                    "conversationId" to it.conversationId)
                bundle.putString("userProfileId",it.userId)
                bundle.putString("userName",it.userName)
                bundle.putString("userProfilePhoto",it.userProfilePhoto)
                bundle.putBoolean("isSpecialistAvailable",it.isSpecialistAvailable)
                bundle.putBoolean("showAttachment",it.showAttachment)
                findNavController().navigate(
                    R.id.conversationFragment,bundle
                )
            }
        }else if (it is UIState.Failure){
            System.out.print(it.exception)
            showDialog(
                it.exception.title,it.exception.description
            )
        }
    }

    /**
     * A row with a null id sends no request, but selectedPosition is still updated to that row.
     */
    private val followUnFollowClickListener = object : ClickListenerPosition<UsersResponse,Int>{
        override fun onItemClicked(item: UsersResponse, position: Int) {
           item.id?.let {
               viewModel.friendId = it
               viewModel.followUser.load()
           }
            selectedPosition = position
        }

    }

    /**
     * Stores the row user's id as friendId, then asks the view model whether a conversation
     * exists. The answer reaches checkConversationObserver.
     */
    private val messageListener = object : ClickListener<UsersResponse>{
        override fun onItemClicked(item: UsersResponse) {
            item.id?.let {
                viewModel.friendId = it
                viewModel.checkConversation.load()
            }
        }

    }

    private fun setClickListener() {

    }

    /**
     * Tapping the row body opens that user's profile. If item.id is null, the bundle carries a
     * null userProfileId.
     */
    override fun onItemClicked(item: UsersResponse) {
        val bundle = bundleOf("userProfileId" to item.id)
        findNavController().navigate(
            R.id.profileUsersFragment,
            bundle
        )
    }

    /**
     * The nav bar belongs to the host activity and is shared between screens, so it is set up
     * again each time this screen resumes: title, back arrow visible, other icons and texts
     * hidden. The cast needs the host to be an AppCompatActivity whose layout has all of these
     * ids.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.likedListTitle)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).isVisible = false
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).isVisible = false
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
    }

}
