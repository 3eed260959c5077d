package com.renvirio.android.backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** What the stand-in holds: seeded from seed.json, then changed by what the app sends. */
class State(seed: JsonObject) {
    val company: Company = Backend.gson.fromJson(seed.get("company"), Company::class.java)
    val users = LinkedHashMap<String, User>()
    val tokens = HashMap<String, String>()

    init {
        seed.getAsJsonArray("users").forEach {
            val user = Backend.gson.fromJson(it, User::class.java)
            users[user.userId] = user
        }
    }

    fun userByEmail(email: String?): User? = users.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    fun newId(): String = UUID.randomUUID().toString()

    fun issueToken(user: User): String = newId().also { tokens[it] = user.userId }

    fun now(): String = format(Date())

    fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date)
}

class Company(
    val id: String,
    val name: String,
    val companyCode: String,
    val emailDomains: List<String>
)

class User(
    val userId: String,
    var email: String,
    var password: String,
    var firstname: String? = null,
    var lastname: String? = null,
    var language: String? = "en",
    var isDataSet: Boolean = false,
    var title: String? = null,
    var bio: String? = null,
    var profilePhotoUrl: String? = null
) {
    val name get() = listOfNotNull(firstname, lastname).joinToString(" ")
}
