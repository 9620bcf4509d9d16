/*
 * Declares lookups for classes and their students, each returning an RxJava Single holding one
 * list.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository

import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.entity.ClassEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.entity.StudentEntity
import io.reactivex.Single

interface ChooseClassRepository {

    fun getClasses(subjectId: String, gradeId: String): Single<List<ClassEntity>>

    /**
     * Takes a numeric class id, while getClasses filters by string subject and grade ids.
     */
    fun getStudents(classId: Long): Single<List<StudentEntity>>
}
