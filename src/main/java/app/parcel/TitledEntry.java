/*
 * Parcels a title and a subtitle after the inherited tag. Both are strings, so they are told apart
 * only by position, and the read order in the parcel constructor mirrors the writes.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class TitledEntry extends BaseEntry {

    public static final Parcelable.Creator<TitledEntry> CREATOR = new TitledEntryCreator();

    public String title;
    public String subtitle;

    public TitledEntry() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }

    public TitledEntry(Parcel parcel) {
        super(parcel);
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
    }
}
