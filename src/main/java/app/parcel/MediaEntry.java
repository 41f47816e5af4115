/*
 * Parcels a MediaItem and a label after the inherited tag. The media object is flattened with the
 * caller's flags and read back through MediaItem's class loader, so the concrete class named in
 * the parcel can be resolved.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

public class MediaEntry extends BaseEntry {

    public static final Parcelable.Creator<MediaEntry> CREATOR = new MediaEntryCreator();
    public MediaItem media;
    public String label;

    public MediaEntry() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
        parcel.writeParcelable(this.media, flags);
        parcel.writeString(this.label);
    }

    public MediaEntry(Parcel parcel) {
        super(parcel);
        this.media = parcel.readParcelable(MediaItem.class.getClassLoader());
        this.label = parcel.readString();
    }
}
