/*
 * An in-memory store of lesson questions, keyed by identifier, whose sorted metadata is published
 * through a BehaviorSubject. saveQuestions replaces the map and sets the view flag.
 * updateQuestions and updateQuestionStatus change the map without publishing, so callers need
 * notifyQuestionsUpdate afterwards for getQuestions subscribers to see the change. getQuestion
 * moves the selection and republishes.
 */
package com.cysalor.engage.modules.session.core.data.source.local

import com.cysalor.engage.core.extension.replaceLast
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionMetaDataEntity
import com.cysalor.engage.modules.session.core.domain.entity.mapToMetaData
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import unnamed.flatMapIf
import unnamed.flatMapIterable
import unnamed.mapIf
import unnamed.toSingle
import unnamed.toSortedList

class LessonQuestionsLocalDS @Inject constructor() {

    /**
     * Set only by saveQuestions; it decides whether later instances are published and whether
     * getQuestion selects the first instance instead.
     */
    private var mIsForView = false
    private var mQuestions = HashMap<String, LessonQuestionEntity>()
    /**
     * Starting with an empty list gives getQuestions subscribers a value right away, before any
     * save.
     */
    private val questionsSubject = BehaviorSubject.createDefault<List<LessonQuestionMetaDataEntity>>(emptyList())

    /**
     * The whole map is replaced; when identifiers repeat, toMap keeps the last entry.
     */
    fun saveQuestions(questions: List<LessonQuestionEntity>, isForView: Boolean): Completable {
        mIsForView = isForView
        return Observable.fromIterable(questions)
            .toMap({ it.identifier }, { it })
            .doOnSuccess { mQuestions = it as HashMap }
            .doOnSuccess { notifyQuestionsUpdate() }
            .ignoreElement()
    }

    /**
     * An existing entry keeps its fields and takes only the new questionHtml; an unknown
     * identifier is inserted whole.
     */
    fun updateQuestions(questions: List<LessonQuestionEntity>): Completable {
        return Observable.range(0, questions.size)
            .map { questions[it].identifier to it }
            .doOnNext { mQuestions[it.first] = mQuestions[it.first]?.copy(questionHtml = questions[it.second].questionHtml) ?: questions[it.second] }
            .toList()
            .ignoreElement()
    }

    /**
     * The source is the in-memory map, so blockingGet runs synchronously and the subject gets a
     * fresh list each call.
     */
    fun notifyQuestionsUpdate() {
        questionsSubject.onNext(
            Observable.fromIterable(mQuestions.values)
                .toSortedList { it.displayOrder }
                // Outside view mode only the first instance of each question is published
                .mapIf(!mIsForView, {
                    it.filter {
                        it.instanceNumber == 1
                    }
                }, { it })
                .flatMapIterable { it }
                .map { it.mapToMetaData() }
                .toList()
                .blockingGet()
        )
    }

    /**
     * Entries are sorted by displayOrder through order, which is then reset to 0 in the returned
     * items.
     */
    fun getQuestionsIds(): Single<List<QuestionData>> {
        return Observable.fromIterable(mQuestions.values)
            .map { QuestionData(it.questionId, it.instanceNumber, it.displayOrder) }
            .toSortedList { it.order }
            .map { it.map { q -> q.copy(order = 0) } }
    }

    // Pages hold 10 questions each, numbered from 1
    fun getQuestionPageNumber(id: String): Single<Int> = Single.just(mQuestions.entries.toList())
        .map { it.sortedBy { it.value.displayOrder } }
        .map { it.map { it.key } }
        .map { it.indexOf(id) }
        .map { qIdx -> (qIdx / 10) + 1 }

    fun getQuestions(): Flowable<List<LessonQuestionMetaDataEntity>> {
        return questionsSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Outside view mode, "4213" clears every selection, marks "4211" as selected and stores it,
     * then returns the stored "4213" entry.
     */
    fun getQuestion(id: String): Single<LessonQuestionEntity> = Single.just(id)
        .flatMapIf(mQuestions[id] != null, { questionId ->
            questionId.toSingle()
                .doOnSuccess { mQuestions.entries.forEach { it.value.isSelected = false } }
                .mapIf(!mIsForView, { it.replaceLast("1") }, { it })
                .map { mQuestions[it]!! }
                .map { it.copy(isSelected = true) }
                .doOnSuccess { mQuestions[it.identifier] = it }
                .map { mQuestions[questionId]!! }
                .doOnSuccess { notifyQuestionsUpdate() }
        }, {
            // The identifier is the question id followed by a one-digit instance number
            val questionId = id.dropLast(1).toLong()
            val instanceNumber = id.last().toString().toInt()
            // Built for an unknown identifier; it is neither stored nor published, so "4213"
            // yields questionId 421 and instance 3.
            LessonQuestionEntity(
                identifier = id,
                questionId = questionId,
                instanceNumber = instanceNumber,
                displayOrder = 0
            ).toSingle()
        })

    /**
     * Toggles isAdded. For instances above 1, the first instance's isInstanceAdded is recomputed,
     * so adding "4213" sets it on "4211".
     */
    fun updateQuestionStatus(id: String): Completable = Single.just<LessonQuestionEntity>(mQuestions[id])
        .map { it.copy(isAdded = !it.isAdded) }
        .doOnSuccess { mQuestions[id] = it }
        .mapIf({ it.instanceNumber > 1 }, {
            // Siblings are matched by comparing questionId as text with the identifier minus its
            // last digit.
            val hasAddedInstances = mQuestions.values.filter { it.questionId.toString() == id.dropLast(1) }.filter { it.instanceNumber > 1 }.any { it.isAdded }
            mQuestions[id.replaceLast("1")] = mQuestions[id.replaceLast("1")]!!.copy(isInstanceAdded = hasAddedInstances)
        }, id)
        .ignoreElement()
}
