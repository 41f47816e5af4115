/*
 * Parcels the inherited tag followed by a Bundle of extras and reads them back in that same order.
 * describeContents reports 0, so no file-descriptor flag is set.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtrasEntry extends BaseEntry {

    public static final Parcelable.Creator<ExtrasEntry> CREATOR = new ExtrasEntryCreator();

    public Bundle extras;

    public ExtrasEntry() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
        parcel.writeBundle(this.extras);
    }

    public ExtrasEntry(Parcel parcel) {
        super(parcel);
        this.extras = parcel.readBundle();
    }
}
