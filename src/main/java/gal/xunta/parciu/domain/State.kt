/*
 * Holds a state's id and optional title and parcels them as a long followed by a string, which
 * createFromParcel reads back in the same order.
 */
package gal.xunta.parciu.domain

import android.os.Parcel
import android.os.Parcelable

data class State(
        val id: Long,
        val title: String?
) : Parcelable {

    companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel) = State(
                        id = parcel.readLong(),
                        title = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<State>(size)
            }
        }

        override fun describeContents() = 0
        /**
         * Writes no class header or presence flag, so Project writes its own flag before these
         * fields and reads them back through CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(title)
        }
}
