/*
 * Fetches subject and grade lists from a remote portal API as RxJava Singles, using the injected
 * plain and authenticated network clients. Each method builds a path from its arguments and calls
 * the GET extension on the base URL, passing a Gson TypeToken so the response is parsed into a
 * typed list.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.engage.core.extension.GET
import com.cysalor.engage.core.extension.encryptWithECB
import com.cysalor.engage.modules.session.creation.building_question_set.data.model.GradeResponse
import com.cysalor.engage.modules.session.creation.building_question_set.data.model.SubjectResponse
import com.cysalor.networkmanager.network.NAAuthNetwork
import com.cysalor.networkmanager.network.NANetwork
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * The authenticated client is the binding qualified "DemoPortalAuth"; both clients go into every
 * request.
 */
class BuildingQuestionSetRemoteDS @Inject constructor(
        private val network: NANetwork,
        @Named("DemoPortalAuth") private val portalScope: NAAuthNetwork
) {

    fun getSubjects(
            clusterId: String,
            portalId: String,
            userId: String
    ): Single<List<SubjectResponse>> {

        val subjectsPath = "cluster/$clusterId/subjectInfo"
        // The user id is sent here as a plain header value, whereas getGrades sends it through
        // encryptWithECB as a parameter.
        val subjectsHeaders = mutableMapOf("portalId" to portalId, "UserId" to userId)

        // The anonymous TypeToken subclass keeps the generic List element type at runtime, which
        // erasure would otherwise drop.
        return "https://demo-portals.api.example/".GET(
                path = subjectsPath,
                network = network,
                naAuthNetwork = portalScope,
                headers = subjectsHeaders,
                resultType = object : TypeToken<List<SubjectResponse>>() {}.type,
                apiVersion = "2"
        )
    }

    fun getGrades(subjectId: Long, portalId: String, userId: String): Single<List<GradeResponse>> {

        // Example: portalId "p1" and subjectId 7 give the path
        // "grades/p1/all.grades.activated.bysubjectId/7".
        val gradesPath = "grades/$portalId/all.grades.activated.bysubjectId/$subjectId"
        val gradesParams = mutableMapOf("userId" to userId.encryptWithECB())

        return "https://demo-portals.api.example/".GET(
                path = gradesPath,
                network = network,
                naAuthNetwork = portalScope,
                params = gradesParams,
                resultType = object : TypeToken<List<GradeResponse>>() {}.type,
                apiVersion = "2"
        )
    }

}
