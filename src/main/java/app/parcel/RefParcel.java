/*
 * Writes a tag and then one nested MediaItem to a Parcel; the parcel constructor lets the base
 * constructor read first and then restores the item using MediaItem's class loader. Its CREATOR is
 * a SimpleEntryCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

public class RefParcel extends BaseEntry {
    public MediaItem ref;

    public static final Parcelable.Creator<RefParcel> CREATOR = new SimpleEntryCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeParcelable(ref, flags);
    }

    public RefParcel() {
    }

    public RefParcel(Parcel parcel) {
        super(parcel);
        ref = parcel.readParcelable(MediaItem.class.getClassLoader());
    }
}
