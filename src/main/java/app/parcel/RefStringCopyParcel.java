/*
 * Parcels a tag, a nested MediaItem and a string label, in that order. The parcel constructor runs
 * the base constructor, reads the item with MediaItem's class loader, then the label; any change
 * to the write order must be mirrored here.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

public class RefStringCopyParcel extends BaseEntry {

    public MediaItem ref;

    public static final Parcelable.Creator<RefStringCopyParcel> CREATOR = new RefStringCopyParcelCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeParcelable(ref, flags);
        parcel.writeString(label);
    }

    public RefStringCopyParcel() {
    }

    public RefStringCopyParcel(Parcel parcel) {
        super(parcel);
        ref = parcel.readParcelable(MediaItem.class.getClassLoader());
        label = parcel.readString();
    }

    public String label;

}
