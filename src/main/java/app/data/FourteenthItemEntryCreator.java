package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds FourteenthItemEntry from a Parcel; newArray returns FourteenthItemEntry[] so typed-array reads cast
 * correctly.
 */
public final class FourteenthItemEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FourteenthItemEntry[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new FourteenthItemEntry(source);
    }
}
