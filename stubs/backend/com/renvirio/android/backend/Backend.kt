/*
 * Stand-in for the Renvirio backend, which can't be had here.
 *
 * A local HTTP server (OkHttp's MockWebServer does the HTTP work) on 127.0.0.1, port 80, with
 * in-memory state that starts from seed.json (the company and what its admins create) and
 * changes with what the app sends. Each endpoint answers from that state; a bad request gets
 * an error in the shape the app reads (ErrorState: title, description, type).
 * Tests and the launcher point the app at it through the WB_BASE_URL preference (the app keeps
 * only scheme and host of it, so the port is 80; -Dbackend.host=127.0.0.N runs it on another
 * loopback address, for builds side by side).
 */
package com.renvirio.android.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

class Backend(val host: String = System.getProperty("backend.host") ?: "127.0.0.1") {

    val state = State(seed())
    // the tests read it while the server's threads add to it
    val received: MutableList<RecordedRequest> = CopyOnWriteArrayList()
    private val server = MockWebServer()
    private val routes = HashMap<String, (Call) -> Any?>()

    /** The address the app is pointed at; the verify endpoints hand it out as the tenant's baseUrl. */
    val baseUrl get() = "http://$host"

    init {
        Auth(this).register()
        Start(this).register()
        Content(this).register()
        Onboarding(this).register()
        Today(this).register()
        Notifications(this).register()
        Social(this).register()
        Challenges(this).register()
        Water(this).register()
        MapChallenges(this).register()
        Comments(this).register()
        Settings(this).register()
        Steps(this).register()
        Messages(this).register()
        Profile(this).register()
        Gamification(this).register()
        Clubs(this).register()
        Improve(this).register()
        Specialists(this).register()
        Events(this).register()
        Carbon(this).register()
        Market(this).register()
        VideoCalls(this).register()
        LiveStreams(this).register()
        Media(this).register()
        Share(this).register()
    }

    /** Serves [path]; hands back the handler it replaces. */
    fun route(method: String, path: String, handler: (Call) -> Any?): ((Call) -> Any?)? =
        routes.put("$method $path".lowercase(), handler)

    fun start(): Backend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName(host), 80)
        return this
    }

    fun stop() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        received.add(request)
        val url = request.requestUrl
        val handler = routes["${request.method} ${url.encodedPath()}".lowercase()]
            ?: return error(404, "Not found", "${url.encodedPath()} is not served")
        return try {
            synchronized(state) {
                when (val result = handler(Call(request, state))) {
                    is MockResponse -> result
                    null -> MockResponse().setResponseCode(204)
                    is String -> MockResponse().setBody(result)
                    else -> json(result)
                }
            }
        } catch (e: Refused) {
            error(e.code, e.title, e.message ?: "")
        }
    }

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().create()

        fun json(body: Any): MockResponse =
            MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

        fun error(code: Int, title: String, description: String, type: Int = 1): MockResponse =
            json(mapOf("title" to title, "description" to description, "type" to type)).setResponseCode(code)

        private fun seed(): JsonObject {
            val stream = Backend::class.java.getResourceAsStream("/seed.json")
                ?: error("seed.json is not on the classpath")
            return JsonParser.parseReader(stream.reader()).asJsonObject
        }
    }
}

/** An answer the backend refuses, turned into an ErrorState-shaped reply. */
class Refused(val code: Int, val title: String, description: String) : RuntimeException(description)

/** One request as the handlers see it: its query, its JSON body and the signed-in user. */
class Call(val request: RecordedRequest, private val state: State) {
    private val body: String by lazy { request.body.clone().readUtf8() }

    fun query(name: String): String? = request.requestUrl.queryParameter(name)

    fun json(): JsonObject =
        if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject

    fun string(name: String): String? = json().get(name)?.takeUnless { it.isJsonNull }?.asString

    /** The user whose token the request carries, or 401 as the real backend answers. */
    val user: User
        get() {
            val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
            return state.tokens[token]?.let { state.users[it] }
                ?: throw Refused(401, "Unauthorized", "Sign in again")
        }
}
