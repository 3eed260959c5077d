package com.renvirio.android.backend

/**
 * Share links: a share button asks for one by the item's link type (the app's DeeplinkUrlTypeEnum)
 * and id, and hands its URL, text and title to Android's share sheet. The URL opens the item in
 * the app (…/<action>/<id>/<companyId>, as BaseActivity reads a link).
 */
class Share(private val backend: Backend) {
    private val state = backend.state

    fun register() {
        backend.route("GET", "/api/Users/GetShareUrl") { call ->
            val me = call.user
            val id = call.query("actionId")
            val type = call.query("type")?.toIntOrNull()
            val (action, title) = when (type) {
                0 -> state.content.articles.firstOrNull { it.id == id }?.let { type to it.title }
                // Today's live stream invite sends 1 (its UrlType.Live) with the stream's id
                1 -> state.events.firstOrNull { it.id == id }?.let { type to it.name }
                    ?: state.liveStreams.firstOrNull { it.id == id }?.let { LIVE_STREAM to it.title }
                8, 9, 10, 22, 55 -> state.challenges.firstOrNull { it.id == id }?.let { type to it.name }
                40 -> state.improve.media.firstOrNull { it.id == id }?.let { type to it.title }
                LIVE_STREAM -> state.liveStreams.firstOrNull { it.id == id }?.let { type to it.title }
                48, 49 -> state.mediaEntries.firstOrNull { it.id == id }?.let { e -> state.challenges.firstOrNull { it.id == e.challengeId } }?.let { type to it.name }
                else -> throw Refused(400, "Unknown type", "This can't be shared")
            } ?: throw Refused(404, "Not found", "Nothing to share")
            mapOf("shareUrl" to "${backend.baseUrl}/$action/$id/${state.company.id}",
                "shareText" to "${me.name} shared \"$title\" with you on Renvirio.", "shareTitle" to title)
        }
    }

    companion object {
        const val LIVE_STREAM = 47
    }
}
