package com.renvirio.android.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/** The Improve tab's seeded highlights and programs, and the videos and sounds with who liked, saved and watched them. */
class ImproveState(seed: JsonObject) {
    private val improve: JsonObject = seed.getAsJsonObject("improve") ?: JsonObject()
    val highlights: JsonArray = improve.getAsJsonArray("highlights") ?: JsonArray()
    val programs: JsonArray = improve.getAsJsonArray("programs") ?: JsonArray()
    val media: List<MediaContent> = (improve.getAsJsonArray("mediaContents") ?: JsonArray())
        .map { Backend.gson.fromJson(it, MediaContent::class.java) }
}

/** A video or sound the company's admins publish ([type] "Video" or "Sound", [category] a MediaFilterEnum name, [duration] in seconds). */
class MediaContent(
    val id: String = "",
    val title: String = "",
    val type: String = "",
    val category: String = "",
    val description: String = "",
    val specialistName: String? = null,
    val createdTime: String = "",
    val duration: Int = 0,
    val likes: MutableSet<String> = mutableSetOf(),
    val savedBy: MutableSet<String> = mutableSetOf(),
    /** The last second each user watched, by user id. */
    val lastViewed: MutableMap<String, Int> = mutableMapOf(),
    var viewCount: Int = 0,
    /** The users a specialist assigned it to. */
    val assignedTo: List<String> = emptyList()
)

/** Improve: for-you picks, highlights, expert advice, programs; videos and sounds (lists, those assigned to me, likes, saves, the player's detail, file and last second). */
class Improve(private val backend: Backend) {
    private val state = backend.state
    private val improve = state.improve
    private val articles = state.content.articles

    fun register() {
        backend.route("GET", "/api/Contents/GetHighlightContents") { it.user; improve.highlights }
        // unread articles, those in the categories I liked or saved first
        backend.route("GET", "/api/Contents/GetSpecialForYou") { call ->
            val me = call.user.userId
            val liked = articles.filter { me in it.likes || me in it.savedBy }.map { it.subCategoryName }.toSet()
            articles.filter { me !in it.readBy }.sortedByDescending { it.createdTime }
                .sortedByDescending { it.subCategoryName in liked }.map { article(it) }
        }
        backend.route("GET", "/api/Contents/GetExpertsAdvices") { it.user; articles.filter { a -> a.expert }.sortedByDescending { a -> a.createdTime }.map { a -> article(a) } }
        backend.route("GET", "/api/Programs/GetProgramsForImprove") { it.user; improve.programs }
        backend.route("GET", "/api/MediaContent/GetMediaContentsByFilter") { call ->
            ofType(call).sortedByDescending { it.createdTime }.map { row(it, call.user) }
        }
        backend.route("GET", "/api/MediaContent/GetAssignedMediaContentsByFilter") { call ->
            ofType(call).filter { call.user.userId in it.assignedTo }.sortedByDescending { it.createdTime }.map { row(it, call.user) }
        }
        backend.route("GET", "/api/MediaContent/GetMediaContentsPagedBySearch") { call ->
            val me = call.user.userId
            val text = call.query("searchText").orEmpty().trim()
            val items = ofType(call).filter { text.isEmpty() || it.title.contains(text, ignoreCase = true) }.filter {
                when (val filter = call.query("mediaFilter")) {
                    "All" -> true
                    "Saved" -> me in it.savedBy
                    "History" -> me in it.lastViewed
                    else -> it.category == filter
                }
            }.sortedByDescending { it.createdTime }
            val number = call.query("pageNumber")?.toIntOrNull() ?: 1
            val size = call.query("pageSize")?.toIntOrNull() ?: 20
            items.drop((number - 1).coerceAtLeast(0) * size).take(size).map { row(it, call.user) }
        }
        backend.route("GET", "/api/MediaContent/LikeMediaContent") { call ->
            val item = item(call)
            if (!item.likes.remove(call.user.userId)) item.likes.add(call.user.userId)
            row(item, call.user)
        }
        backend.route("GET", "/api/MediaContent/SaveMediaContent") { call ->
            val item = item(call)
            if (!item.savedBy.remove(call.user.userId)) item.savedBy.add(call.user.userId)
            row(item, call.user)
        }
        backend.route("GET", "/api/MediaContent/GetMediaContentDetail") { call ->
            val item = item(call)
            item.viewCount++
            row(item, call.user) + mapOf("relatedContents" to improve.media
                .filter { it.type == item.type && it.category == item.category && it.id != item.id }
                .map { mapOf("id" to it.id, "title" to it.title, "duration" to it.duration, "createdTime" to it.createdTime,
                    "subCategoryName" to it.category, "relatedContentType" to 1, "inContentGroup" to false) })
        }
        backend.route("GET", "/api/MediaContent/SaveMediaLastViewedSecond") { call ->
            val item = item(call)
            val second = call.query("lastViewedSecond")?.toIntOrNull()
            if (second == null || second < 0 || second > item.duration) throw Refused(400, "Bad second", "The second is outside the media")
            item.lastViewed[call.user.userId] = second
            "$second"
        }
        // the item's file: its length of silent MPEG audio (MPEG-2 layer III, 16 kHz, 8 kbit/s, mono; 36 ms a frame)
        backend.route("GET", "/mediaContent") { call ->
            val item = improve.media.firstOrNull { it.id == call.query("id") } ?: throw Refused(404, "Not found", "No such media")
            val frame = ByteArray(36).also { it[0] = 0xFF.toByte(); it[1] = 0xF3.toByte(); it[2] = 0x18; it[3] = 0xC4.toByte() }
            val file = Buffer()
            repeat(item.duration * 1000 / 36) { file.write(frame) }
            MockResponse().setHeader("Content-Type", "audio/mpeg").setBody(file)
        }
    }

    private fun ofType(call: Call): List<MediaContent> {
        call.user
        val type = call.query("filterType")
        if (type != "Video" && type != "Sound") throw Refused(400, "Unknown type", "Videos or sounds only")
        return improve.media.filter { it.type == type }
    }

    private fun item(call: Call) = improve.media.firstOrNull { it.id == call.query("mediaContentId") }
        ?: throw Refused(404, "Not found", "No such media")

    private fun row(m: MediaContent, me: User): Map<String, Any?> {
        val last = m.lastViewed[me.userId]
        return mapOf(
            "id" to m.id, "title" to m.title, "description" to m.description, "type" to if (m.type == "Video") 1 else 2,
            "subCategoryName" to m.category, "specialistName" to m.specialistName, "createdTime" to m.createdTime,
            "duration" to m.duration, "likeCount" to m.likes.size, "viewCount" to m.viewCount,
            "isLiked" to (me.userId in m.likes), "isSaved" to (me.userId in m.savedBy), "lastViewedSecond" to last,
            "progressPercent" to (last ?: 0) * 100 / m.duration.coerceAtLeast(1), "finished" to (last == m.duration),
            "mediaFileUrl" to "${backend.baseUrl}/mediaContent?id=${m.id}", "thumbMediaFileUrl" to "${backend.baseUrl}/media?id=${m.id}",
            "inContentGroup" to false
        )
    }

    private fun article(a: Article) = mapOf(
        "id" to a.id, "title" to a.title, "subCategoryName" to a.subCategoryName, "createdTime" to a.createdTime,
        "description" to a.htmlText.replace(Regex("<[^>]*>"), ""), "likeCount" to a.likes.size, "readCount" to a.readCount,
        "inContentGroup" to false
    )
}
