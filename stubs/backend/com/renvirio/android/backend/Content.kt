package com.renvirio.android.backend

import com.google.gson.JsonObject

/** The company's articles, from the seed; who read, liked and saved each. */
class ContentState(seed: JsonObject) {
    val articles: List<Article> = (seed.getAsJsonArray("articles") ?: com.google.gson.JsonArray())
        .map { Backend.gson.fromJson(it, Article::class.java) }
}

/** An article the company's admins publish; [related] names other articles, [expert] marks a specialist's advice. */
class Article(
    val id: String = "",
    val title: String = "",
    val subCategoryName: String = "",
    val htmlText: String = "",
    val createdTime: String = "",
    val tags: String? = null,
    val expert: Boolean = false,
    val sources: List<String> = emptyList(),
    val related: List<String> = emptyList(),
    var readCount: Int = 0,
    val readBy: MutableSet<String> = mutableSetOf(),
    val likes: MutableSet<String> = mutableSetOf(),
    val savedBy: MutableSet<String> = mutableSetOf()
)

/** Articles: the filtered lists and their search, an article (reading it counts), likes and saves. */
class Content(private val backend: Backend) {
    private val articles = backend.state.content.articles

    fun register() {
        backend.route("GET", "/api/Contents/GetCompanyContents") { call ->
            page(call, filtered(call)).map { row(it) }
        }
        backend.route("GET", "/api/Contents/GetCompanyContentsBySearch") { call ->
            val text = call.query("searchText")?.trim().orEmpty()
            if (text.isEmpty()) throw Refused(400, "Search text required", "Type what to look for")
            page(call, filtered(call).filter {
                it.title.contains(text, ignoreCase = true) || it.tags.orEmpty().contains(text, ignoreCase = true)
            }).map { row(it) }
        }
        // Improve's sections: the articles of one subcategory, by ContentSubCategoryEnums' order
        backend.route("GET", "/api/Contents/GetContentsBySubCategory") { call ->
            call.user
            val name = SECTIONS.getOrNull(call.query("filterType")?.toIntOrNull() ?: -1)
                ?: throw Refused(400, "Unknown subcategory", "No such article subcategory")
            articles.filter { it.subCategoryName == name }.sortedByDescending { it.createdTime }.map { row(it) }
        }
        backend.route("GET", "/api/Contents/GetContentById") { call ->
            val article = article(call)
            if (article.readBy.add(call.user.userId)) article.readCount++
            detail(article, call.user)
        }
        backend.route("GET", "/api/Contents/LikeContent") { call ->
            val article = article(call)
            if (!article.likes.remove(call.user.userId)) article.likes.add(call.user.userId)
            detail(article, call.user)
        }
        backend.route("GET", "/api/Contents/SaveContent") { call ->
            val article = article(call)
            if (!article.savedBy.remove(call.user.userId)) article.savedBy.add(call.user.userId)
            detail(article, call.user)
        }
    }

    private fun article(call: Call) = articles.firstOrNull { it.id == call.query("contentId") }
        ?: throw Refused(404, "Not found", "No such article")

    /** The list's tabs: 0 all, 1 new to me, 2 saved, 3 read, 13 for you (unread, in the categories I liked or saved), 14 expert advice. */
    private fun filtered(call: Call): List<Article> {
        val me = call.user.userId
        val newest = articles.sortedByDescending { it.createdTime }
        return when (call.query("filterType")?.toIntOrNull()) {
            0 -> newest
            1 -> newest.filter { me !in it.readBy }
            2 -> newest.filter { me in it.savedBy }
            3 -> newest.filter { me in it.readBy }
            13 -> {
                val liked = articles.filter { me in it.likes || me in it.savedBy }.map { it.subCategoryName }.toSet()
                newest.filter { me !in it.readBy && it.subCategoryName in liked }
            }
            14 -> newest.filter { it.expert }
            else -> throw Refused(400, "Unknown filter", "No such article filter")
        }
    }

    private fun <T> page(call: Call, items: List<T>): List<T> {
        val number = call.query("pageNumber")?.toIntOrNull() ?: 1
        val size = call.query("pageSize")?.toIntOrNull() ?: 20
        return items.drop((number - 1).coerceAtLeast(0) * size).take(size)
    }

    private fun row(a: Article) = mapOf(
        "id" to a.id, "title" to a.title, "subCategoryName" to a.subCategoryName, "createdTime" to a.createdTime,
        "likeCount" to a.likes.size, "readCount" to a.readCount, "inContentGroup" to false
    )

    private fun detail(a: Article, me: User) = row(a) + mapOf(
        "htmlText" to a.htmlText, "tags" to a.tags,
        "isliked" to if (me.userId in a.likes) 1 else 0, "isSaved" to if (me.userId in a.savedBy) 1 else 0,
        "contentSources" to a.sources.map { mapOf("url" to it) },
        "relatedContents" to a.related.mapNotNull { id -> articles.firstOrNull { it.id == id } }.map {
            mapOf("id" to it.id, "title" to it.title, "subCategoryName" to it.subCategoryName,
                "createdTime" to it.createdTime, "readCount" to it.readCount, "relatedContentType" to 0, "inContentGroup" to false)
        }
    )

    companion object {
        /** The subcategories of Improve's sections, in ContentSubCategoryEnums' order (Sport 0 … Spiritual 4). */
        private val SECTIONS = listOf("Sport", "Culture", "Parent", "Self-improvement", "Spiritual")
    }
}
