/*
 * Shows a paged list of users, or a list passed in through the fragment arguments. onViewCreated
 * reads the arguments, then initialize registers the observer, builds the adapter and pagination,
 * and starts the first load. When no list was passed, each load sets filterType and the
 * pagination's current page on the view model and triggers its getUserList action. The observer
 * appends each returned page to the adapter, or shows the empty layout when the first page is
 * empty. onResume sets up the host activity's shared toolbar and bottom navigation.
 */
package com.renvirio.android.views.challenges.userList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.customViews.RecyclerViewPagination

import kotlinx.android.synthetic.main.user_list_fragment.view.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class UserListFragment : BaseFragment() {

    private val viewModel: UserListViewModel by viewModel()
    lateinit var adapter: UserListAdapter
    private lateinit var pagination: RecyclerViewPagination


    /**
     * Sent to the view model with every request; getInt leaves it at 0 when the argument is
     * missing.
     */
    private var filterType: Int = 0

    private var userList: ArrayList<UsersResponse> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.user_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments, so a filterType bundle must
        // always be supplied.
        filterType = requireArguments().getInt("filterType")

        // A list passed under "usersResponse" replaces the network fetch for this fragment.
        if (arguments != null && requireArguments().containsKey("usersResponse")) {
            userList = requireArguments().getParcelableArrayList("usersResponse")!!
        }

        initialize()

    }


    /**
     * The adapter and pagination must exist before loadInitData, which reads both lateinit fields
     * and would throw otherwise.
     */
    private fun initialize() {
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.getUserList.state.observe(viewLifecycleOwner, getUserListObserver)
    }

    private fun loadAdapterRecycler() {
        adapter = UserListAdapter(ArrayList())
        view!!.recyclerFriendList.adapter = adapter
        pagination =
            RecyclerViewPagination(
                view!!.recyclerFriendList
            ) {
                // Runs each time pagination asks for more rows. With a preloaded list, this does
                // nothing once the adapter holds that list.
                loadInitData()
            }
    }

    private fun loadInitData() {
        // An empty or missing preloaded list means the data comes from the server, one page per
        // call.
        if (userList.isNullOrEmpty()){
            viewModel.apply {
                this.filterType = this@UserListFragment.filterType
                this.pageNumber = pagination.currentPage
            }.getUserList.load()
        }else if (adapter.friendList.isEmpty()){
            adapter.friendList.addAll(userList)
            adapter.notifyDataSetChanged()
        }

    }

    private val getUserListObserver = Observer<UIState<List<UsersResponse>>> {
        when (it) {
            is UIState.Loading -> {
                // Drives the base fragment's loading indicator and blocks pagination from asking
                // for more rows during a request.
                showLoading.value = it.isLoading
                pagination.isLoading(it.isLoading)
            }
            is UIState.Success -> {
                it.data?.let { list ->
                    if (list.isNullOrEmpty()) {
                        // Only an empty first page means there are no users. For example, an empty
                        // page 3 just marks the end and leaves pages 1 and 2 shown.
                        if (pagination.currentPage == 1) {
                            view!!.lytEmpty.visibility = View.VISIBLE
                            view!!.recyclerFriendList.visibility = View.GONE
                        }
                        pagination.onLast(true)
                    } else {
                        view!!.lytEmpty.visibility = View.GONE
                        view!!.recyclerFriendList.visibility = View.VISIBLE
                        // Pages are appended, so the adapter grows with each successful load.
                        adapter.friendList.let { friendList ->
                            friendList.addAll(list)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                // The failure's title and description are shown to the user in a dialog.
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * The toolbar and bottom navigation belong to the activity, so they are set again each time
     * this fragment resumes. The casts require the host to be an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.personsList)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }


}
