/*
 * Parcelable factory for FifthItem, building instances through its Parcel constructor and sizing
 * FifthItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FifthItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new FifthItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new FifthItem[size];
    }
}
