/*
 * Holds a selected question's id, instance number and order, and implements Parcelable by hand so
 * it can be written to and read from an Android Parcel.
 */
package com.cysalor.engage.modules.session.core.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectedQuestionEntity(
    val id: Long,
    val instanceNumber: Int,
    val order: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(instanceNumber)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelectedQuestionEntity> {
        override fun createFromParcel(parcel: Parcel): SelectedQuestionEntity {
            // Must read in the same order writeToParcel writes (long, int, int), or instanceNumber
            // and order would swap.
            return SelectedQuestionEntity(parcel.readLong(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SelectedQuestionEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedQuestionEntity> = Creator()
    }
}
