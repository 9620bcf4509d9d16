/*
 * Wraps a subject's id and title as a Parcelable value that can be written to a Parcel and rebuilt
 * from one.
 */
package com.cysalor.engage.modules.session.core.presentation

import android.os.Parcel
import android.os.Parcelable

data class SubjectParam(
    val id: Long,
    val title: String
) : Parcelable {
    /**
     * Reads the id and then the title, matching writeToParcel, and throws if the title read back
     * is null.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        title = parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<SubjectParam> {
        override fun createFromParcel(parcel: Parcel) = SubjectParam(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SubjectParam>(size)
    }
}
