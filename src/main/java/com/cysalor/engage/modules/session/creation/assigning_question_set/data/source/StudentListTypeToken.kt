/*
 * Keeps the generic List<StudentResponse> type, which erasure would lose, for Gson parsing in
 * getStudents.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.model.StudentResponse

class StudentListTypeToken : TypeToken<List<StudentResponse>>()
