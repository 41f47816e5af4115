/*
 * Android Parcelable creator for ChartEntry: createFromParcel calls the parcel constructor, and
 * newArray allocates a null-filled ChartEntry array.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChartEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ChartEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChartEntry[size];
    }
}
