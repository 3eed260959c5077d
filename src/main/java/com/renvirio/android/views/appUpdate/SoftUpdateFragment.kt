/*
 * Shows an optional update screen that lets the user update from the store or skip ahead. Update
 * opens the appUrl string resource with an ACTION_VIEW intent. Skip launches a coroutine that
 * reads the stored users and picks the next destination. It goes to the email-or-number screen
 * when no user exists, the token is empty or isDataSet is not true. Otherwise it goes to one of
 * two home screens, chosen by the showNewToday preference.
 */
package com.renvirio.android.views.appUpdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.repository.UserDataRepositoryImp
import com.renvirio.android.helpers.utils.PreferenceConnector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SoftUpdateFragment : BaseFragment() {
    /**
     * Filled from the isDataSet preference in initialize; goTo treats only true as set, so false
     * and null both count as unset.
     */
    var isDataSet: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.soft_update_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    fun initialize() {
        isDataSet = PreferenceConnector.readBoolean("isDataSet", false)
        setClickListener()
    }

    fun setClickListener() {
        requireView().findViewById<TextView>(R.id.skip).setOnClickListener {
            // The coroutine is bound to the view lifecycle, so it is cancelled if the view is
            // destroyed before navigation runs.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                goTo()
            }
        }
        requireView().findViewById<Button>(R.id.btnUpdate).setOnClickListener {
            goToUpdateApp()
        }
    }

    private suspend fun goTo() {
        val userDataRepositoryImp = UserDataRepositoryImp(requireActivity().application)
        val userList: List<UserData>? = userDataRepositoryImp.getAll()
        if (userList.isNullOrEmpty()) {
            findNavController().navigate(R.id.emailOrNumberFragment)
        } else {
            val users = UserDataRepositoryImp(requireActivity().application).getAll()
            // Only the first stored user's token is checked; for example, a non-empty token with
            // isDataSet false still leads to the email-or-number screen.
            if (users.first().token.isNotEmpty() && isDataSet == true) {
                val showNewToday = PreferenceConnector.readBoolean("showNewToday", false)
                if (showNewToday) {
                    findNavController().navigate(R.id.action_softUpdateFragment_to_homeFragmentv2)
                } else {
                    findNavController().navigate(R.id.action_softUpdateFragment_to_homeFragment)
                }
            } else {
                findNavController().navigate(R.id.emailOrNumberFragment)
            }
        }
    }

    private fun goToUpdateApp() {
        val intent: Intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(
                getString(R.string.appUrl)
            )
        }
        startActivity(intent)
    }

}
