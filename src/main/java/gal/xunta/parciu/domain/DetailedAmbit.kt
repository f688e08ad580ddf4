/*
 * Lets a full ambit travel through an Android Parcel: its texts, state, update date, map geometry,
 * polygons, points, ground types, three point permission flags and actions. writeToParcel writes
 * every field in one fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Nested types write their fields inline through their own writeToParcel,
 * and their CREATOR objects read them back. The write and read sides must change together.
 */
package gal.xunta.parciu.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.util.Date

data class DetailedAmbit(
        val id: Long,
        val title : String?,
        val description : String?,
        val createdDate : String?,
        val state : State?,
        val updatedDate : Date?,
        val geometry : List<LatLng>?,
        val polygons : List<Polygon>?,
        val points : List<Point>?,
        val groundTypes : List<GroundType>?,
        val pointAllowSellRentHold : Boolean?,
        val pointAllowGroundType : Boolean?,
        val pointAllowComment : Boolean?,
        val actions : List<Action>?
) : Parcelable {
    // Each nullable value is preceded by a presence flag; lists then carry their size and items
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { i -> if (i == 0) null else State.CREATOR.createFromParcel(parcel) },
            parcel.readSerializable() as Date?,
            parcel.readInt().let { i -> if (i == 0) null else List(parcel.readInt()) { parcel.readParcelable<LatLng>(DetailedAmbit::class.java.classLoader)!! } },
            parcel.readInt().let { i -> if (i == 0) null else List(parcel.readInt()) { Polygon.CREATOR.createFromParcel(parcel) } },
            parcel.readInt().let { i -> if (i == 0) null else List(parcel.readInt()) { Point.CREATOR.createFromParcel(parcel) } },
            parcel.readInt().let { i -> if (i == 0) null else List(parcel.readInt()) { GroundType.CREATOR.createFromParcel(parcel) } },
            parcel.readInt().let { i -> if (i == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { i -> if (i == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { i -> if (i == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { i -> if (i == 0) null else List(parcel.readInt()) { Action.CREATOR.createFromParcel(parcel) } }
    )

    /**
     * The order here must match the constructor's reads one for one, since a Parcel holds no field
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeLong(id)
            writeString(title)
            writeString(description)
            writeString(createdDate)
            with (state) { if (this == null) writeInt(0) else { writeInt(1); writeToParcel(parcel, flags) } }
            // No presence flag here, because writeSerializable copes with null itself; the
            // constructor casts the result back to Date?.
            writeSerializable(updatedDate)
            // Writing two points gives 1, 2 and then two parcelables, while null gives just 0 and
            // the reader never looks for a size. writeParcelable also stores each item's class, so
            // the reader needs DetailedAmbit's class loader to rebuild each LatLng.
            with (geometry) { if (this == null) writeInt(0) else { writeInt(1); writeInt(this.size); forEach { writeParcelable(it, flags) }} }
            // Each polygon writes its fields inline with no class name, so the reader must call
            // Polygon.CREATOR directly.
            with (polygons) { if (this == null) writeInt(0) else { writeInt(1); writeInt(this.size); forEach { it.writeToParcel(parcel, flags) }} }
            with (points) { if (this == null) writeInt(0) else { writeInt(1); writeInt(this.size); forEach { it.writeToParcel(parcel, flags) }} }
            with (groundTypes) { if (this == null) writeInt(0) else { writeInt(1); writeInt(this.size); forEach { it.writeToParcel(parcel, flags) }} }
            // A nullable Boolean takes two ints. For example, false writes 1 then 0, true writes 1
            // then 1, and null writes only 0. On reading, any nonzero second int counts as true.
            with (pointAllowSellRentHold) { if (this == null) writeInt(0) else { writeInt(1); writeInt(this.let { b -> if (b) 1 else 0 }) }}
            with (pointAllowGroundType) { if (this == null) writeInt(0) else { writeInt(1); writeInt(this.let { b -> if (b) 1 else 0 }) }}
            with (pointAllowComment) { if (this == null) writeInt(0) else { writeInt(1); writeInt(this.let { b -> if (b) 1 else 0 }) }}
            // Actions are written last, so they are also the last thing the constructor reads.
            with (actions) { if (this == null) writeInt(0) else { writeInt(1); writeInt(this.size); forEach { it.writeToParcel(parcel, flags) }} }
        }
    }

    /**
     * A return of 0 declares no special contents, such as file descriptors, in this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailedAmbit> {
        override fun createFromParcel(parcel: Parcel): DetailedAmbit {
            return DetailedAmbit(parcel)
        }

        override fun newArray(size: Int): Array<DetailedAmbit?> {
            return arrayOfNulls(size)
        }
    }
}
