/*
 * Loads a page of lesson questions and turns them into lesson question entities. It first reads
 * the stored versions of the script and stylesheet files, then asks the repository for the
 * questions with those versions. Any script or styles in the response are written to their files.
 * The questions are then mapped and handed to the update use case. Each step starts only after the
 * one before succeeds, and any failure ends the chain without emitting a list.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.domain.entity.QuestionHtmlEntity
import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.core.domain.interactor.UpdateQuestionsUseCase
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.param.LessonQuestionsParam
import com.cysalor.myschool.core.file_manager.domain.entity.ContentFileParam
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetQuestionsUseCase @Inject internal constructor(
    internal val repository: LessonsRepository,
    internal val saveScriptToFileUseCase: SaveJavaScriptToFileUseCase,
    internal val saveCSSToFileUseCase: SaveCSSToFileUseCase,
    private val getScriptFileVersionUseCase: GetJavaScriptFileVersionCase,
    private val getCssFileVersionUseCase: GetCSSFileVersionCase,
    internal val updateQuestionsUseCase: UpdateQuestionsUseCase
) : SingleUseCase<LessonQuestionsParam, List<LessonQuestionEntity>>() {

    override fun build(params: LessonQuestionsParam): Single<List<LessonQuestionEntity>> {
        // These names are used both to look up the stored versions and to save new content, so
        // each must stay the same in both places.
        val scriptFilename = "jscript.js"
        val cssFilename = "app-min.css"

        // zipWith waits for both version lookups and pairs them; if either fails, the repository
        // is never called.
        return getScriptFileVersionUseCase.build(scriptFilename)
            .zipWith(getCssFileVersionUseCase.build(cssFilename), BiFunction { scriptVersion: Int, cssVersion: Int ->
                Pair(scriptVersion, cssVersion)
            }).flatMap {
                val (scriptVersion, cssVersion) = it
                // The current versions go to the repository along with the paging and selection
                // parameters; only the script and styles fields of the response are checked for
                // null below.
                repository.getLessonQuestions(
                    params.lessonId, params.lessonTitle, params.questions,
                    params.pageNumber, params.selectedQuestionsCount,
                    scriptVersion, cssVersion
                ).flatMap { sessionQuestions ->
                    if (sessionQuestions.script != null) {
                        // The new script is written under the same file name with the version from
                        // the response; the save result is dropped and the response passed on
                        // unchanged, but a failed save fails the whole chain.
                        saveScriptToFileUseCase.build(
                            ContentFileParam(
                                scriptFilename, sessionQuestions.script,
                                sessionQuestions.scriptVersion
                            )
                        ).map {
                            return@map sessionQuestions
                        }
                    } else {
                        Single.just(sessionQuestions)
                    }
                }.flatMap { sessionQuestions ->
                    if (sessionQuestions.styles != null)
                        // This runs only after the script step has finished, so the two files are
                        // written one after the other, never at the same time.
                        saveCSSToFileUseCase.build(
                            ContentFileParam(
                                cssFilename, sessionQuestions.styles,
                                sessionQuestions.stylesVersion
                            )
                        ).map { sessionQuestions }
                    else Single.just(sessionQuestions)
                }.map {
                    it.questions
                }.map {
                    // The output keeps the order and size of the repository's list; an empty page
                    // gives an empty list.
                    getSessionQuestions(it)
                }.flatMap {
                    // The mapped list is emitted only once the update completes; an update error
                    // is passed on instead of the list.
                    updateQuestionsUseCase.build(it)
                        .toSingleDefault(it)
                }
            }
    }

    internal fun getSessionQuestions(questions: List<QuestionHtmlEntity>): List<LessonQuestionEntity> {
        return questions.map { mapToSessionQuestion(it) }
    }
}

/**
 * Gives one entry per question, carrying instanceNumber over. No other fields
 * are set.
 */
internal fun mapToSessionQuestion(questionHtmlEntity: QuestionHtmlEntity): LessonQuestionEntity {
    // Copies the identifier, id, instance number, display order and HTML from the question onto
    // the lesson entry, one to one.
    return LessonQuestionEntity(
        identifier = questionHtmlEntity.questionIdentifier,
        questionId = questionHtmlEntity.id,
        instanceNumber = questionHtmlEntity.instanceNumber,
        displayOrder = questionHtmlEntity.displayOrder,
        questionHtml = questionHtmlEntity.html
    )
}
