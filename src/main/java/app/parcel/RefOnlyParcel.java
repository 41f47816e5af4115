/*
 * Parcels a tag followed by one nested MediaItem, written with the caller's flags and read back
 * with MediaItem's class loader after the base constructor has taken its part of the stream.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

public class RefOnlyParcel extends BaseEntry {

    public MediaItem ref;

    public static final Parcelable.Creator<RefOnlyParcel> CREATOR = new RefOnlyParcelCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeParcelable(ref, flags);
    }

    public RefOnlyParcel() {
    }

    public RefOnlyParcel(Parcel parcel) {
        super(parcel);
        ref = parcel.readParcelable(MediaItem.class.getClassLoader());
    }
}
