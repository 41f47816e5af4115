/*
 * Parcels the inherited tag, a MediaItem and a label string in that order, and reads them back the
 * same way. The MediaItem class loader lets readParcelable find the concrete class written into
 * the parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

public class MediaTitledEntry extends BaseEntry {

    public static final Parcelable.Creator<MediaTitledEntry> CREATOR = new MediaTitledEntryCreator();
    public MediaItem media;
    public String label;

    public MediaTitledEntry() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
        parcel.writeParcelable(this.media, flags);
        parcel.writeString(this.label);
    }

    public MediaTitledEntry(Parcel parcel) {
        super(parcel);
        this.media = parcel.readParcelable(MediaItem.class.getClassLoader());
        this.label = parcel.readString();
    }
}
