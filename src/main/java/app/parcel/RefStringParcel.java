/*
 * Writes a tag, a nested MediaItem and a name string to a Parcel. Reading follows the same order:
 * the base constructor, then readParcelable with MediaItem's class loader, then readString for the
 * name.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

public class RefStringParcel extends BaseEntry {

    public MediaItem ref;

    public static final Parcelable.Creator<RefStringParcel> CREATOR = new RefStringParcelCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeParcelable(ref, flags);
        parcel.writeString(name);
    }

    public RefStringParcel() {
    }

    public RefStringParcel(Parcel parcel) {
        super(parcel);
        ref = parcel.readParcelable(MediaItem.class.getClassLoader());
        name = parcel.readString();
    }

    public String name;
}
