package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionsEntity
import com.cysalor.myschool.core.file_manager.domain.entity.ContentFileParam
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Saves the page's script, when the server sent one, under [fileName] with its version, then
 * passes the page on unchanged; a failed save fails the page.
 */
internal class SaveScriptFlatMapper(
    private val saveScriptToFileUseCase: SaveJavaScriptToFileUseCase,
    private val fileName: String
) : Function<SessionQuestionsEntity, SingleSource<SessionQuestionsEntity>> {
    override fun apply(page: SessionQuestionsEntity): SingleSource<SessionQuestionsEntity> =
        page.script?.let {
            saveScriptToFileUseCase.build(ContentFileParam(fileName, it, page.scriptVersion)).map { page }
        } ?: Single.just(page)
}
