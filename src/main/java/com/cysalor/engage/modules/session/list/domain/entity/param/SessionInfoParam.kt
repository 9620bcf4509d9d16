/*
 * Carries a session's id, title, status, student count and lessons between Android components by
 * packing them into a Parcel and rebuilding them from one. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order, so any new field needs matching
 * changes in both.
 */
package com.cysalor.engage.modules.session.list.domain.entity.param

import android.os.Parcel
import android.os.Parcelable
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity

data class SessionInfoParam(val id: String, val title: String, val status: String,
                            val studentCount: String, val lessons: List<LessonEntity>) :
        Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(title)
            writeString(status)
            writeString(studentCount)
            // The lesson count goes before the lessons so the reader knows how many to read back;
            // for two lessons this writes 2, then two parcelables.
            writeInt(lessons.size)
            lessons.forEach {
                writeParcelable(it, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionInfoParam> {
            override fun createFromParcel(source: Parcel): SessionInfoParam {
                // Each `!!` throws if the parcel holds null here, so a null field cannot be
                // rebuilt.
                val id = source.readString()!!
                val title = source.readString()!!
                val status = source.readString()!!
                val studentCount = source.readString()!!
                val lessonsSize = source.readInt()
                val lessons = mutableListOf<LessonEntity>()
                // Reads exactly as many lessons as the count written earlier; a count of zero
                // gives an empty list.
                repeat(lessonsSize) {
                    // The class loader of LessonEntity is passed so the parcel can recreate that
                    // type.
                    val lesson = source.readParcelable<LessonEntity>(LessonEntity::class.java.classLoader)!!
                    lessons.add(lesson)
                }
                return SessionInfoParam(id, title, status, studentCount, lessons)
            }

            override fun newArray(size: Int): Array<SessionInfoParam?> {
                return arrayOfNulls(size)
            }

        }
    }


}
