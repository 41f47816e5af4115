/*
 * Parcels an entry as the inherited tag followed by one Bundle of extras. The parcel constructor
 * lets the superclass read first and then reads the bundle, mirroring that order.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleEntry extends BaseEntry {

    public static final Parcelable.Creator<BundleEntry> CREATOR = new BundleEntryCreator();
    public Bundle extras;

    public BundleEntry() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
        parcel.writeBundle(this.extras);
    }

    public BundleEntry(Parcel parcel) {
        super(parcel);
        this.extras = parcel.readBundle();
    }
}
