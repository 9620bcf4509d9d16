/*
 * Fetches the class list and a class's student list from the portal API for the signed-in user.
 * Each call first reads the locally stored user, then puts its portal id in the request path and
 * passes the user id through encryptWithECB as a query parameter. The request goes through GET
 * with the plain network and the "DemoPortalAuth" auth network. Gson type tokens tell GET what to
 * parse the body into, and no request starts until the local user data emits.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.source

import com.cysalor.engage.core.extension.GET
import com.cysalor.engage.core.extension.encryptWithECB
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.model.ClassesResponse
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.model.StudentResponse
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.networkmanager.network.NAAuthNetwork
import com.cysalor.networkmanager.network.NANetwork
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class ClassesRemoteDS @Inject constructor(
    private val network: NANetwork,
    @Named("DemoPortalAuth") private val portalScope: NAAuthNetwork,
    private val userLocalDS: UserLocalDS
) {

    /**
     * gradeId is sent under the key "udGradeId", and the API version is fixed at "2" for both
     * calls.
     */
    fun getClasses(subjectId: String, gradeId: String): Single<ClassesResponse> {
        return userLocalDS.getUserData().flatMapSingle { userData: UserWithPortalIdEntity ->
            "https://demo-portals.api.example/".GET(
                path = "classes/${userData.portalId}/by.gradeId.subjectId",
                network = network,
                naAuthNetwork = portalScope,
                params = mutableMapOf(
                    "userId" to userData.user.userId.encryptWithECB(),
                    "subjectId" to subjectId,
                    "udGradeId" to gradeId
                ),
                resultType = ClassesResponseTypeToken().type,
                apiVersion = "2"
            )
        }
    }

    /**
     * classId goes in the path rather than the params, and the body is a bare JSON array, so this
     * call uses StudentListTypeToken.
     */
    fun getStudents(classId: Long): Single<List<StudentResponse>> {
        return userLocalDS.getUserData().flatMapSingle { userData: UserWithPortalIdEntity ->
            "https://demo-portals.api.example/".GET(
                path = "classes/getstudentsclassassessment/${userData.portalId}/${classId}",
                network = network,
                naAuthNetwork = portalScope,
                params = mutableMapOf(
                    "userId" to userData.user.userId.encryptWithECB()
                ),
                resultType = StudentListTypeToken().type,
                apiVersion = "2"
            )
        }
    }
}
