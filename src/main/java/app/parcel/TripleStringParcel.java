/*
 * Parcels a tag, a nested MediaItem and two strings, first then second. The parcel constructor
 * runs the base constructor, reads the item with MediaItem's class loader, then both strings in
 * write order; swapping the two writes would swap the fields on reading.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

public class TripleStringParcel extends BaseEntry {
    public MediaItem ref;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeParcelable(ref, flags);
        parcel.writeString(first);
        parcel.writeString(second);
    }

    public static final Parcelable.Creator<TripleStringParcel> CREATOR = new TripleStringParcelCreator();


    public String first;

    public TripleStringParcel(Parcel parcel) {
        super(parcel);
        ref = parcel.readParcelable(MediaItem.class.getClassLoader());
        first = parcel.readString();
        second = parcel.readString();
    }

    public String second;

    public TripleStringParcel() {
    }
}
