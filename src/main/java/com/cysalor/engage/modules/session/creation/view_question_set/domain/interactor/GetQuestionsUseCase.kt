/*
 * Loads one page of session questions after reading the stored versions of the shared script and
 * stylesheet files, and passes both versions to the repository with the requested question list
 * and page number. When the response carries script or styles content, that content is written to
 * file with its version before the questions are handled. Questions then take their display order
 * from the request, are sorted, mapped to lesson question entities and passed to the update use
 * case. An error in any step fails the whole Single.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.domain.entity.QuestionHtmlEntity
import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.core.domain.interactor.UpdateQuestionsUseCase
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.param.GetQuestionsParam
import com.cysalor.myschool.core.file_manager.domain.entity.ContentFileParam
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetQuestionsUseCase @Inject constructor(
        private val repository: LessonsRepository,
        private val saveScriptToFileUseCase: SaveJavaScriptToFileUseCase,
        private val saveCSSToFileUseCase: SaveCSSToFileUseCase,
        private val getScriptFileVersionUseCase: GetJavaScriptFileVersionCase,
        private val getCssFileVersionUseCase: GetCSSFileVersionCase,
        private val updateQuestionsUseCase: UpdateQuestionsUseCase
) : SingleUseCase<GetQuestionsParam, List<LessonQuestionEntity>>() {

    /**
     * The last step uses toSingleDefault, so the mapped list is emitted only after the update
     * Completable completes; an update error fails the result instead.
     */
    override fun build(params: GetQuestionsParam): Single<List<LessonQuestionEntity>> {
        // zipWith waits for both version lookups, and an error in either ends the chain before the
        // repository is called. The pair keeps the script version first and the styles version
        // second, matching the repository argument order.
        return getScriptFileVersionUseCase.build("jscript.js")
                .zipWith(getCssFileVersionUseCase.build("app-min.css"), BiFunction<Int, Int, Pair<Int, Int>> { jsVersion, cssVersion -> Pair(jsVersion, cssVersion) })
                .flatMap { jsCssPair ->
                    repository.getSessionQuestions(params.questionList, params.pageNumber, jsCssPair.first, jsCssPair.second)
                            .flatMap {
                                // A null script skips the save and passes the response on as is.
                                // Otherwise the content is saved under "jscript.js" with
                                // scriptVersion, and the same response is re-emitted only after
                                // the save finishes.
                                it.script?.let { scriptContent ->
                                    saveScriptToFileUseCase.build(ContentFileParam("jscript.js", scriptContent,it.scriptVersion)).map { _ -> it }
                                }
                                        ?: run { Single.just(it) }
                            }
                            .flatMap {
                                // The styles save runs only after the script step has emitted, so
                                // the two file writes happen one after the other. Null styles skip
                                // the save.
                                it.styles?.let { stylesContent ->
                                    saveCSSToFileUseCase.build(ContentFileParam("app-min.css", stylesContent, it.stylesVersion)).map { _ -> it }
                                }
                                        ?: run { Single.just(it) }
                            }
                            .map {
                                // Each question takes its display order from the requested question list
                                val questions = it.questions.map { question ->
                                    val displayOrder = params.questionList.find { requested -> question.id == requested.questionId && question.instanceNumber == requested.instanceNumber }!!.order
                                    // The match is by id and instance. A returned question missing from
                                    // questionList makes !! throw, failing the Single. After this,
                                    // stable sortedBy orders by it: orders 3,1,2 become 1,2,3, and
                                    // ties keep response order.
                                    return@map question.copy(displayOrder = displayOrder)
                                }
                                // Only the question list is replaced. Script and styles stay in
                                // the copy, but later steps read only the questions.
                                return@map it.copy(questions = questions)
                            }
                            .map { it.questions.sortedBy { question -> question.displayOrder } }
                            .map { getSessionQuestions(it) }
                            .flatMap { updateQuestionsUseCase.build(it).toSingleDefault(it) }
                }
    }

    /**
     * Keeps the sorted order of its input, and an empty list yields an empty list.
     */
    private fun getSessionQuestions(dbQuestions: List<QuestionHtmlEntity>): List<LessonQuestionEntity> {
        return dbQuestions.map { mapToSessionQuestion(it) }
    }

}

/**
 * Identifier and id are passed by position, so their order must match the LessonQuestionEntity
 * constructor. Display order and html come straight from the sorted question.
 */
private fun mapToSessionQuestion(questionHtml: QuestionHtmlEntity): LessonQuestionEntity {
    return LessonQuestionEntity(
            questionHtml.questionIdentifier,
            questionHtml.id,
            instanceNumber = questionHtml.instanceNumber,
            displayOrder = questionHtml.displayOrder,
            questionHtml = questionHtml.html)
}
