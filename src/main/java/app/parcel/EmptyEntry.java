/*
 * Parcels nothing beyond the inherited tag: writeToParcel writes only that string, and the parcel
 * constructor leaves all reading to the superclass.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyEntry extends BaseEntry {

    public static final Parcelable.Creator<EmptyEntry> CREATOR = new EmptyEntryCreator();

    public EmptyEntry() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
    }

    public EmptyEntry(Parcel parcel) {
        super(parcel);
    }
}
