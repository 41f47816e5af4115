/*
 * Parcels only the inherited tag and one MediaItem. A null media is written as a null marker and
 * comes back as null from readParcelable.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

public class MediaOnlyEntry extends BaseEntry {

    public static final Parcelable.Creator<MediaOnlyEntry> CREATOR = new MediaOnlyEntryCreator();
    public MediaItem media;

    public MediaOnlyEntry() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
        parcel.writeParcelable(this.media, flags);
    }

    public MediaOnlyEntry(Parcel parcel) {
        super(parcel);
        this.media = parcel.readParcelable(MediaItem.class.getClassLoader());
    }
}
