/*
 * These tests check the dependency graph and the sign-in data flow without any screen. Every
 * ViewModel registered in Koin's global context must resolve. Registering and then logging in must
 * leave exactly one stored token, which the next request sends as a bearer header. A wrong
 * password must surface the backend's error title and description.
 */
package com.renvirio.android

import androidx.lifecycle.ViewModel
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.login.LoginModelRequest
import com.renvirio.android.data.remote.model.login.LoginRegisterModelResponse
import com.renvirio.android.data.remote.model.login.RegisterRequestModel
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.views.loginRegister.login.LoginPasswordViewModel
import com.renvirio.android.views.loginRegister.register.password.RegisterPasswordViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest : AppTest() {

    @Test
    fun everyViewModelInTheModuleResolves() {
        // Collects the primary type of each registered definition and keeps the ViewModel
        // subclasses; distinct drops a type registered more than once.
        val types = GlobalContext.get().instanceRegistry.instances.values.map { it.beanDefinition.primaryType }
            .filter { ViewModel::class.java.isAssignableFrom(it.java) }.distinct()
        // The lower bound keeps the check from passing on an empty or partly loaded registry.
        assertTrue(types.size > 100)
        // The message is the class's simple name, so a failed resolution names the ViewModel.
        types.forEach { assertNotNull(it.simpleName, GlobalContext.get().get<Any>(it)) }
    }

    @Test
    fun registerThenLoginStoresTheTokenAndTheNextRequestCarriesIt() {
        val register = koin<RegisterPasswordViewModel>()
        register.request = RegisterRequestModel("deniz.ak@renvirio.example", "Pa55word", null, "Deniz", "en", "Ak")
        // Casting to Success throws ClassCastException if registration failed, ending the test
        // there.
        val registered = (result(register.register) as UIState.Success<LoginRegisterModelResponse>).data
        register.insertUserData(UserData(registered.token, registered.expiration))

        val login = koin<LoginPasswordViewModel>()
        login.request = LoginModelRequest("deniz.ak@renvirio.example", "Pa55word")
        val session = (result(login.login) as UIState.Success<LoginRegisterModelResponse>).data
        // Deletes the stored user data before saving the login's token, so the repository ends
        // with one row.
        login.delete()
        login.insertUserData(UserData(session.token, session.expiration))

        val users = koin<UserDataRepository>()
        // Waits until the stored tokens are exactly the login's token.
        idleUntil { runBlocking { users.getAll() }.map { it.token } == listOf(session.token) }
        val me = (result(login.getUserInformation) as UIState.Success).data
        assertEquals("Deniz", me.firstname)
        // The most recent request the backend received, the user information call, carried the
        // login's token.
        assertEquals("Bearer ${session.token}", backend.received.last().getHeader("Authorization"))
    }

    @Test
    fun aWrongPasswordEndsInTheBackendsError() {
        val login = koin<LoginPasswordViewModel>()
        login.request = LoginModelRequest("ayse.demir@renvirio.example", "not-her-password")
        // The cast fails the test if the wrong password somehow succeeds.
        val failure = result(login.login) as UIState.Failure
        assertEquals("Sign in failed", failure.exception.title)
        assertEquals("The e-mail address or the password is wrong", failure.exception.description)
    }
}
