package com.renvirio.android.backend

import com.google.gson.JsonObject
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Live streams (seeded, as the company's admins schedule them): a stream's detail, its chat (the
 * comments of its conversation), who is going, and joining it. Its host and speakers stream into
 * its Twilio Video room, everyone else watches through Twilio Live: the token handed out is an
 * access token whose grant names the room or the stream's playback URL and streamer. The host
 * taking the room's token puts the stream on air, the host leaving ends it; a viewer is counted
 * while watching. Today's feed cards of a stream show its participation and whether it is live.
 */
class LiveStreams(private val backend: Backend) {
    private val state = backend.state
    private val shapes = Challenges(backend)

    fun register() {
        backend.route("GET", "/api/LiveStream/GetLiveStream") { call -> detail(stream(call.query("liveStreamId")), call.user) }
        backend.route("GET", "/api/LiveStream/GetLiveStreamMessages") { call ->
            val s = stream(call.query("liveStreamId"))
            shapes.page(call, shapes.comments(s.conversationId)).map { shapes.comment(it, call.user) }
        }
        backend.route("POST", "/api/LiveStream/CreateLiveStreamParticipationStatus") { call ->
            val s = stream(call.string("liveStreamId"))
            val status = call.json().get("status")?.takeUnless { it.isJsonNull }?.asInt
            if (status == null || status !in 0..3) throw Refused(400, "Invalid status", "Choose going, maybe or can't go")
            s.participation[call.user.userId] = status
            mapOf("liveStreamId" to s.id, "status" to status)
        }
        backend.route("GET", "/api/LiveStream/GetLiveStreamStartInfo") { call ->
            val s = stream(call.query("liveStreamId"))
            val type = participantType(s, call.user)
            if (type == VIEWER && !s.isLive) throw Refused(400, "Not live yet", "The live stream hasn't started")
            mapOf("participantType" to type, "startStatus" to if (s.isLive) 1 else 0, "startTime" to s.startTime)
        }
        backend.route("GET", "/api/LiveStream/GetLiveStreamToken") { call -> token(stream(call.query("liveStreamId")), call.user) }
        backend.route("GET", "/api/LiveStream/LeaveLiveStream") { call ->
            val s = stream(call.query("liveStreamId"))
            if (call.user.userId == s.hostId) s.isLive = false else s.viewers.remove(call.user.userId)
            "left"
        }
        var feed: ((Call) -> Any?)? = null
        feed = backend.route("GET", "/api/Todays/GetFeed") { call ->
            @Suppress("UNCHECKED_CAST")
            (feed!!(call) as List<JsonObject>).onEach { post ->
                state.liveStreams.firstOrNull { it.id == post.get("cardActionId").asString }?.let { card(post, it, call.user) }
            }
        }
    }

    private fun stream(id: String?) = state.liveStreams.firstOrNull { it.id == id }
        ?: throw Refused(404, "Not found", "No such live stream")

    private fun participantType(s: LiveStream, me: User) = when (me.userId) {
        s.hostId -> HOST
        in s.speakerIds -> SPEAKER
        else -> VIEWER
    }

    private fun going(s: LiveStream) = s.participation.filterValues { it == ATTENDING }.keys.mapNotNull { state.users[it] }

    private fun detail(s: LiveStream, me: User) = mapOf(
        "id" to s.id, "title" to s.title, "description" to s.description, "mediaFileUrl" to shapes.media(s.mediaFileUrl),
        "startTime" to s.startTime, "endTime" to s.endTime, "conversationId" to s.conversationId, "canTranslate" to true,
        "participationStatus" to (s.participation[me.userId] ?: 0), "participationCount" to going(s).size,
        "participationPhotoUrls" to going(s).map { shapes.media(it.profilePhotoUrl) }, "isLive" to s.isLive
    )

    private fun card(post: JsonObject, s: LiveStream, me: User) {
        post.addProperty("isLive", s.isLive)
        post.add("liveStream", Backend.gson.toJsonTree(mapOf(
            "startTime" to s.startTime, "endTime" to s.endTime, "participationStatus" to (s.participation[me.userId] ?: 0),
            "participationCount" to going(s).size, "participationPhotoUrls" to going(s).map { shapes.media(it.profilePhotoUrl) }
        )))
    }

    /** The host's and speakers' token joins the room (the host's puts the stream on air); a viewer's plays the stream. */
    private fun token(s: LiveStream, me: User): Any {
        val type = participantType(s, me)
        val grant = if (type == VIEWER) {
            if (!s.isLive) throw Refused(400, "Not live yet", "The live stream hasn't started")
            s.viewers.add(me.userId)
            mapOf("player" to mapOf("playbackUrl" to s.playbackUrl, "playerStreamerSid" to s.streamerSid))
        } else {
            if (type == HOST) s.isLive = true
            mapOf("video" to mapOf("room" to s.roomSid))
        }
        val claims = mapOf("jti" to state.newId(), "iss" to state.company.id, "sub" to me.userId,
            "exp" to System.currentTimeMillis() / 1000 + 3600, "grants" to grant + ("identity" to me.userId))
        return mapOf("participantType" to type, "roomSid" to if (type == VIEWER) null else s.roomSid, "token" to jwt(claims))
    }

    private fun jwt(claims: Map<String, Any?>): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val body = listOf(mapOf("alg" to "HS256", "typ" to "JWT", "cty" to "twilio-fpa;v=1"), claims)
            .joinToString(".") { encoder.encodeToString(Backend.gson.toJson(it).toByteArray()) }
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(state.company.id.toByteArray(), "HmacSHA256")) }
        return body + "." + encoder.encodeToString(mac.doFinal(body.toByteArray()))
    }

    companion object {
        /** LiveStreamParticipantType and LiveStreamParticipationStatusType. */
        const val HOST = 0
        const val SPEAKER = 1
        const val VIEWER = 2
        const val ATTENDING = 2
    }
}

/** A live stream the company's admins scheduled. */
class LiveStream(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val mediaFileUrl: String? = null,
    val startTime: String = "",
    val endTime: String = "",
    val conversationId: String = "",
    /** Who streams: the host and the speakers; everyone else watches. */
    val hostId: String = "",
    val speakerIds: List<String> = emptyList(),
    /** Where Twilio Live plays the stream and its streamer, and the Twilio Video room it is made in. */
    val playbackUrl: String = "",
    val streamerSid: String = "",
    val roomSid: String = "",
    var isLive: Boolean = false,
    /** Participation status (LiveStreamParticipationStatusType) by user. */
    val participation: MutableMap<String, Int> = mutableMapOf(),
    /** Who is watching now. */
    val viewers: MutableSet<String> = mutableSetOf()
)
