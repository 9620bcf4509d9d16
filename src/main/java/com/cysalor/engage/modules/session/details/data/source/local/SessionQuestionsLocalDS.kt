/*
 * Holds session questions in memory, keyed by identifier, and serves them through RxJava types.
 * saveQuestions replaces the whole map and pushes a displayOrder-sorted metadata list into a
 * BehaviorSubject, which getQuestions reads once through firstOrError. The other writers edit
 * single entries in the map without republishing that list. Navigation and paging work out their
 * order from displayOrder on each call. Lookups use !! on the map, so questions must be saved
 * before they are read or edited.
 */
package com.cysalor.engage.modules.session.details.data.source.local

import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionMetaDataEntity
import com.cysalor.engage.modules.session.details.domain.entity.mapToMetaData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import unnamed.toSortedList

class SessionQuestionsLocalDS @Inject constructor() {

    /**
     * Seeded with an empty list so getQuestions succeeds before any save.
     */
    private val questionsSubject = BehaviorSubject.createDefault(listOf<SessionQuestionMetaDataEntity>())
    private var mQuestions = HashMap<String, SessionQuestionEntity>()


    fun saveQuestions(questionEntities: List<SessionQuestionEntity>): Completable {
        return Observable.fromIterable(questionEntities)
            .toMap({ it.identifier }, { it })
            .doOnSuccess { mQuestions = it as HashMap<String, SessionQuestionEntity> }
            .doOnSuccess { notifyQuestionsEdited() }
            .ignoreElement()
    }

    fun updateQuestions(
        questions: List<SessionQuestionEntity>
    ): Completable {
        return Observable.range(0, questions.size)
            .map { Pair(questions[it].identifier, it) }
            .doOnNext {
                // An identifier that was never saved throws here and fails the Completable. Fields
                // other than questionHtml and answers, such as the selection and sent flags, are
                // kept.
                mQuestions[it.first] = mQuestions[it.first]!!.copy(
                    questionHtml = questions[it.second].questionHtml,
                    answers = questions[it.second].answers
                )
            }
            .toList()
            .ignoreElement()
    }

    fun getQuestionsIds(): Single<List<QuestionData>> {
        return Observable.fromIterable(mQuestions.values)
            .map { QuestionData(it.questionId, it.instanceNumber, it.displayOrder) }
            .toSortedList { it.order }
    }

    fun getQuestionPageNumber(id: String): Single<Int> {
        return Observable.fromIterable(mQuestions.entries.toList())
            .toSortedList { it.value.displayOrder }
            .map { entries -> entries.map { it.key } }
            .map { it.indexOf(id) }
            // ten questions per page, pages start at 1
            .map { qIdx -> (qIdx / 10) + 1 }
    }

    fun getQuestions(): Single<List<SessionQuestionMetaDataEntity>> {
        return questionsSubject.firstOrError()
    }

    fun getQuestion(id: String): Single<SessionQuestionEntity> {
        return Single.just(id)
            .doOnSuccess {
                // Clears every stored flag first, so the only entry left selected is the copy
                // written back below.
                mQuestions.entries.forEach {
                    it.value.isSelected = false
                }
            }
            .map { mQuestions[it]!! }
            .map {
                it.copy(
                    isSelected = true,
                    hasNextQuestion = hasNextQuestion(it.identifier),
                    hasPreviousQuestion = hasPreviousQuestion(it.identifier)
                )
            }
            .doOnSuccess { mQuestions[it.identifier] = it }
    }

    fun updateQuestionStatus(identifier: String): Completable {
        // The !! runs when the method is called, so an unknown identifier throws right away
        // instead of through the Completable.
        return Single.just(mQuestions[identifier]!!)
            .map { it.copy(isSent = true) }
            .doOnSuccess { mQuestions[identifier] = it }
            .ignoreElement()
    }

    /**
     * The question after this one in display order; with no such neighbour this errors with
     * NoSuchElementException.
     */
    fun getNextQuestionId(currentQuestionId: String): Single<String> {
        return Observable.fromIterable(orderedIds())
            .skipWhile { it != currentQuestionId }
            .skip(1)
            .firstOrError()
    }

    fun getPreviousQuestionId(currentQuestionId: String): Single<String> {
        // Same walk over the reversed order, so the first id left is the previous one.
        return Observable.fromIterable(orderedIds().asReversed())
            .skipWhile { it != currentQuestionId }
            .skip(1)
            .firstOrError()
    }

    /**
     * sortedBy is stable, so ties in displayOrder keep the map's iteration order.
     */
    private fun orderedIds() = mQuestions.values.sortedBy { it.displayOrder }.map { it.identifier }

    private fun notifyQuestionsEdited() {
        val questions = mQuestions.values
            .toList()
            .sortedBy { it.displayOrder }
            .map { it.mapToMetaData() }
        questionsSubject.onNext(questions)
    }

    private fun hasNextQuestion(currentQuestionId: String): Boolean {
        // last() and first() below throw on an empty map.
        return orderedIds().last() != currentQuestionId
    }

    private fun hasPreviousQuestion(currentQuestionId: String): Boolean {
        return orderedIds().first() != currentQuestionId
    }


}
