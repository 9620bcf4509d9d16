/*
 * Forwards file creation, deletion, reading and writing to FileManagerDS and keeps version numbers
 * in SharedPreferences alongside them. Bundled assets are copied only when the stored assets
 * version differs from ASSETS_VERSION. After a successful copy that version is written. Each saved
 * file's version is stored under its file name. getFileVersion reads that same key back.
 */
package com.cysalor.engage.core.file_manager.data.repository

import android.content.SharedPreferences
import com.cysalor.engage.core.file_manager.data.source.FileManagerDS
import com.cysalor.engage.core.file_manager.domain.repository.FileRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import unnamed.toSingle

class FileRepositoryImp @Inject constructor(
    private val fileManagerDS: FileManagerDS,
    private val sharedPreferences: SharedPreferences
) : FileRepository {

    override fun createFile(
        fileName: String,
        deleteDirIfExist: Boolean,
        dirName: String?,
        deleteFileIfExist: Boolean,
        isExternal: Boolean
    ): Single<File> =
        fileManagerDS.createNewFile(
            fileName.replace("/", "-"),
            deleteDirIfExist,
            dirName,
            deleteFileIfExist,
            isExternal
        )

    override fun deleteFile(file: File): Completable = fileManagerDS.deleteFile(file)

    override fun deleteFile(filePath: String): Completable = fileManagerDS.deleteFile(filePath)

    override fun deleteAllFiles(): Completable = fileManagerDS.deleteAllFiles()

    override fun deleteFilesFromDir(dirPath: String): Completable =
        fileManagerDS.deleteFilesFromDir(dirPath)

    override fun deleteDir(dirName: String): Completable = fileManagerDS.deleteDir(dirName)

    /**
     * A missing key reads as 0, so a first run copies. Later calls complete at once until
     * ASSETS_VERSION changes.
     */
    override fun copyAssets(): Completable = if (isLatestAssetsVersion()) {
        Completable.complete()
    } else {
        // Deferred so the version is written only after the copy completes. If the copy fails,
        // nothing is stored and the next call copies again.
        fileManagerDS.copyAssets().andThen(Completable.defer { updateAssetsVersion() })
    }

    override fun saveToFile(
        fileName: String, filePath: String, content: String, version: Int
    ): Single<String> = fileManagerDS.saveToFile(fileName, filePath, content)
        .flatMap { file -> updateFileVersion(fileName, version).toSingleDefault(file) }

    override fun getFileContent(fileName: String, filePath: String): Single<String?> =
        fileManagerDS.getFileContent(fileName, filePath)

    /**
     * Returns 0 for a key that was never saved.
     */
    override fun getFileVersion(key: String): Single<Int> =
        sharedPreferences.getInt(key, 0).toSingle()

    private fun updateFileVersion(key: String, version: Int): Completable {
        return Completable.fromCallable {
            // commit() writes synchronously on the subscribing thread.
            sharedPreferences.edit().putInt(key, version).commit()
        }
    }

    private fun isLatestAssetsVersion(): Boolean =
        sharedPreferences.getInt(ASSETS_VERSION_KEY, 0) == ASSETS_VERSION

    private fun updateAssetsVersion(): Completable = Completable.create {
        sharedPreferences.edit().putInt(ASSETS_VERSION_KEY, ASSETS_VERSION).commit()
        it.onComplete()
    }

    companion object {
        private const val ASSETS_VERSION = 39
        private const val ASSETS_VERSION_KEY = "ASSETS_VERSION"
    }
}
