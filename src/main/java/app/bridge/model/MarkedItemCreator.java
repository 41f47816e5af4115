/*
 * Parcelable factory for MarkedItem, building instances through its Parcel constructor and sizing
 * MarkedItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarkedItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new MarkedItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new MarkedItem[size];
    }
}
