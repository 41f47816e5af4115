/*
 * Android Parcelable creator for LabelEntry, which rebuilds instances through the parcel
 * constructor and allocates null-filled LabelEntry arrays on request.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new LabelEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabelEntry[size];
    }
}
