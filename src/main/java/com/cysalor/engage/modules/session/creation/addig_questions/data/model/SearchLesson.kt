/*
 * Holds one search hit; Gson fills title and description from the JSON keys lessonTitle and
 * lessonDescription.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.data.model

import com.google.gson.annotations.SerializedName

data class SearchLesson(
    val lessonID: String,
    @SerializedName("lessonTitle")
    val title: String,
    @SerializedName("lessonDescription")
    val description: String?,
    val sortDate: String?
)
