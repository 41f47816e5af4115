/*
 * Parcelable factory for PlainItem, building instances through its Parcel constructor and sizing
 * PlainItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new PlainItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new PlainItem[size];
    }
}
