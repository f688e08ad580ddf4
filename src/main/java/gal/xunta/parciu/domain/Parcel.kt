/*
 * Plot model with cadastral fields that can be written to and rebuilt from an Android Parcel.
 * writeToParcel writes an int flag and then the id, followed by eight strings in a fixed order.
 * createFromParcel reads them back in the same order. Because this class is itself named Parcel,
 * the Android type is always written out in full as android.os.Parcel.
 */
package gal.xunta.parciu.domain

import android.os.Parcelable

/**
 * Domain model class for a Plot which holds geographical and cadastral information.
 *
 * Also implements the Parcelable contract so objects of this type can be written to and
 * restored from a Parcel.
 */
data class Parcel(
    val id: Long?,
    val cadastreReference: String?,
    val charges: String?,
    val delegation: String?,
    val municipality: String?,
    val namespace: String?,
    val origin: String?,
    val surface: String?,
    val type: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Parcel> = object : Parcelable.Creator<Parcel> {
            // Reads the flag first; the long id is read only when the flag is non-zero, otherwise
            // id stays null.
            override fun createFromParcel(parcel: android.os.Parcel): Parcel {
                return Parcel(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<Parcel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // writeLong cannot take null, so a flag precedes the id; for example id 42 becomes 1 then
        // 42, and a null id becomes a single 0.
        if (id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // No flags are needed for the strings, since writeString accepts null and readString
        // returns it.
        parcel.writeString(cadastreReference)
        parcel.writeString(charges)
        parcel.writeString(delegation)
        parcel.writeString(municipality)
        parcel.writeString(namespace)
        parcel.writeString(origin)
        parcel.writeString(surface)
        parcel.writeString(type)
    }
}
