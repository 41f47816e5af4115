/*
 * Parcelable factory for ExtraItem, building instances through its Parcel constructor and sizing
 * ExtraItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new ExtraItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new ExtraItem[size];
    }
}
