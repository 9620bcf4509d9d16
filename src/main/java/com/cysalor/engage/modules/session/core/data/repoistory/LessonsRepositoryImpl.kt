/*
 * Splits its work in two: pass-through calls for the question list kept on the device, and remote
 * calls that first read the stored user. Local methods return the source's streams unchanged,
 * except that updateQuestionStatus republishes the list after completion, and not on error. Every
 * remote method starts from userLocalDS.getUserData(), nests any further local reads such as
 * language qualifier or cluster id inside that lambda so they follow the user lookup, and ends
 * with a map from the response model to domain entities. An exception thrown inside any of those
 * lambdas reaches the returned Single's subscriber as onError.
 */
package com.cysalor.engage.modules.session.core.data.repoistory

import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.core.data.model.mapper.toEntity
import com.cysalor.engage.modules.session.core.data.source.local.LessonQuestionsLocalDS
import com.cysalor.engage.modules.session.core.data.source.remote.LessonsRemoteDS
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionMetaDataEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionsEntity
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository
import com.cysalor.engage.modules.session.creation.addig_questions.data.model.mapper.toEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.BookLessonEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.SearchEntity
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * The implementation for [LessonsRepository]: the screen's questions live in
 * [LessonQuestionsLocalDS], lessons and question pages come from [LessonsRemoteDS] for the stored
 * user.
 */
class LessonsRepositoryImpl @Inject constructor(
    private val lessonsRemoteDS: LessonsRemoteDS,
    private val lessonQuestionsLocalDS: LessonQuestionsLocalDS,
    private val userLocalDS: UserLocalDS
) : LessonsRepository {

    /**
     * This and the next five methods only delegate, so behavior on unknown ids, empty lists or
     * failures is whatever LessonQuestionsLocalDS does.
     */
    override fun getQuestion(id: String): Single<LessonQuestionEntity> =
        lessonQuestionsLocalDS.getQuestion(id)

    override fun getQuestionPageNumber(id: String): Single<Int> =
        lessonQuestionsLocalDS.getQuestionPageNumber(id)

    /**
     * forView is passed on untouched; its effect on storage is decided by the local source.
     */
    override fun saveQuestions(questions: List<LessonQuestionEntity>, forView: Boolean): Completable =
        lessonQuestionsLocalDS.saveQuestions(questions, forView)

    /**
     * The Flowable comes straight from the local source, so how often it emits is set there.
     */
    override fun getQuestions(): Flowable<List<LessonQuestionMetaDataEntity>> =
        lessonQuestionsLocalDS.getQuestions()

    /**
     * Returns the locally kept list as QuestionData, the same shape the remote question-page
     * requests below take as input.
     */
    override fun getQuestionsIds(): Single<List<QuestionData>> = lessonQuestionsLocalDS.getQuestionsIds()

    override fun updateQuestions(questions: List<LessonQuestionEntity>): Completable =
        lessonQuestionsLocalDS.updateQuestions(questions)

    /**
     * The question boxes follow the published list, so it is published again after the change.
     */
    override fun updateQuestionStatus(id: String): Completable =
        lessonQuestionsLocalDS.updateQuestionStatus(id)
            .doOnComplete { lessonQuestionsLocalDS.notifyQuestionsUpdate() }

    /**
     * Creation shows a question's first instance, so each id becomes instance 1.
     */
    override fun getLessonQuestionsIds(lessonId: String): Single<List<QuestionData>> =
        userLocalDS.getUserData().flatMapSingle { user ->
            userLocalDS.getLanguageQualifier()
                .zipWith(userLocalDS.getClusterId(), BiFunction { language: String, clusterId: String ->
                    language to clusterId
                })
                .flatMap { (language, clusterId) ->
                    lessonsRemoteDS.getLessonQuestionsIds(lessonId, user.portalId, language, user.countryCode(), clusterId)
                }
        }.map { ids -> ids.questionsList.map { QuestionData(it, 1, 0) } }

    /**
     * Chain: stored user, then cluster id, then the request with the user's country code and
     * portalId converted to Long, then output mapped to an entity. The cluster id is parsed
     * leniently: "37" sends 37, while "abc" sends 0. Unlike getLessonQuestionsIds, no language
     * qualifier is read here.
     */
    override fun getLessonQuestions(
        lessonId: String,
        lessonTitle: String,
        questionList: List<QuestionData>,
        pageNumber: Int,
        selectedQuestionsCount: Int,
        jsVersion: Int,
        cssVersion: Int
    ): Single<LessonQuestionsEntity> =
        userLocalDS.getUserData().flatMapSingle { user ->
            // No cluster id is stored for some users; 0 is sent then.
            userLocalDS.getClusterId().flatMap { clusterId ->
                lessonsRemoteDS.getLessonQuestions(
                    user.countryCode(), lessonId, lessonTitle, questionList, pageNumber,
                    selectedQuestionsCount, user.portalId.toLong(), clusterId.toLongOrNull() ?: 0,
                    jsVersion, cssVersion
                )
            }
        }.map { it.output.toEntity() }

    /**
     * Only the country code comes from the user; no lesson, portal or cluster id is sent, and the
     * list, page and both file versions go to the remote source as given.
     */
    override fun getSessionQuestions(
        questionList: List<QuestionData>,
        pageNumber: Int,
        jsVersion: Int,
        cssVersion: Int
    ): Single<LessonQuestionsEntity> =
        userLocalDS.getUserData().flatMapSingle { user ->
            lessonsRemoteDS.getSessionQuestions(user.countryCode(), questionList, pageNumber, jsVersion, cssVersion)
        }.map { it.output.toEntity() }

    /**
     * The whole user object is handed to the remote source rather than single fields; books map
     * one by one, keeping their response order.
     */
    override fun getLessons(subjectId: String, gradeId: String): Single<List<BookLessonEntity>> =
        userLocalDS.getUserData().flatMapSingle { user ->
            lessonsRemoteDS.getLessons(subjectId, gradeId, user)
        }.map { it.books.map { book -> book.toEntity() } }

    /**
     * The language qualifier is read only after the user lookup succeeds, and the page number is
     * passed on unchanged.
     */
    override fun search(searchQuery: String, pageNumber: Int): Single<SearchEntity> =
        userLocalDS.getUserData().flatMapSingle { user ->
            userLocalDS.getLanguageQualifier().flatMap { language ->
                lessonsRemoteDS.search(searchQuery, pageNumber, user.portalId, language)
            }
        }.map { it.toEntity() }

    // As in getLessons, "eg" stands in when the portal has no country.
    private fun UserWithPortalIdEntity.countryCode() = user.portalInfo?.countryCode ?: "eg"
}
