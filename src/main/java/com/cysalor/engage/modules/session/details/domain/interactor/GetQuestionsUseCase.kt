/*
 * Loads a page of session questions and saves the script and stylesheet content that comes back
 * with them. First it reads the stored JavaScript and CSS file versions and pairs them. It sends
 * that pair to the repository along with the requested question list and page number. The response
 * then passes through two flat-mappers that save the script and CSS under fixed file names. Its
 * questions are mapped to SessionQuestionEntity, and UpdateQuestionsUseCase runs on that list
 * before the list is emitted. If any step fails, the whole Single fails.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.domain.entity.QuestionHtmlEntity
import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.param.GetQuestionsParam
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetQuestionsUseCase @Inject constructor(
    private val repository: SessionsRepository,
    private val saveScriptToFileUseCase: SaveJavaScriptToFileUseCase,
    private val saveCSSToFileUseCase: SaveCSSToFileUseCase,
    private val getScriptFileVersionUseCase: GetJavaScriptFileVersionCase,
    private val getCssFileVersionUseCase: GetCSSFileVersionCase,
    private val updateQuestionsUseCase: UpdateQuestionsUseCase
) : SingleUseCase<GetQuestionsParam, List<SessionQuestionEntity>>() {

    override fun build(params: GetQuestionsParam): Single<List<SessionQuestionEntity>> {
        // The same name is used both to look up the stored version and to save the new content, so
        // both uses must agree.
        val jsFileName = "jscript.js"
        val cssFileName = "app-min.css"
        // zipWith emits only when both version lookups succeed; if either fails, the repository is
        // never called.
        return getScriptFileVersionUseCase.build(jsFileName)
            // Pairs the stored JavaScript and CSS file versions
            .zipWith(
                getCssFileVersionUseCase.build(cssFileName),
                BiFunction<Int, Int, Pair<Int, Int>> { jsVersion, cssVersion -> Pair(jsVersion, cssVersion) }
            )
            .flatMap { jsCssPair ->
                repository.getSessionQuestions(
                    params.questionList,
                    params.pageNumber,
                    jsCssPair.first,
                    jsCssPair.second
                )
                    .flatMap(SaveScriptFlatMapper(saveScriptToFileUseCase, jsFileName))
                    .flatMap(SaveStylesFlatMapper(saveCSSToFileUseCase, cssFileName))
                    .map {
                        it.questions
                    }
                    .map { questionList ->
                        getSessionQuestions(questionList)
                    }
                    .flatMap {
                        // toSingleDefault emits the mapped list only after the update Completable
                        // finishes, so callers never get questions whose update failed.
                        updateQuestionsUseCase.build(it)
                            .toSingleDefault(it)
                    }
            }
    }

    private fun getSessionQuestions(questionList: List<QuestionHtmlEntity>) =
        questionList.map {
            it.mapToSessionQuestion()
        }

}

/**
 * Copies fields one to one under new names, for example html becomes questionHtml, id becomes
 * questionId and questionIdentifier becomes identifier.
 */
fun QuestionHtmlEntity.mapToSessionQuestion(): SessionQuestionEntity = SessionQuestionEntity(
    identifier = this.questionIdentifier,
    questionId = this.id,
    instanceNumber = this.instanceNumber,
    displayOrder = this.displayOrder,
    questionHtml = this.html,
    answers = this.answers
)
