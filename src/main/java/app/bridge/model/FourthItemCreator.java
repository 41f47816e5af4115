/*
 * Parcelable factory for FourthItem, building instances through its Parcel constructor and sizing
 * FourthItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourthItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new FourthItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new FourthItem[size];
    }
}
