/*
 * Android Parcelable creator for StyledEntry, which rebuilds instances through the parcel
 * constructor and allocates null-filled StyledEntry arrays on request.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StyledEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new StyledEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StyledEntry[size];
    }
}
