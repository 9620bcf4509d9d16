package com.cysalor.networkmanager.domain.entity

/**
 * An upload's state: [progress] in percent; [response] is set on the last one only.
 */
class NAUploadEntity<T>(val progress: Int, val response: T? = null)
