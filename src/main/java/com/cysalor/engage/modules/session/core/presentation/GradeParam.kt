/*
 * Carries a grade id and title through an Android Parcel, writing and reading the two strings in
 * the same order.
 */
package com.cysalor.engage.modules.session.core.presentation

import android.os.Parcel
import android.os.Parcelable

data class GradeParam(val id: String, val title:String):Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GradeParam> = Creator()
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(id)
        parcel.writeString(title)
    }

    class Creator : Parcelable.Creator<GradeParam> {
        /**
         * Reads id and then title, matching writeToParcel; a null string in either slot throws at
         * the !! check.
         */
        override fun createFromParcel(parcel: Parcel): GradeParam {
            return GradeParam(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GradeParam?> {
            return arrayOfNulls(size)
        }
    }
}
