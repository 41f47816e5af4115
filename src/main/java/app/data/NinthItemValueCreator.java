package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds NinthItemValue from a Parcel; newArray returns NinthItemValue[] so typed-array reads cast
 * correctly.
 */
public final class NinthItemValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new NinthItemValue[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new NinthItemValue(source);
    }
}
