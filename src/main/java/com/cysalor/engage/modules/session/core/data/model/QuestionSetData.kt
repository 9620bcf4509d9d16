/*
 * Holds a question set with its educator, grade, subject and lessons; every field has a default,
 * so it can be built without arguments.
 */
package com.cysalor.engage.modules.session.core.data.model

import com.google.firebase.firestore.Exclude
import java.util.Date

/**
 * The id getter carries Firestore's Exclude, so the mapper skips id; being a var, it can be set
 * after the object is built.
 */
data class QuestionSetData(
    @get:Exclude var id: String = "",
    val creation_date: Date = Date(),
    val title: String = "",
    val educator: Educator = Educator(),
    val grade: Grade = Grade(),
    val subject: Subject = Subject(),
    val lessons: List<Lesson> = emptyList()
) {
    // Two question sets are the same when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QuestionSetData) {
            return false
        }
        return id == other.id
    }

    /**
     * Hashing only the id keeps hashCode consistent with equals, so hash sets and maps treat sets
     * sharing an id as one entry.
     */
    override fun hashCode(): Int = id.hashCode()
}
