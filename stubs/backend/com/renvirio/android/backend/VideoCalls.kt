package com.renvirio.android.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64

/**
 * Video calls of appointments: the consent to video calls (the company's form, asked until the user
 * approves), the call's access token (a Twilio-shaped JWT granting the appointment's room; Twilio's
 * servers, which would take it, are not rebuilt), the calls started and ended, and the feedback
 * (rating, tags offered by rating, words) given after a call.
 */
class VideoCallsState(seed: JsonObject) {
    val consentForm: String = seed.get("videoCallConsentForm")?.asString ?: ""
    val feedbackTags: List<JsonObject> = (seed.getAsJsonArray("appointmentFeedbackTags") ?: JsonArray()).map { it.asJsonObject }
    /** The users who approved video calls. */
    val approvals = mutableSetOf<String>()
    /** The access token handed out by (user, appointment). */
    val tokens = HashMap<Pair<String, String>, String>()
    val calls = mutableListOf<VideoCall>()
    val feedback = mutableListOf<AppointmentFeedback>()
}

class VideoCall(val id: String, val appointmentId: String, val userId: String, val start: String, var end: String? = null)

class AppointmentFeedback(val appointmentId: String, val userId: String, val rating: Int, val tagIds: List<String>, val description: String?)

class VideoCalls(private val backend: Backend) {
    private val state = backend.state
    private val v = state.videoCalls

    fun register() {
        backend.route("GET", "/api/Users/CheckVideoCallApprovalIOS") { call ->
            appointment(call)
            val approved = call.user.userId in v.approvals
            mapOf("isApproval" to approved, "form" to if (approved) "" else v.consentForm)
        }
        backend.route("GET", "/api/Users/AddUserVideoCallApproval") { call ->
            v.approvals.add(call.user.userId)
            mapOf("success" to true, "message" to "Approved", "error" to null)
        }
        backend.route("GET", "/api/Conversations/GetVideoCallToken") { call ->
            val appointment = appointment(call)
            mapOf("token" to v.tokens.getOrPut(call.user.userId to appointment.id) { token(call.user, appointment) })
        }
        backend.route("GET", "/api/Conversations/StartVideoCall") { call ->
            val appointment = appointment(call)
            VideoCall(state.newId(), appointment.id, call.user.userId, state.now()).also { v.calls.add(it) }.let { answer(it) }
        }
        backend.route("GET", "/api/Conversations/EndVideoCall") { call ->
            val videoCall = v.calls.firstOrNull { it.id == call.query("videoCallId") && it.userId == call.user.userId }
                ?: throw Refused(404, "Not found", "No such call")
            videoCall.end = videoCall.end ?: state.now()
            answer(videoCall)
        }
        backend.route("GET", "/api/Specialists/GetAppointmentInformation") { call ->
            val appointment = appointment(call)
            val ended = v.calls.filter { it.appointmentId == appointment.id && it.end != null }.maxByOrNull { it.end!! }
            mapOf("startTime" to (ended?.start ?: appointment.start), "endTime" to (ended?.end ?: appointment.start),
                "photoUrl" to "${backend.baseUrl}/media?id=${appointment.specialistId}")
        }
        backend.route("GET", "/api/Specialists/GetAppointmentFeedbackTags") { call ->
            call.user
            tags(call.query("rating")?.toIntOrNull()).map { mapOf("id" to it.get("id").asString, "text" to it.get("text").asString) }
        }
        backend.route("POST", "/api/Specialists/CreateAppointmentFeedback") { call ->
            val appointment = appointment(call.string("appointmentId"), call.user)
            val rating = call.json().get("rating")?.takeUnless { it.isJsonNull }?.asInt
            val offered = tags(rating).map { it.get("id").asString }
            val chosen = call.json().getAsJsonArray("selectedTagTranslationIds")?.map { it.asString }.orEmpty()
            if (!offered.containsAll(chosen)) throw Refused(400, "Unknown tag", "Pick the tags offered for your rating")
            v.feedback.add(AppointmentFeedback(appointment.id, call.user.userId, rating!!, chosen, call.string("description")))
            "Thank you for your feedback"
        }
    }

    private fun appointment(call: Call) = appointment(call.query("appointmentId"), call.user)

    /** One of [user]'s appointments. */
    private fun appointment(id: String?, user: User): Appointment =
        state.specialists.appointments.firstOrNull { it.id == id && it.userId == user.userId }
            ?: throw Refused(404, "Not found", "No such appointment")

    private fun tags(rating: Int?): List<JsonObject> {
        if (rating == null || rating !in 1..5) throw Refused(400, "Invalid rating", "Give 1 to 5 stars")
        return v.feedbackTags.filter { tag -> tag.getAsJsonArray("ratings").any { it.asInt == rating } }
    }

    private fun answer(call: VideoCall) = mapOf("id" to call.id, "callStartTime" to call.start, "callEndTime" to call.end,
        "createdTime" to call.start, "specialistAppointmentId" to call.appointmentId)

    /** A JWT as Twilio's access tokens are: the user's identity and a grant to the appointment's room. */
    private fun token(user: User, appointment: Appointment): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        fun part(json: Any) = encoder.encodeToString(Backend.gson.toJson(json).toByteArray())
        val payload = mapOf("jti" to state.newId(), "sub" to state.company.id,
            "grants" to mapOf("identity" to user.userId, "video" to mapOf("room" to appointment.id)))
        // Twilio's access tokens carry iss, iat and exp, and they end in an HMAC-SHA256 signature
        // of the first two parts, keyed with the API key secret. This token has no iss, iat or
        // exp, so it never expires, and its last part is the base64 of a new id rather than a
        // signature.
        return part(mapOf("typ" to "JWT", "alg" to "HS256", "cty" to "twilio-fpa;v=1")) + "." + part(payload) + "." +
            encoder.encodeToString(state.newId().toByteArray())
    }
}
