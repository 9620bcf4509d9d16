/*
 * Builds and sends the requests that fetch lessons, lesson question IDs, question pages and lesson
 * search results, each returned as an RxJava Single that the caller subscribes to. Every method
 * assembles its query parameters and hands them to the GET or POST extension on a base URL string,
 * together with an API version constant from the companion object. The two POST calls also add a
 * header map and a body object. Search goes through the search auth scope and every other call
 * through the gateway scope. The class keeps no mutable state, so its methods can be called in any
 * order.
 */
package com.cysalor.engage.modules.session.core.data.source.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.engage.core.extension.GET
import com.cysalor.engage.core.extension.POST
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.question.data.model.QuestionsIds
import com.cysalor.engage.modules.session.core.data.model.LessonQuestionsResponse
import com.cysalor.engage.modules.session.creation.addig_questions.data.model.BooksResponse
import com.cysalor.engage.modules.session.creation.addig_questions.data.model.QuestionsData
import com.cysalor.engage.modules.session.creation.addig_questions.data.model.SearchResponse
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.networkmanager.network.NAAuthNetwork
import com.cysalor.networkmanager.network.NANetwork
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class LessonsRemoteDS @Inject constructor(
    private val network: NANetwork,
    @Named("GatewayAuth") private val alignmentAuthScope:
    NAAuthNetwork,
    @Named("SearchAuth") private val searchScope: NAAuthNetwork,
    private val gson: Gson
) {

    /**
     * Per-endpoint API versions passed as apiVersion; QUESTIONS_API_VERSION is shared by both
     * question POSTs, so changing it affects both.
     */
    companion object {
        private const val LESSON_API_VERSION = "2"
        private const val LESSON_QUESTIONS_API_VERSION = "3"
        private const val QUESTIONS_API_VERSION = "2"
    }

    // region gateway
    fun getLessons(
        subjectId: String,
        gradeId: String,
        userData: UserWithPortalIdEntity
    ): Single<BooksResponse> {
        // Falls back to "eg" when portalInfo or its countryCode is null.
        val countryCode = userData.user.portalInfo?.countryCode ?: "eg"
        // Unlike the other calls, this passes no gson instance and gives the result as a TypeToken
        // type; the language is fixed to "en" and the grade ID is sent under the key gradeURL.
        return "https://gateway.example/".GET(
            path = "by_locale_grade",
            network = network,
            naAuthNetwork = alignmentAuthScope,
            params = mapOf(
                "portalId" to userData.portalId,
                "educatorId" to userData.user.userId,
                "SubjectId" to subjectId,
                "language" to "en",
                "country" to countryCode,
                "gradeURL" to gradeId
            ),
            resultType = object : TypeToken<BooksResponse>() {}.type,
            apiVersion = LESSON_API_VERSION
        )
    }

    fun getLessonQuestionsIds(
        lessonId: String,
        portalId: String,
        language: String,
        country: String,
        clusterId: String,
    ): Single<QuestionsIds> {
        val params = HashMap<String, String>()
        params["lessonId"] = lessonId
        params["portalId"] = portalId
        // Keys are sent exactly as written: this endpoint uses lowercase "clusterid" while
        // getLessonQuestions sends "clusterId", and clientType travels here as a query parameter
        // rather than a header.
        params["clusterid"] = clusterId
        params["clientType"] = "engage"
        params["language"] = language
        params["country"] = country

        return "https://lessons.example/".GET(
            path = "cluster/lesson/questions",
            network = network,
            naAuthNetwork = alignmentAuthScope,
            params = params,
            gson = gson,
            resultType = QuestionsIds::class.java,
            apiVersion = LESSON_QUESTIONS_API_VERSION
        )
    }

    /**
     * Paged POST: the question list and selected count go in the body, while paging and lesson
     * details go in the query string. Numeric IDs and versions are stringified, so portalId 42 is
     * sent as "42".
     */
    fun getLessonQuestions(
        country: String,
        lessonId: String,
        lessonTitle: String,
        questionList: List<QuestionData>,
        pageNumber: Int,
        selectedQuestionsCount: Int,
        portalId: Long,
        clusterId: Long,
        jsVersion: Int,
        cssVersion: Int,
    ): Single<LessonQuestionsResponse> {
        val params = HashMap<String, String>()
        params["language"] = "en"
        params["country"] = country
        params["lessonId"] = lessonId
        params["lessonTitle"] = lessonTitle
        params["portalId"] = portalId.toString()
        params["clusterId"] = clusterId.toString()
        params["scriptVersion"] = jsVersion.toString()
        params["stylesVersion"] = cssVersion.toString()
        params["pageNumber"] = pageNumber.toString()
        // Page size is fixed at 10 here and in getSessionQuestions; only search lets the caller
        // choose it.
        params["pageSize"] = 10.toString()
        params["figureFormat"] = "png"

        val headers = mutableMapOf<String, String>(
            "clientType" to "android"
        )

        return "https://questions.example/engage/".POST(
            path = "educator_questionset_create",
            network = network,
            naAuthNetwork = alignmentAuthScope,
            body = QuestionsData(
                questionList = questionList,
                selectedCount = selectedQuestionsCount
            ),
            headers = headers,
            params = params,
            gson = gson,
            resultType = LessonQuestionsResponse::class.java,
            apiVersion = QUESTIONS_API_VERSION

        )
    }

    /**
     * Like getLessonQuestions but with no lesson, portal or cluster parameters. Its body is the
     * question module's QuestionsData, written with its full name because the imported
     * QuestionsData is the creation module's class of the same simple name.
     */
    fun getSessionQuestions(
        country: String,
        questionList: List<QuestionData>,
        pageNumber: Int,
        jsVersion: Int,
        cssVersion: Int,
    ): Single<LessonQuestionsResponse> {
        val params = HashMap<String, String>()
        params["language"] = "en"
        params["country"] = country
        params["scriptVersion"] = jsVersion.toString()
        params["stylesVersion"] = cssVersion.toString()
        params["pageNumber"] = pageNumber.toString()
        params["pageSize"] = 10.toString()
        params["figureFormat"] = "png"

        val headers = mutableMapOf<String, String>(
            "clientType" to "android"
        )

        return "https://questions.example/engage/".POST(
            path = "educator_question_preview",
            network = network,
            naAuthNetwork = alignmentAuthScope,
            body = com.cysalor.engage.modules.question.data.model.QuestionsData(
                questionList),
            headers = headers,
            params = params,
            gson = gson,
            resultType = LessonQuestionsResponse::class.java,
            apiVersion = QUESTIONS_API_VERSION

        )
    }

    /**
     * Runs under searchScope rather than the gateway scope; pageSize defaults to 10 when omitted.
     */
    fun search(
        searchQuery: String,
        pageNumber: Int,
        portalId: String,
        languageCode: String,
        pageSize: Int = 10
    ): Single<SearchResponse> {
        val params = mapOf(
            "portalId" to portalId,
            "pageNumber" to pageNumber.toString(),
            "pageSize" to pageSize.toString(),
            "languageCode" to languageCode,
            "searchText" to searchQuery,
        )

        return "https://search.example/".GET(
            path = "portal/lessons/search",
            network = network,
            naAuthNetwork = searchScope,
            params = params,
            gson = gson,
            resultType = SearchResponse::class.java,

            )
    }

}
