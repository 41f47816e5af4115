/*
 * Parcelable factory for ThirdItem, building instances through its Parcel constructor and sizing
 * ThirdItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThirdItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new ThirdItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new ThirdItem[size];
    }
}
