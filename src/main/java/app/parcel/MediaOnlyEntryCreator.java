/*
 * Android Parcelable creator for MediaOnlyEntry, which builds instances from a parcel and returns
 * null-filled MediaOnlyEntry arrays of the given size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaOnlyEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MediaOnlyEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaOnlyEntry[size];
    }
}
