package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionsEntity
import com.cysalor.myschool.core.file_manager.domain.entity.ContentFileParam
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Saves the page's styles, when the server sent them, under [fileName] with their version, then
 * passes the page on unchanged; a failed save fails the page.
 */
internal class SaveStylesFlatMapper(
    private val saveCSSToFileUseCase: SaveCSSToFileUseCase,
    private val fileName: String
) : Function<SessionQuestionsEntity, SingleSource<SessionQuestionsEntity>> {
    override fun apply(page: SessionQuestionsEntity): SingleSource<SessionQuestionsEntity> =
        page.styles?.let {
            saveCSSToFileUseCase.build(ContentFileParam(fileName, it, page.stylesVersion)).map { page }
        } ?: Single.just(page)
}
