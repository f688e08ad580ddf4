package gal.xunta.parciu.domain

import android.os.Parcelable

/**
 * Domain model class for a Ground Type.
 *
 * Also implements the Parcelable contract so objects of this type can be written to and
 * restored from a Parcel.
 */
data class GroundType(
    val id: Long,
    val type: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroundType> = object : Parcelable.Creator<GroundType> {
            override fun createFromParcel(parcel: android.os.Parcel): GroundType {
                // writeToParcel always writes the non-null type, so !! only fails on data not
                // written by this class.
                return GroundType(
                    parcel.readLong(),
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GroundType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
    }
}
