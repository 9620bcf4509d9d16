package com.cysalor.myschool.core.file_manager.domain.entity

/**
 * A content file to save (the question pages' script or styles) with the server's version of it.
 */
data class ContentFileParam(
    val fileName: String,
    val content: String,
    val version: Int
)
