/*
 * Android Parcelable creator for PairEntry, which rebuilds instances through the parcel
 * constructor and allocates null-filled PairEntry arrays on request.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PairEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PairEntry[size];
    }
}
