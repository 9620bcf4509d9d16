package com.cysalor.engage.modules.question.domain.interactor.content

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.core.file_manager.domain.repository.FileRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * The stored version of the question pages' styles.
 */
class GetCSSFileVersionCase @Inject constructor(
    private val fileRepository: FileRepository
) : SingleUseCase<String, Int>() {

    /** [params] is the file name, the key its version is stored under; 0 when never saved. */
    override fun build(params: String): Single<Int> = fileRepository.getFileVersion(params)
}
