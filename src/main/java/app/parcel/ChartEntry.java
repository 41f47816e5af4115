/*
 * Parcels a chart row as the inherited tag, a MediaItem, a sort key, a title and a subtitle, in
 * that fixed order, which the parcel constructor reads back field for field.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.media.MediaItem;

public class ChartEntry extends BaseEntry {

    public static final Parcelable.Creator<ChartEntry> CREATOR = new ChartEntryCreator();
    public MediaItem media;
    /**
     * New instances start with the sort key "0"; unparceled ones take whatever string was written,
     * null included.
     */
    public String sortKey = "0";
    public String title;
    public String subtitle;

    public ChartEntry() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
        parcel.writeParcelable(this.media, flags);
        parcel.writeString(this.sortKey);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }

    public ChartEntry(Parcel parcel) {
        super(parcel);
        this.media = parcel.readParcelable(MediaItem.class.getClassLoader());
        this.sortKey = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
    }
}
