/*
 * Parcels two strings after the inherited tag. Because both are plain strings, only their order
 * tells them apart, so first is always written and read before second.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class PairEntry extends BaseEntry {

    public static final Parcelable.Creator<PairEntry> CREATOR = new PairEntryCreator();

    public String first;
    public String second;

    public PairEntry() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }

    public PairEntry(Parcel parcel) {
        super(parcel);
        this.first = parcel.readString();
        this.second = parcel.readString();
    }
}
