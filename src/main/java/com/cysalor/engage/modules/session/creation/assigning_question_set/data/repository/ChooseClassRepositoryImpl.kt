/*
 * Fetches classes and their students from the remote source and hands them on as domain entities.
 * Each call maps the raw response through the mapper extensions and then passes any failure
 * through attachDomainErrorMapper, so errors from both the request and the mapping go through it.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.repository

import android.content.Context

import com.cysalor.engage.core.domian.attachDomainErrorMapper
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.model.mapper.toEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.source.ClassesRemoteDS
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.entity.ClassEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.entity.StudentEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository.ChooseClassRepository

import io.reactivex.Single

import javax.inject.Inject

class ChooseClassRepositoryImpl @Inject constructor(
    private val classesRemoteDS: ClassesRemoteDS,
    private val context: Context
) : ChooseClassRepository {

    override fun getClasses(
        subjectId: String,
        gradeId: String
    ): Single<List<ClassEntity>> {
        // If the response's classes list is null, the result is an empty list rather than an
        // error.
        return classesRemoteDS.getClasses(subjectId, gradeId)
            .map { classesRes ->
                classesRes.classes?.map {
                    it.toEntity()
                } ?: listOf()
            }.attachDomainErrorMapper()
    }

    override fun getStudents(classId: Long): Single<List<StudentEntity>> {
        // Here the response is itself the student list, so each element is mapped directly and no
        // null fallback is applied.
        return classesRemoteDS.getStudents(classId)
            .map { it.map { student -> student.toEntity() } }
            .attachDomainErrorMapper()
    }
}
