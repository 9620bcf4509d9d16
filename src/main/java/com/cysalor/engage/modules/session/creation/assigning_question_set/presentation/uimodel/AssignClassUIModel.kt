/*
 * Holds the class and student assignment view's state as one immutable value.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel

/**
 * Data class equality covers all fourteen properties, so a change to any field yields an unequal
 * instance.
 */
data class AssignClassUIModel(val id:String,val activateClasses:Boolean, val activateStudents:Boolean, val expandClasses:Boolean, val expandStudents:Boolean, val activateAdd:Boolean, val activateDelete:Boolean,
                              val classHint:String?, val studentHint:String?, val classes :List<ClassUIModel>, val students:List<StudentUIModel>, val classError:Int?,
                              val studentError:Int?, val selectedStudents:List<StudentUIModel>)
