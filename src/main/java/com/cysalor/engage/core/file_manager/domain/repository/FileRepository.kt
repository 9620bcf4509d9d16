package com.cysalor.engage.core.file_manager.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * Files kept on the device, such as the question pages' script and styles, with the version of each.
 */
interface FileRepository {

    fun createFile(
        fileName: String,
        deleteDirIfExist: Boolean,
        dirName: String?,
        deleteFileIfExist: Boolean,
        isExternal: Boolean
    ): Single<File>

    fun deleteFile(file: File): Completable

    fun deleteFile(filePath: String): Completable

    fun deleteAllFiles(): Completable

    fun deleteFilesFromDir(dirPath: String): Completable

    fun deleteDir(dirName: String): Completable

    fun copyAssets(): Completable

    fun saveToFile(fileName: String, filePath: String, content: String, version: Int): Single<String>

    fun getFileContent(fileName: String, filePath: String): Single<String?>

    fun getFileVersion(key: String): Single<Int>
}
