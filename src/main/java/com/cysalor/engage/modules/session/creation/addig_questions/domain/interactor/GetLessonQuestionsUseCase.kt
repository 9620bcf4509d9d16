/*
 * Builds the question list for one lesson inside session creation. The lesson's question ids come
 * from the repository. Already selected questions, matched on both questionId and instanceNumber,
 * lend their order to those ids. The merged list is turned into session-question entities with
 * 1-based display order and added flags, and these are saved. Full questions are then requested
 * through GetQuestionsUseCase. The selected questions travel in the incoming param and are read at
 * every stage, so the param must hold them before build is called.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.param.SaveQuestionParam
import com.cysalor.engage.modules.session.core.domain.interactor.SaveQuestionsUseCase
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.param.LessonQuestionsParam

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import unnamed.find
import unnamed.flatMapIf
import unnamed.mapIf

/**
 * param.questions is read both as the selection to match against and as the source of the added
 * flags. The copy sent to getQuestionsUseCase swaps it for the merged lesson list, so the original
 * selection survives only through selectedQuestionsCount.
 */
class GetLessonQuestionsUseCase @Inject constructor(
    private val repository: LessonsRepository,
    private val getQuestionsUseCase: GetQuestionsUseCase,
    private val saveQuestionsUseCase: SaveQuestionsUseCase
) : SingleUseCase<LessonQuestionsParam, List<LessonQuestionEntity>>() {

    /**
     * The save must complete before questions load; if it fails, loading never runs.
     * selectedQuestionsCount is the number of already selected questions.
     */
    override fun build(param: LessonQuestionsParam): Single<List<LessonQuestionEntity>> {
        // Questions match on both questionId and instanceNumber.
        return repository.getLessonQuestionsIds(param.lessonId)
            // When questions are already selected, carry their order over to the matching lesson questions
            .flatMapIf(param.questions.isNotEmpty()) { list ->
                Observable.fromIterable(list)
                    .flatMapSingle { question -> Observable.fromIterable(param.questions).find { it.questionId == question.questionId && it.instanceNumber == question.instanceNumber }.mapIf({ it.isPresent }, { question.copy(order = it.get().order) }, question) }
                    .toList()
            }
            .flatMap { questionsList ->
                saveQuestionsUseCase.build(SaveQuestionParam(getSessionQuestions(questionsList, param.questions), false)).andThen(
                    getQuestionsUseCase.build(param.copy(questions = questionsList, selectedQuestionsCount = param.questions.size))
                )
            }
    }

    /**
     * displayOrder follows the position in the repository list, not the copied order field. For
     * example, three questions get displayOrder 1, 2 and 3 whatever their order values.
     */
    private fun getSessionQuestions(
        questions: List<QuestionData>,
        selectedQuestions: List<QuestionData>
    ): List<LessonQuestionEntity> =
        questions.mapIndexed { index, questionData -> questionData.mapToSessionQuestion(index + 1, selectedQuestions) }

}

/**
 * isAdded matches on questionId alone, so any selected instance of the question marks every
 * instance applied.
 */
internal fun QuestionData.mapToSessionQuestion(index: Int, selectedQuestions: List<QuestionData>) =
    LessonQuestionEntity(
        identifier = "$questionId$instanceNumber",
        questionId = questionId,
        instanceNumber = instanceNumber,
        displayOrder = index,
        isAdded = selectedQuestions.find { it.questionId == questionId } != null,
        isInstanceAdded = isInstanceAdded(selectedQuestions, questionId)
    )

/**
 * This is true only when a selected entry with this questionId has instanceNumber above 1.
 * Selected (7, instance 1) gives false; selected (7, 2) gives true for every instance of question
 * 7.
 */
fun isInstanceAdded(selectedQuestions: List<QuestionData>, currentQuestionId: Long): Boolean =
    selectedQuestions.any { it.instanceNumber > 1 && it.questionId == currentQuestionId }
