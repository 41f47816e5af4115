/*
 * Parcels a tag plus one nested RefAltObject. The object goes out with writeParcelable, passing
 * the caller's flags on, and comes back with readParcelable using RefAltObject's class loader so
 * its class can be resolved.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.item.RefAltObject;

public class RefAltParcel extends BaseEntry {
    public RefAltObject altRef;

    public static final Parcelable.Creator<RefAltParcel> CREATOR = new RefAltParcelCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeParcelable(altRef, flags);
    }

    public RefAltParcel() {
    }

    public RefAltParcel(Parcel parcel) {
        super(parcel);
        altRef = parcel.readParcelable(RefAltObject.class.getClassLoader());
    }

}
