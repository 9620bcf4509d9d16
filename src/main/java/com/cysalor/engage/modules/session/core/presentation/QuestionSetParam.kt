/*
 * Carries a question set's title, with an optional subject, grade and lesson list, through an
 * Android Parcel. writeToParcel emits the title first, then the subject, grade and lessons, each
 * behind a flag. Creator must read in exactly that order, because a missed or extra read shifts
 * every later field.
 */
package com.cysalor.engage.modules.session.core.presentation

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class QuestionSetParam(
    val title: String,
    val subject: SubjectParam?,
    val grade: GradeParam?,
    var lessons:List<LessonParam>?=null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionSetParam> = Creator()
    }

    override fun describeContents(): Int {
        return  0
    }

    // Each nullable field is preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(title)

        if (subject!=null) {
            parcel.writeInt(1)
            subject.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }

        if (grade!=null) {
            parcel.writeInt(1)
            grade.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)

        }

        if (lessons!=null) {
            parcel.writeInt(1)
            // A mutable property cannot be smart-cast after the null check, which is why each
            // access uses !!. Two lessons are written as 1, then 2, then the fields of both
            // lessons.
            parcel.writeInt(lessons!!.size)
            lessons!!.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)

        }

    }

    class Creator : Parcelable.Creator<QuestionSetParam> {
        override fun createFromParcel(parcel: Parcel): QuestionSetParam {
            val title = parcel.readString()!!

            val subject: SubjectParam? =
                if (parcel.readInt() != 0) {
                    SubjectParam.CREATOR.createFromParcel(parcel)
                }else null


            val grade: GradeParam? =
                if (parcel.readInt() != 0) {
                    GradeParam.CREATOR.createFromParcel(parcel)
                }else null


            val lessons: ArrayList<LessonParam>? =
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // Preallocates room for size lessons and fills them in parcel order.
                    ArrayList<LessonParam>(size).also {
                        for (i in 1..size) {
                            it.add(LessonParam.CREATOR.createFromParcel(parcel))
                        }
                    }
                }else null

            return QuestionSetParam(
                title,
                subject,
                grade,
                lessons
            )
        }

        override fun newArray(size: Int): Array<QuestionSetParam?> {
            return arrayOfNulls(size)
        }
    }


}
