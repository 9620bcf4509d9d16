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

class BuildingQuestionSetRemoteDS @Inject constructor(
        private val network: NANetwork,
        @Named("DemoPortalAuth") private val portalScope: NAAuthNetwork
) {

    fun getSubjects(
            clusterId: String,
            portalId: String,
            userId: String
    ): Single<List<SubjectResponse>> {

        val lowerApiEndPoint = "cluster/$clusterId/subjectInfo"
        val lowerHeadersMap = mutableMapOf("portalId" to portalId, "UserId" to userId)

        return "https://demo-portals.api.example/".GET(
                path = lowerApiEndPoint,
                network = network,
                naAuthNetwork = portalScope,
                headers = lowerHeadersMap,
                resultType = object : TypeToken<List<SubjectResponse>>() {}.type,
                apiVersion = "2"
        )
    }

    fun getGrades(subjectId: Long, portalId: String, userId: String): Single<List<GradeResponse>> {

        val upperApiEndPoint = "grades/$portalId/all.grades.activated.bysubjectId/$subjectId"
        val upperParamsMap = mutableMapOf("userId" to userId.encryptWithECB())

        return "https://demo-portals.api.example/".GET(
                path = upperApiEndPoint,
                network = network,
                naAuthNetwork = portalScope,
                params = upperParamsMap,
                resultType = object : TypeToken<List<GradeResponse>>() {}.type,
                apiVersion = "2"
        )
    }

}
