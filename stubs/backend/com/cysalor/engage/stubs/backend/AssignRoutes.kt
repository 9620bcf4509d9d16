package com.cysalor.engage.stubs.backend

/**
 * Stand-in for the classes service the assign screen calls (demo-portals.api.example, token scope
 * UserManagementApi), from the seed section "assign": a portal's classes by subject and grade, and
 * a class's students.
 */
object AssignRoutes : BackendServer.Routes {

    override fun register(server: BackendServer) {
        val classes = server.seed("assign").getAsJsonArray("classes").map { it.asJsonObject }

        server.route("GET", "demo-portals.api.example", "/classes/{portalId}/by.gradeId.subjectId", scope = "UserManagementApi") { request ->
            val subjectId = request.query["subjectId"]
            val gradeId = request.query["udGradeId"]
            if (request.query["userId"].isNullOrEmpty() || subjectId.isNullOrEmpty() || gradeId.isNullOrEmpty()) {
                return@route BackendServer.error(400, "userId, subjectId and udGradeId are required")
            }
            BackendServer.json(mapOf("classes" to classes.filter {
                it.get("portalId").asString == request.pathParams["portalId"] && it.get("subjectId").asString == subjectId && it.get("gradeId").asString == gradeId
            }.map {
                mapOf(
                    "classId" to it.get("classId").asLong,
                    "classTitle" to it.get("classTitle").asString,
                    "udClassId" to it.get("udClassId").asString,
                    "udGradeId" to it.get("gradeId").asString,
                    "gradeTitle" to it.get("gradeTitle").asString,
                    "studentsCount" to it.getAsJsonArray("students").size(),
                    "subjectId" to it.get("subjectId").asLong,
                    "teacherId" to it.get("teacherId").asLong
                )
            }))
        }
        server.route("GET", "demo-portals.api.example", "/classes/getstudentsclassassessment/{portalId}/{classId}", scope = "UserManagementApi") { request ->
            if (request.query["userId"].isNullOrEmpty()) return@route BackendServer.error(400, "userId is required")
            val found = classes.firstOrNull { it.get("portalId").asString == request.pathParams["portalId"] && it.get("classId").asString == request.pathParams["classId"] }
                ?: return@route BackendServer.error(404, "no class ${request.pathParams["classId"]}")
            BackendServer.json(found.getAsJsonArray("students"))
        }
    }
}
