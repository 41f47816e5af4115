/*
 * Parcelable factory for CountItem, building instances through its Parcel constructor and sizing
 * CountItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new CountItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new CountItem[size];
    }
}
