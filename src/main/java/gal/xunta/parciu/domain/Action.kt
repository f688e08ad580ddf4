/*
 * Lets an action's id and title travel through an Android Parcel. writeToParcel puts them as a
 * long and then a string, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package gal.xunta.parciu.domain

import android.os.Parcel
import android.os.Parcelable

data class Action(
        val id: Long,
        val title : String?
) : Parcelable {
    /**
     * Must read fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeLong(id)
            writeString(title)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(parcel)
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
