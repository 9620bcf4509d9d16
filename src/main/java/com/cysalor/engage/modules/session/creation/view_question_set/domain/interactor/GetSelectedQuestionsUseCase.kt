/*
 * Gathers the selected questions of every given lesson into one list ordered by their order field
 * and turns each one into a lesson question entity. It saves that list through the save-questions
 * use case, then loads full question data for the saved entries. It all runs as one Rx chain in
 * build, and the save must finish before any IDs are emitted. getQuestionsIds and the top-level
 * mapper are the conversion steps the chain calls.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.param.SaveQuestionParam
import com.cysalor.engage.modules.session.core.domain.interactor.SaveQuestionsUseCase
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.param.GetQuestionsParam
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.sortedBy
import javax.inject.Inject

class GetSelectedQuestionsUseCase @Inject constructor(
    private val getQuestionsUseCase: GetQuestionsUseCase,
    private val saveQuestionsUseCase: SaveQuestionsUseCase,
) :
    SingleUseCase<List<LessonEntity>, List<LessonQuestionEntity>>() {


    /**
     * An empty lessons list still flows through the chain, so an empty list is saved and then
     * requested.
     */
    override fun build(lessons: List<LessonEntity>): Single<List<LessonQuestionEntity>> {

        return Observable.fromIterable(lessons)
            .flatMapIterable { it.selectedQuestions }
            .toList()
            .map {
                // The sort is stable, so questions with equal order keep the sequence in which
                // their lessons were listed.
                it.sortedBy {
                    it.order
                }
            }
            .map { getSessionQuestions(it) }
            .flatMap { sessionQuestions ->
                return@flatMap saveQuestionsUseCase.build(
                    SaveQuestionParam(sessionQuestions, true)
                ).andThen(
                    getQuestionsIds(sessionQuestions)
                )
            }
            .sortedBy {
                it.order
            }
            .flatMap { qIds ->
                getQuestionsUseCase.build(GetQuestionsParam(qIds, 1))
            }
    }


    /**
     * Keeps the input order and builds one QuestionData per entity from its questionId,
     * instanceNumber and displayOrder.
     */
    fun getQuestionsIds(questions: List<LessonQuestionEntity>): Single<List<QuestionData>> {
        return Observable.fromIterable(questions)
            .map { question ->
                QuestionData(
                    question.questionId,
                    question.instanceNumber,
                    question.displayOrder
                )
            }
            .toList()
    }


    private fun getSessionQuestions(questions: List<SelectedQuestionEntity>): List<LessonQuestionEntity> {
        return questions.map { selectedQuestion ->
            mapToSessionQuestion(
                selectedQuestion
            )
        }
    }
}

internal fun mapToSessionQuestion(selectedQuestionEntity: SelectedQuestionEntity): LessonQuestionEntity {
    return LessonQuestionEntity(
        "" + selectedQuestionEntity.id + selectedQuestionEntity.instanceNumber,
        selectedQuestionEntity.id,
        selectedQuestionEntity.instanceNumber,
        selectedQuestionEntity.order
    )
}
