package com.cysalor.engage.core.file_manager.data.source

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

/**
 * File I/O in the app's storage. A relative directory or path is taken under the app's files
 * directory (or its external files directory where asked); an absolute one is used as it is.
 */
class FileManagerDS @Inject constructor(private val context: Context) {

    fun createNewFile(
        fileName: String,
        deleteDirIfExist: Boolean,
        dirName: String?,
        deleteFileIfExist: Boolean,
        isExternal: Boolean
    ): Single<File> = Single.fromCallable {
        val root = if (isExternal) context.getExternalFilesDir(null) ?: context.filesDir else context.filesDir
        val dir = if (dirName == null) root else File(root, dirName)
        if (deleteDirIfExist && dir != root) dir.deleteRecursively()
        dir.mkdirs()
        val file = File(dir, fileName)
        if (deleteFileIfExist) file.delete()
        file.createNewFile()
        file
    }

    fun deleteFile(file: File): Completable = Completable.fromAction { file.delete() }

    fun deleteFile(filePath: String): Completable = deleteFile(resolve(filePath))

    fun deleteAllFiles(): Completable = deleteFilesFromDir(context.filesDir.path)

    fun deleteFilesFromDir(dirPath: String): Completable = Completable.fromAction {
        resolve(dirPath).listFiles()?.forEach { it.deleteRecursively() }
    }

    fun deleteDir(dirName: String): Completable = Completable.fromAction { resolve(dirName).deleteRecursively() }

    /**
     * Copies the app's bundled assets, folders included, into the files directory.
     */
    fun copyAssets(): Completable = Completable.fromAction { copyAsset("", context.filesDir) }

    /**
     * Writes the content, replacing any older file, and answers the file's absolute path.
     */
    fun saveToFile(fileName: String, filePath: String, content: String): Single<String> =
        Single.fromCallable {
            val dir = resolve(filePath).apply { mkdirs() }
            File(dir, fileName).apply { writeText(content) }.absolutePath
        }

    /**
     * Fails with FileNotFoundException when there is no such file.
     */
    fun getFileContent(fileName: String, filePath: String): Single<String?> =
        Single.fromCallable<String?> { File(resolve(filePath), fileName).readText() }

    private fun resolve(path: String): File =
        File(path).takeIf { it.isAbsolute } ?: File(context.filesDir, path)

    private fun copyAsset(path: String, target: File) {
        val children = context.assets.list(path).orEmpty()
        if (children.isEmpty()) {
            target.parentFile?.mkdirs()
            context.assets.open(path).use { input -> target.outputStream().use { input.copyTo(it) } }
        } else {
            children.forEach { copyAsset(if (path.isEmpty()) it else "$path/$it", File(target, it)) }
        }
    }
}
