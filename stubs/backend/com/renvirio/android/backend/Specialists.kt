package com.renvirio.android.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Specialists' calendars and the appointments booked in them, the company's appointment limits per
 * specialist type, the programs (seeded) with who joined them and the steps sent for their phases,
 * and the surveys (seeded) with each user's answers and completion.
 */
class SpecialistsState(seed: JsonObject) {
    val limits: JsonObject = seed.getAsJsonObject("appointmentLimits") ?: JsonObject()
    val programs: List<JsonObject> = (seed.getAsJsonArray("programs") ?: JsonArray()).map { it.asJsonObject }
    val surveys: List<JsonObject> = (seed.getAsJsonArray("surveys") ?: JsonArray()).map { it.asJsonObject }
    val appointments = mutableListOf<Appointment>()
    /** Per specialist: who wants to hear when a day frees up. */
    val notifyWhenFree = HashMap<String, MutableSet<String>>()
    /** Per program: who joined and the day they joined ("yyyy-MM-dd"). */
    val joins = HashMap<String, MutableMap<String, String>>()
    /** Steps sent for a step phase, by (user, phase). */
    val phaseSteps = HashMap<Pair<String, String>, Int>()
    /** Ratings of finished programs, by (program, user). */
    val ratings = HashMap<Pair<String, String>, Int>()
    /** By (user survey, user): the chosen option ids and the free texts by question; when it was completed. */
    val choices = HashMap<Pair<String, String>, MutableSet<String>>()
    val texts = HashMap<Pair<String, String>, MutableMap<String, String>>()
    val finished = HashMap<Pair<String, String>, String>()
    /** The clicks the app logs (the specialist profile's call button), for the company's reports. */
    val clickLogs = mutableListOf<ClickLog>()
}

class Appointment(val id: String, val specialistId: String, val userId: String, val start: String, val phaseId: String?)

class ClickLog(val userId: String, val actionId: String, val actionType: String, val time: String)

/** Specialists, appointments (booked and cancelled), the call button's click log, programs and their phases, surveys. */
class Specialists(private val backend: Backend) {
    private val state = backend.state
    private val s = state.specialists

    fun register() {
        backend.route("GET", "/api/Specialists/GetSpecialistById") { call -> detail(specialist(call.query("specialistId")), call.user) }
        backend.route("GET", "/api/Contents/GetSpecialistContentsPaged") { call ->
            call.user
            val ids = specialist(call.query("specialistId")).getAsJsonArray("contentIds")?.map { it.asString }.orEmpty()
            page(call, state.content.articles.filter { it.id in ids }).map {
                mapOf("id" to it.id, "title" to it.title, "subCategoryName" to it.subCategoryName, "subCategoryNames" to listOf(it.subCategoryName),
                    "createdTime" to it.createdTime, "readCount" to it.readCount, "likeCount" to it.likes.size)
            }
        }
        backend.route("GET", "/api/Programs/GetSpecialistPrograms") { call ->
            val user = call.user
            val id = specialist(call.query("specialistId")).get("specialistId").asString
            page(call, s.programs.filter { it.get("specialistId").asString == id }).map { row(it, user) }
        }
        backend.route("GET", "/api/Specialists/CheckGhostUserAppointment") { call ->
            val id = specialist(call.query("specialistId")).get("specialistId").asString
            // one coming appointment with the specialist is enough: the app asks to write to them instead
            mapOf("isShowPopup" to upcoming(call.user).any { it.specialistId == id }, "pointBinding" to null)
        }
        backend.route("GET", "/api/Specialists/GetSpecialistCalendar") { call ->
            val spec = specialist(call.query("specialistId"))
            (0 until 42).map { offset ->
                val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }
                mapOf("date" to dayFormat.format(day.time) + "T00:00:00", "isAvailable" to times(spec, dayFormat.format(day.time)).any { it.second == 0 })
            }.also { call.user }
        }
        backend.route("GET", "/api/Specialists/GetSpecialistAvailableTimes") { call ->
            call.user
            val day = call.query("date")?.take(10) ?: throw Refused(400, "Date required", "Pick a day")
            times(specialist(call.query("specialistId")), day).map { (start, status) ->
                mapOf("startTime" to start, "time" to start.substring(11, 16), "status" to status)
            }
        }
        backend.route("GET", "/api/Specialists/CreateAppointment") { call -> book(call) }
        // cancelling a coming appointment (the profile's coming actions): its time is free again
        backend.route("GET", "/api/Specialists/DeleteSpecialistAppointment") { call ->
            val appointment = upcoming(call.user).firstOrNull { it.id == call.query("specialistAppointmentId") }
                ?: throw Refused(404, "Not found", "No such coming appointment")
            s.appointments.remove(appointment)
            "deleted"
        }
        backend.route("POST", "/api/Specialists/AddClickLog") { call ->
            val user = call.user
            if (call.string("actionType") != "SpecialistCallButton") throw Refused(400, "Unknown click", "Only the call button's clicks are logged")
            val id = specialist(call.string("actionId")).get("specialistId").asString
            s.clickLogs.add(ClickLog(user.userId, id, "SpecialistCallButton", state.now()))
            mapOf("actionId" to id, "actionType" to "SpecialistCallButton")
        }
        backend.route("GET", "/api/Specialists/GetAppointmentNotificationStatus") { call ->
            val id = specialist(call.query("specialistId")).get("specialistId").asString
            mapOf("status" to (call.user.userId in s.notifyWhenFree[id].orEmpty()))
        }
        backend.route("GET", "/api/Specialists/SetAppointmentNotificationStatus") { call ->
            val id = specialist(call.query("specialistId")).get("specialistId").asString
            val users = s.notifyWhenFree.getOrPut(id) { mutableSetOf() }
            if (call.query("isAvailableNotification") == "true") users.add(call.user.userId) else users.remove(call.user.userId)
            "saved"
        }
        backend.route("GET", "/api/Users/GetUserAppointmentLimits") { call ->
            val user = call.user
            s.limits.entrySet().map { (type, permitted) ->
                mapOf("specialistType" to type, "permittedCount" to permitted.asInt,
                    "usedCount" to s.appointments.count { it.userId == user.userId && specialist(it.specialistId).get("type")?.asString == type })
            }
        }
        programs()
        surveys()
        announceFinishedPrograms()
    }

    /** The phase-completing actions: when one finishes a program (every phase done), the hub sends the user its popup. */
    private fun announceFinishedPrograms() {
        listOf("GET /api/Contents/GetContentById", "GET /api/Specialists/CreateAppointment", "POST /api/Programs/SetPhaseStepData",
            "POST /api/Users/AddUserWaterData",
            "POST /api/Surveys/CompleteUserSurvey", "GET /api/Users/CreateDailyMood").forEach { key ->
            val (method, path) = key.split(" ")
            var before: ((Call) -> Any?)? = null
            before = backend.route(method, path) { call ->
                val finished = finished(call.user)
                before!!(call).also { (finished(call.user) - finished).forEach { announce(it, call.user) } }
            }
        }
    }

    private fun finished(user: User) = s.programs.filter { program ->
        joinedDay(program, user) != null && phaseStates(program, user).all { it["phaseStatusType"] == COMPLETED }
    }.toSet()

    private fun announce(program: JsonObject, user: User) {
        val popup = mapOf("title" to "Congratulations!", "description" to "You completed ${program.get("title").asString}.",
            "programId" to program.get("id").asString,
            "completedPhases" to phases(program).map { mapOf("completedUrl" to null, "completedDescription" to it.get("title").asString) })
        state.messages.popup(user.userId, popup, "ReceiveProgramPopup")
    }

    private fun programs() {
        backend.route("GET", "/api/Programs/GetProgramHeader") { call -> header(program(call), call.user) }
        backend.route("GET", "/api/Programs/AddUserToProgram") { call ->
            val program = program(call)
            val joined = s.joins.getOrPut(program.get("id").asString) { LinkedHashMap() }
            if (joined.containsKey(call.user.userId)) throw Refused(400, "Already joined", "You are in this program")
            joined[call.user.userId] = dayFormat.format(Date())
            header(program, call.user)
        }
        backend.route("GET", "/api/Programs/LeaveProgram") { call ->
            val program = program(call)
            if (s.joins[program.get("id").asString]?.remove(call.user.userId) == null)
                throw Refused(400, "Not joined", "You are not in this program")
            phases(program).forEach { s.phaseSteps.remove(call.user.userId to it.get("id").asString) }
            header(program, call.user)
        }
        // the program list: the one the admins highlight, the newest, the most joined, each category's; and the ones I joined
        backend.route("GET", "/api/Programs/GetHighlightedProgram") { call ->
            call.user
            val program = s.programs.firstOrNull { it.get("highlighted")?.asBoolean == true } ?: throw Refused(404, "Not found", "No highlighted program")
            listed(program, call.user) - "participantStatus"
        }
        backend.route("GET", "/api/Programs/GetNewAddedPrograms") { call ->
            s.programs.sortedByDescending { it.get("createdTime").asString }.map { listed(it, call.user) }
        }
        backend.route("GET", "/api/Programs/GetPopularPrograms") { call ->
            s.programs.sortedByDescending { it.get("participants").asInt + s.joins[it.get("id").asString].orEmpty().size }.map { listed(it, call.user) }
        }
        backend.route("GET", "/api/Programs/GetProgramsByCategory") { call ->
            s.programs.groupBy { it.get("programCategoryName").asString }.map { (category, programs) ->
                mapOf("listTitle" to category, "getProgramsList" to programs.map { listed(it, call.user) })
            }
        }
        backend.route("GET", "/api/Programs/GetMyActivePrograms") { call ->
            s.programs.filter { joinedDay(it, call.user) != null }.map { listed(it, call.user) }
        }
        backend.route("GET", "/api/Programs/GetSpecialistProgramPhases") { call ->
            val program = program(call)
            val phases = phaseStates(program, call.user)
            val done = phases.count { it["phaseStatusType"] == COMPLETED }
            val joined = joinedDay(program, call.user) != null
            mapOf("phases" to phases, "completedPhaseCount" to done,
                "percent" to if (joined) done * 100 / phases.size else null,
                "currentPhase" to phases.firstOrNull { it["phaseStatusType"] == CONTINUES })
        }
        // the step phases the user is on now: the phone sends the steps walked since joining
        backend.route("GET", "/api/Programs/CreateProgramRating") { call ->
            val program = program(call)
            if (program !in finished(call.user)) throw Refused(400, "Program not finished", "Finish every phase first")
            val rate = call.query("rate")?.toIntOrNull()?.takeIf { it in 1..5 } ?: throw Refused(400, "Invalid rating", "Rate from 1 to 5")
            s.ratings[program.get("id").asString to call.user.userId] = rate
            true
        }
        backend.route("GET", "/api/Programs/GetMyActivePhaseStepsDate") { call ->
            val user = call.user
            s.programs.flatMap { program ->
                val since = joinedDay(program, user) ?: return@flatMap emptyList()
                phaseStates(program, user).filter { it["actionType"] == STEP && it["phaseStatusType"] == CONTINUES }.map {
                    mapOf("participantProcessId" to it["id"], "startDate" to since + "T00:00:00", "endDate" to state.now())
                }
            }
        }
        backend.route("POST", "/api/Programs/SetPhaseStepData") { call ->
            val user = call.user
            val items = call.json().getAsJsonArray("userProgramsStepProcesses")?.map { it.asJsonObject }.orEmpty()
            items.map { item ->
                val phaseId = item.get("participantProcessId")?.takeUnless { it.isJsonNull }?.asString
                val phase = s.programs.flatMap { phases(it) }.firstOrNull { it.get("id").asString == phaseId && it.get("actionType").asInt == STEP }
                    ?: throw Refused(404, "Not found", "No such step phase")
                val program = s.programs.first { p -> phases(p).contains(phase) }
                if (joinedDay(program, user) == null) throw Refused(400, "Not joined", "You are not in this program")
                val steps = item.get("stepValue")?.takeUnless { it.isJsonNull }?.asInt ?: 0
                if (steps < 0) throw Refused(400, "Invalid steps", "Steps can't be negative")
                s.phaseSteps[user.userId to phaseId!!] = steps
                mapOf("participantProcessId" to phaseId, "stepValue" to steps,
                    "startDate" to item.get("startDate")?.takeUnless { it.isJsonNull }?.asString, "endDate" to item.get("endDate")?.takeUnless { it.isJsonNull }?.asString)
            }.lastOrNull() // none sent: no step phase is open, nothing to record
        }
    }

    private fun surveys() {
        backend.route("GET", "/api/Surveys/GetUserSurveys") { call ->
            val user = call.user
            s.surveys.map { userSurvey(it, user) + ("surveyQuestions" to null) }
        }
        backend.route("GET", "/api/Surveys/GetUserSurvey") { call -> userSurvey(survey(call.query("userSurveyId")), call.user) }
        backend.route("GET", "/api/Surveys/AddOrUpdateSurveyAnswer") { call ->
            val user = call.user
            val survey = survey(call.query("userSurveyId"))
            val key = survey.get("id").asString to user.userId
            if (s.finished.containsKey(key)) throw Refused(400, "Survey completed", "This survey is already completed")
            val optionId = call.query("surveyQuestionOptionId")
            val question = questions(survey).firstOrNull { q -> options(q).any { it.get("id").asString == optionId } }
                ?: throw Refused(400, "Invalid answer", "Pick one of the question's options")
            val chosen = s.choices.getOrPut(key) { mutableSetOf() }
            when (question.get("surveyQuestionType").asInt) {
                RADIO -> { chosen.removeAll(options(question).map { it.get("id").asString }.toSet()); chosen.add(optionId!!) }
                CHECKBOX -> if (!chosen.remove(optionId!!)) chosen.add(optionId)
                else -> {
                    val text = call.query("text")?.trim().orEmpty()
                    val texts = s.texts.getOrPut(key) { HashMap() }
                    if (text.isEmpty()) texts.remove(question.get("id").asString) else texts[question.get("id").asString] = text
                }
            }
            mapOf("success" to true, "message" to "Saved", "error" to null)
        }
        backend.route("POST", "/api/Surveys/CompleteUserSurvey") { call ->
            val user = call.user
            val survey = survey(call.string("userSurveyId"))
            val key = survey.get("id").asString to user.userId
            if (s.finished.containsKey(key)) throw Refused(400, "Survey completed", "This survey is already completed")
            if (questions(survey).any { !answered(it, key) }) throw Refused(400, "Survey not finished", "Answer every question first")
            s.finished[key] = state.now()
            mapOf("success" to true, "message" to "Completed", "error" to null)
        }
    }

    fun specialist(id: String?): JsonObject =
        state.today.specialists.map { it.asJsonObject }.firstOrNull { it.get("specialistId").asString == id }
            ?: throw Refused(404, "Not found", "No such specialist")

    fun upcoming(user: User) = s.appointments.filter { it.userId == user.userId && it.start > state.now() }

    private fun detail(spec: JsonObject, user: User): Any {
        val next = upcoming(user).filter { it.specialistId == spec.get("specialistId").asString }.minByOrNull { it.start }
        return mapOf(
            "specialistId" to spec.get("specialistId").asString, "specialistFullName" to spec.get("name").asString,
            "specialistTitle" to spec.get("title").asString, "description" to spec.get("description")?.asString,
            "phoneNumber" to spec.get("phone")?.asString,
            "appointmentStatus" to if (spec.has("hours")) 1 else 0, "isAvailable" to true,
            "hasAppointment" to if (next != null) 1 else 0, "appointmentId" to next?.id
        )
    }

    /** The day's working hours of [spec] with their status: 0 free, 1 booked, 2 past or not a working day. */
    private fun times(spec: JsonObject, day: String): List<Pair<String, Int>> {
        val date = try { dayFormat.parse(day) } catch (e: Exception) { throw Refused(400, "Invalid date", "No such day") }
        val weekday = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK).let { if (it == Calendar.SUNDAY) 7 else it - 1 }
        if (spec.getAsJsonArray("weekdays")?.none { it.asInt == weekday } != false) return emptyList()
        return spec.getAsJsonArray("hours").map { "${day}T${it.asString}:00" }.map { start ->
            start to when {
                start <= state.now() -> 2
                s.appointments.any { it.specialistId == spec.get("specialistId").asString && it.start == start } -> 1
                else -> 0
            }
        }
    }

    private fun book(call: Call): Any {
        val user = call.user
        val spec = specialist(call.query("specialistId"))
        val start = call.query("date") ?: throw Refused(400, "Time required", "Pick a time")
        val status = times(spec, start.take(10)).firstOrNull { it.first == start }?.second
            ?: throw Refused(400, "Not a working hour", "Pick one of the specialist's times")
        if (status != 0) throw Refused(400, "Time not available", "This time is taken, pick another one")
        val type = spec.get("type").asString
        val used = s.appointments.count { it.userId == user.userId && specialist(it.specialistId).get("type").asString == type }
        if (used >= (s.limits.get(type)?.asInt ?: 0)) throw Refused(400, "Appointment limit reached", "You have used all your $type appointments")
        s.appointments.add(Appointment(state.newId(), spec.get("specialistId").asString, user.userId, start, call.query("phaseId")))
        return mapOf("startTime" to start, "time" to start.substring(11, 16), "status" to 1)
    }

    private fun program(call: Call): JsonObject = s.programs.firstOrNull { it.get("id").asString == call.query("programId") }
        ?: throw Refused(404, "Not found", "No such program")

    private fun phases(program: JsonObject) = program.getAsJsonArray("phases").map { it.asJsonObject }

    private fun joinedDay(program: JsonObject, user: User) = s.joins[program.get("id").asString]?.get(user.userId)

    private fun header(program: JsonObject, user: User): Any {
        val spec = specialist(program.get("specialistId").asString)
        return mapOf(
            "id" to program.get("id").asString, "title" to program.get("title").asString, "description" to program.get("description").asString,
            "joined" to (joinedDay(program, user) != null),
            "participantCount" to program.get("participants").asInt + s.joins[program.get("id").asString].orEmpty().size,
            "specialistUsername" to spec.get("name").asString, "specialistDescription" to spec.get("description")?.asString
        )
    }

    private fun row(program: JsonObject, user: User): Any {
        val header = header(program, user) as Map<*, *>
        val phases = phaseStates(program, user)
        return mapOf(
            "id" to header["id"], "title" to header["title"], "description" to header["description"], "joined" to header["joined"],
            "participantCount" to header["participantCount"], "specialistUsername" to header["specialistUsername"],
            "totalPhaseCount" to phases.size, "currentPhaseOrder" to phases.count { it["phaseStatusType"] == COMPLETED } + 1
        )
    }

    /** A program in the lists: [user]'s part in it is passive until joined, then continues until every phase is done. */
    private fun listed(program: JsonObject, user: User) = mapOf(
        "id" to program.get("id").asString, "title" to program.get("title").asString,
        "programCategoryName" to program.get("programCategoryName").asString,
        "participantStatus" to when {
            joinedDay(program, user) == null -> PASSIVE
            program in finished(user) -> COMPLETED
            else -> CONTINUES
        }
    )

    /**
     * The phases as [user] stands in them: done in order (content read, survey completed, appointment
     * booked for the phase, steps or glasses reached, mood logged since joining), the first not done
     * is the current one and those after it are locked. Nothing is open before joining.
     */
    private fun phaseStates(program: JsonObject, user: User): List<Map<String, Any?>> {
        val since = joinedDay(program, user)
        var open = since != null
        return phases(program).map { phase ->
            val id = phase.get("id").asString
            val type = phase.get("actionType").asInt
            val actionId = phase.get("actionId")?.takeUnless { it.isJsonNull }?.asString
            val mood = state.today.moods.lastOrNull { it.userId == user.userId && it.type == (if (type == SLEEP) 1 else 0) && since != null && it.day >= since }
            val value = when (type) {
                STEP -> s.phaseSteps[user.userId to id]
                WATER -> since?.let { state.profile.glassesSince(user.userId, it) }
                MOOD, SLEEP -> mood?.value
                else -> null
            }
            val done = since != null && when (type) {
                CONTENT -> state.content.articles.any { it.id == actionId && user.userId in it.readBy }
                APPOINTMENT -> s.appointments.any { it.userId == user.userId && it.phaseId == id }
                SURVEY -> s.finished.containsKey(actionId to user.userId)
                STEP, WATER -> (value ?: 0) >= phase.get("target").asInt
                MOOD, SLEEP -> mood != null
                else -> false
            }
            val status = when {
                open && done -> COMPLETED
                open -> CONTINUES.also { open = false }
                else -> PASSIVE
            }
            mapOf("id" to id, "actionType" to type, "actionId" to actionId, "title" to phase.get("title").asString,
                "description" to phase.get("description")?.asString, "phaseStatusType" to status,
                "target" to phase.get("target")?.asInt, "value" to value)
        }
    }

    private fun survey(id: String?): JsonObject = s.surveys.firstOrNull { it.get("id").asString == id }
        ?: throw Refused(404, "Not found", "No such survey")

    private fun questions(survey: JsonObject) = survey.getAsJsonArray("questions").map { it.asJsonObject }

    private fun options(question: JsonObject) = question.getAsJsonArray("options").map { it.asJsonObject }

    private fun answered(question: JsonObject, key: Pair<String, String>) =
        if (question.get("surveyQuestionType").asInt == TEXT) s.texts[key]?.containsKey(question.get("id").asString) == true
        else options(question).any { it.get("id").asString in s.choices[key].orEmpty() }

    /** The survey as [user] answers it: each option selected or not, a free text question's option carrying the text. */
    private fun userSurvey(survey: JsonObject, user: User): Map<String, Any?> {
        val key = survey.get("id").asString to user.userId
        return mapOf(
            "id" to survey.get("id").asString, "surveyId" to survey.get("surveyId").asString, "userId" to user.userId,
            "surveyName" to survey.get("surveyName").asString, "surveyDescription" to survey.get("surveyDescription").asString,
            "createdTime" to survey.get("createdTime").asString, "finishedTime" to s.finished[key],
            "surveyQuestions" to questions(survey).mapIndexed { order, q ->
                val qid = q.get("id").asString
                mapOf("id" to qid, "title" to q.get("title").asString, "order" to order, "surveyId" to survey.get("surveyId").asString,
                    "surveyQuestionType" to q.get("surveyQuestionType").asInt,
                    "surveyQuestionOptions" to options(q).mapIndexed { i, o ->
                        val oid = o.get("id").asString
                        mapOf("id" to oid, "order" to i, "surveyQuestionId" to qid,
                            "text" to if (q.get("surveyQuestionType").asInt == TEXT) s.texts[key]?.get(qid) else o.get("text").asString,
                            "isSelected" to if (oid in s.choices[key].orEmpty()) 1 else 0)
                    })
            }
        )
    }

    private fun <T> page(call: Call, items: List<T>): List<T> {
        val number = call.query("pageNumber")?.toIntOrNull() ?: 1
        val size = call.query("pageSize")?.toIntOrNull() ?: 20
        return items.drop((number - 1).coerceAtLeast(0) * size).take(size)
    }

    private val dayFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    companion object {
        const val PASSIVE = 0
        const val CONTINUES = 1
        const val COMPLETED = 2
        const val CONTENT = 0
        const val APPOINTMENT = 1
        const val SURVEY = 2
        const val STEP = 4
        const val WATER = 5
        const val MOOD = 6
        const val SLEEP = 7
        const val RADIO = 0
        const val CHECKBOX = 1
        const val TEXT = 2
    }
}
