package com.cysalor.engage.stubs.backend

import com.google.gson.JsonObject

/**
 * Stand-in for the question services: educator_questionset_create (creation screens, on
 * questions.example) and educator_question_preview (on questions.example and
 * questionhtml.api.example). Each answers one page (pageNumber, pageSize) of the posted questionList
 * with each question's HTML fragment from the seed section "questions", and the question pages'
 * script and styles only when the client's scriptVersion / stylesVersion is older than the seed's.
 * The creation fragment carries the lesson (the lessonId and lessonTitle query parameters) and the
 * add/remove/instance controls that the script turns into bridge calls.
 */
object QuestionRoutes : BackendServer.Routes {

    private class Posted(val questionList: List<Item>?)

    private class Item(val questionId: Long, val instanceNumber: Int, val order: Int)

    override fun register(server: BackendServer) {
        val seed = server.seed("questions")
        server.route("POST", "questions.example", "/engage/educator_questionset_create", scope = "cysalor.gateway") {
            page(seed, it, creation = true)
        }
        for (host in listOf("questions.example", "questionhtml.api.example")) {
            server.route("POST", host, "/engage/educator_question_preview", scope = "cysalor.gateway") {
                page(seed, it, creation = false)
            }
        }
    }

    private fun page(
        seed: JsonObject,
        request: BackendServer.Request,
        creation: Boolean
    ): BackendServer.Response {
        val pageNumber = request.query["pageNumber"]?.toIntOrNull() ?: 0
        val pageSize = request.query["pageSize"]?.toIntOrNull() ?: 10
        val lessonId = request.query["lessonId"]
        val posted = runCatching { request.json<Posted>(Posted::class.java).questionList }.getOrNull()
        if (pageNumber < 1 || pageSize < 1 || posted == null || (creation && lessonId.isNullOrEmpty())) {
            return BackendServer.error(400, "pageNumber, pageSize, questionList and (to create) lessonId are required")
        }
        val fragments = seed.getAsJsonArray("items").map { it.asJsonObject }
            .associate { it.get("id").asLong to it.get("html").asString }
        val questions = posted.drop((pageNumber - 1) * pageSize).take(pageSize).map { question ->
            val html = fragments[question.questionId]
                ?: return BackendServer.error(404, "no question ${question.questionId}")
            val lessonTitle = escape(request.query["lessonTitle"].orEmpty())
            val lesson = if (creation) " data-lesson-id=\"${escape(lessonId!!)}\" data-lesson-title=\"$lessonTitle\"" else ""
            val controls = if (creation) CONTROLS else ""
            mapOf(
                "questionId" to question.questionId,
                "instanceNumber" to question.instanceNumber,
                "order" to question.order,
                "html" to "<div class=\"question\" data-question-id=\"${question.questionId}\" " +
                    "data-instance=\"${question.instanceNumber}\"$lesson>$controls$html</div>"
            )
        }
        return BackendServer.json(
            mapOf(
                "output" to mapOf(
                    "script" to newer(seed, "script", request.query["scriptVersion"]),
                    "styles" to newer(seed, "styles", request.query["stylesVersion"]),
                    "scriptVersion" to seed.get("scriptVersion").asInt,
                    "stylesVersion" to seed.get("stylesVersion").asInt,
                    "questions" to questions
                )
            )
        )
    }

    private const val CONTROLS = "<div class=\"question-actions\">" +
        "<button class=\"add\" data-action=\"add\">Add</button>" +
        "<button class=\"remove\" data-action=\"remove\">Remove</button>" +
        "</div><div class=\"question-instances\"></div>"

    /** The seed's text (kept as lines) when the client's version is older, else null. */
    private fun newer(seed: JsonObject, name: String, clientVersion: String?): String? =
        if ((clientVersion?.toIntOrNull() ?: 0) < seed.get("${name}Version").asInt) {
            seed.getAsJsonArray(name).joinToString("\n") { it.asString }
        } else null

    private fun escape(text: String) =
        text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")
}
