/*
 * Holds a lesson's id, title and selected questions; @Parcelize generates the Parcelable code, so
 * it can be passed through an Intent or Bundle.
 */
package com.cysalor.engage.modules.session.core.domain.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LessonEntity(
    val id: Long,
    val title: String,
    val selectedQuestions : List<SelectedQuestionEntity>
): Parcelable
