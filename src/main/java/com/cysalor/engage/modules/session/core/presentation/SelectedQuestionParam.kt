/*
 * Carries a question's id, instance number and order as a Parcelable value, so it can be written
 * to a Parcel and rebuilt from one.
 */
package com.cysalor.engage.modules.session.core.presentation

import android.os.Parcel
import android.os.Parcelable

data class SelectedQuestionParam(
    val id: Long,
    val instanceNumber: Int,
    val order: Int
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them (Long, Int, Int), so changing only
     * one side would misread the values.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        instanceNumber = parcel.readInt(),
        order = parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(instanceNumber)
        parcel.writeInt(order)
    }

    companion object CREATOR : Parcelable.Creator<SelectedQuestionParam> {
        override fun createFromParcel(parcel: Parcel) = SelectedQuestionParam(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SelectedQuestionParam>(size)
    }

}
