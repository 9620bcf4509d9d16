/*
 * Carries a lesson id, its title and its selected questions through an Android Parcel. The writer
 * stores the list as a count followed by each question's own fields, and Creator reads them back
 * in that same order.
 */
package com.cysalor.engage.modules.session.core.presentation

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class LessonParam(val id:Long,
                       val title:String,
                       val selected_questions:List<SelectedQuestionParam>):Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonParam> = Creator()
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeLong(id)
        parcel.writeString(title)

        // The count tells Creator how many entries to read, because the entries carry no end
        // marker.
        parcel.writeInt(selected_questions.size)
        selected_questions.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<LessonParam> {
        override fun createFromParcel(parcel: Parcel): LessonParam {
            val id = parcel.readLong()
            val title = parcel.readString()!!

            val size = parcel.readInt()
            val selected_questions = ArrayList<SelectedQuestionParam>(size)
            // The loop runs size times; a count of 0 gives an empty range, so nothing further is
            // read.
            for (i in 1..size) {
                selected_questions.add(SelectedQuestionParam.CREATOR.createFromParcel(parcel))
            }

            return LessonParam(
                id,
                title,
                selected_questions
            )
        }

        override fun newArray(size: Int): Array<LessonParam?> {
            return arrayOfNulls(size)
        }
    }
}
