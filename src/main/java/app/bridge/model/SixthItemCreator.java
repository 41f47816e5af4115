/*
 * Parcelable factory for SixthItem, building instances through its Parcel constructor and sizing
 * SixthItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SixthItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new SixthItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new SixthItem[size];
    }
}
