package com.cysalor.engage.modules.question.domain.interactor.content

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.core.file_manager.domain.repository.FileRepository
import com.cysalor.engage.modules.question.questionbuilding.questionspage.QuestionsPage
import com.cysalor.myschool.core.file_manager.domain.entity.ContentFileParam
import io.reactivex.Single
import javax.inject.Inject

/**
 * Saves the question pages' styles where the pages link them, and stores their version under
 * the file name.
 */
class SaveCSSToFileUseCase @Inject constructor(
    private val fileRepository: FileRepository
) : SingleUseCase<ContentFileParam, String>() {

    /** Answers the saved file's path. */
    override fun build(params: ContentFileParam): Single<String> =
        fileRepository.saveToFile(params.fileName, QuestionsPage.DIRECTORY, params.content, params.version)
}
