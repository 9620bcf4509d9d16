package com.cysalor.engage.stubs.backend

/**
 * Stand-in for the services the question-set creation screens browse, from the seed section
 * "creation": subjects with their grades (demo-portals.api.example), books with chapters and
 * lessons by subject and grade (gateway.example), a lesson's question ids (lessons.example, ids of
 * the seed section "questions") and a paged search over the lesson titles (search.example).
 */
object CreationRoutes : BackendServer.Routes {

    override fun register(server: BackendServer) {
        val seed = server.seed("creation")
        val subjects = seed.getAsJsonArray("subjects").map { it.asJsonObject }
        val books = seed.getAsJsonArray("books").map { it.asJsonObject }
        val lessons = books.flatMap { book -> book.getAsJsonArray("toc").flatMap { toc -> toc.asJsonObject.getAsJsonArray("lessons").map { it.asJsonObject to toc.asJsonObject } } }

        server.route("GET", "demo-portals.api.example", "/cluster/{clusterId}/subjectInfo", scope = "UserManagementApi") { request ->
            if (request.headers.getFirst("portalId").isNullOrEmpty() || request.headers.getFirst("UserId").isNullOrEmpty()) {
                return@route BackendServer.error(400, "portalId and UserId headers are required")
            }
            BackendServer.json(subjects.map { mapOf("id" to it.get("id").asLong, "name" to it.get("name").asString) })
        }
        server.route("GET", "demo-portals.api.example", "/grades/{portalId}/all.grades.activated.bysubjectId/{subjectId}", scope = "UserManagementApi") { request ->
            if (request.query["userId"].isNullOrEmpty()) return@route BackendServer.error(400, "userId is required")
            val subject = subjects.firstOrNull { it.get("id").asString == request.pathParams["subjectId"] }
                ?: return@route BackendServer.error(404, "no subject ${request.pathParams["subjectId"]}")
            BackendServer.json(subject.getAsJsonArray("grades").map { it.asJsonObject }.filter { it.get("isActive").asInt == 1 })
        }
        server.route("GET", "gateway.example", "/by_locale_grade", scope = "cysalor.gateway") { request ->
            val subjectId = request.query["SubjectId"]
            val gradeId = request.query["gradeURL"]
            if (subjectId.isNullOrEmpty() || gradeId.isNullOrEmpty()) return@route BackendServer.error(400, "SubjectId and gradeURL are required")
            BackendServer.json(mapOf("books" to books.filter { it.get("subjectId").asString == subjectId && it.get("gradeId").asString == gradeId }.map { book ->
                mapOf(
                    "alignmentId" to book.get("alignmentId").asString,
                    "shortTitle" to book.get("shortTitle").asString,
                    "bookLanguage" to "en",
                    "isPortalLesson" to false,
                    "toc" to book.getAsJsonArray("toc").map { it.asJsonObject }.map { toc ->
                        mapOf("title" to toc.get("title").asString, "lessons" to toc.getAsJsonArray("lessons").mapIndexed { i, lesson ->
                            mapOf("lessonId" to lesson.asJsonObject.get("lessonId").asString, "title" to lesson.asJsonObject.get("title").asString, "orderInContent" to i + 1)
                        })
                    }
                )
            }))
        }
        server.route("GET", "lessons.example", "/cluster/lesson/questions", scope = "cysalor.gateway") { request ->
            val lesson = lessons.firstOrNull { it.first.get("lessonId").asString == request.query["lessonId"] }?.first
                ?: return@route BackendServer.error(404, "no lesson ${request.query["lessonId"]}")
            BackendServer.json(mapOf("questionsList" to lesson.getAsJsonArray("questions").map { it.asLong }))
        }
        server.route("GET", "search.example", "/portal/lessons/search", scope = "cysalor.search") { request ->
            val text = request.query["searchText"].orEmpty().trim()
            val pageNumber = request.query["pageNumber"]?.toIntOrNull() ?: 1
            val pageSize = request.query["pageSize"]?.toIntOrNull() ?: 10
            if (text.isEmpty() || pageNumber < 1 || pageSize < 1) return@route BackendServer.error(400, "searchText, pageNumber and pageSize are required")
            val found = lessons.filter { it.first.get("title").asString.contains(text, ignoreCase = true) }
            BackendServer.json(mapOf(
                "total" to found.size,
                "took" to 0,
                "numberOfPages" to (found.size + pageSize - 1) / pageSize,
                "pageNumber" to pageNumber,
                "pageSize" to pageSize,
                "searchQuery" to text,
                "lessons" to found.drop((pageNumber - 1) * pageSize).take(pageSize).map { (lesson, toc) ->
                    mapOf("lessonID" to lesson.get("lessonId").asString, "lessonTitle" to lesson.get("title").asString, "lessonDescription" to toc.get("title").asString)
                }
            ))
        }
    }
}
