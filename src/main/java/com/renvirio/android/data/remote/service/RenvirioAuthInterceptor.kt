/*
 * Rewrites each outgoing OkHttp request's scheme and host from the configured base URL, then adds
 * a bearer Authorization header from the first stored user's token. Repository reads run inside
 * runBlocking, so the network thread waits for them.
 */
package com.renvirio.android.data.remote.service

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.helpers.utils.Constants
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class RenvirioAuthInterceptor(
    val userDataRepository: UserDataRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        runBlocking {
            // Point the request at the configured base URL (scheme and host)
            Constants().BASE_URL?.let {
                if (it.isNotEmpty()) {
                    val urlPieces = Constants().BASE_URL!!.split("://")
                    if (urlPieces.count() == 2) {
                        val newUrl = request.url().newBuilder()
                            .scheme(urlPieces[0])
                            .host(urlPieces[1])
                            .build()

                        request = request.newBuilder().url(newUrl).build()
                    }
                }
            }

            // With no stored users, no header is added and the request proceeds without
            // authorization.
            if (userDataRepository.getAll().isNullOrEmpty())
                return@runBlocking

            if (userDataRepository.getAll().first() != null)
                request = request.newBuilder()
                    .addHeader("Authorization", "Bearer ${(userDataRepository.getAll()).first().token}")
                    .build()
        }
        return chain.proceed(request)
    }
}
