/*
 * Android Parcelable creator for BundleEntry, which rebuilds each instance through its parcel
 * constructor and allocates null-filled BundleEntry arrays on request.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BundleEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleEntry[size];
    }
}
