/*
 * Runs once a switched account's token arrives. It stores that token as the only user data and
 * clears the fragment's saved base URL and token. It then resets navigation by inflating nav_graph
 * and setting it on the fragment's NavController, which starts again at the graph's start
 * destination.
 */
package com.renvirio.android.views.settings

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.renvirio.android.R
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.remote.model.switchAccount.SwitchableAccountTokenResponse

import kotlinx.coroutines.CoroutineScope

internal class SettingsFragmentGetSwitchableAccountTokenObserverClosure1x1x1(
    private val fragment: SettingsFragment,
    private val data: SwitchableAccountTokenResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sourceToken = fragment.viewModel.getRealToken()
        // Both joins finish before navigation is reset, so the new graph starts with the new token
        // already stored.
        fragment.viewModel.delete().join()
        fragment.viewModel.insertUserData(UserData(data.token,"")).join()

        fragment.localBaseUrl = ""
        fragment.localBaseToken = ""
        val navHostFragment = fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = fragment.findNavController()
        val navInflater = navHostFragment.navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_graph)
        navController.graph = navGraph
    }
}
