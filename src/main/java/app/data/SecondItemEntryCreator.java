package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SecondItemEntry from a Parcel; newArray returns SecondItemEntry[] so typed-array reads cast
 * correctly.
 */
public final class SecondItemEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SecondItemEntry[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new SecondItemEntry(source);
    }
}
