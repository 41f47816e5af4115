package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds FifthItemEntry from a Parcel; newArray returns FifthItemEntry[] so typed-array reads cast
 * correctly.
 */
public final class FifthItemEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FifthItemEntry[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new FifthItemEntry(source);
    }
}
