package com.cysalor.engage.modules.session.core.data.model

import com.google.firebase.firestore.Exclude
import java.util.Date

/**
 * Every property has a default, giving Firestore the no-argument constructor it needs. The id
 * getter is excluded, so id is never written as a field.
 */
data class SessionData(
	@get:Exclude
	val id: String = "",
	val active_question_id: String? = null,
	val start_date: Date = Date(),
	val duration: Long = 0,
	val title: String = "",
	val educator: Educator = Educator(),
	val status: String = "",
	val grade: Grade = Grade(),
	val subject: Subject = Subject(),
	val students_ids: List<Long> = emptyList(),
	val lessons: List<Lesson> = emptyList(),
	val classes: List<ClassData> = emptyList(),
) {
	// Sessions are identified by their id alone.
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is SessionData) {
			return false
		}
		// Two sessions with the same id but differing fields still compare equal.
		return id == other.id
	}
	
	// Must agree with equals, so only the id is hashed.
	override fun hashCode(): Int {
		return id.hashCode()
	}
}
