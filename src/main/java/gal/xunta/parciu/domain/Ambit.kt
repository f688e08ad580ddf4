/*
 * Lets an ambit's id, texts and optional state travel through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package gal.xunta.parciu.domain

import android.os.Parcel
import android.os.Parcelable

data class Ambit(
        val id: Long,
        val title : String?,
        val description : String?,
        val createdDate : String?,
        val state : State?
) : Parcelable {
    /**
     * Any field added to or moved on one side must be matched on the other, or every later field
     * is misread.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { i -> if (i == 0) null else State.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeLong(id)
            writeString(title)
            writeString(description)
            writeString(createdDate)
            // A 0 marks a missing state. Otherwise a 1 is written and the state writes its own
            // fields inline, right after the flag.
            with (state) { if (this == null) writeInt(0) else { writeInt(1); writeToParcel(parcel, flags) } }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ambit> {
        override fun createFromParcel(parcel: Parcel): Ambit {
            return Ambit(parcel)
        }

        override fun newArray(size: Int): Array<Ambit?> {
            return arrayOfNulls(size)
        }
    }

}
