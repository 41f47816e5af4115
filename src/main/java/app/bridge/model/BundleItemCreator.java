/*
 * Parcelable factory for BundleItem, building instances through its Parcel constructor and sizing
 * BundleItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new BundleItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new BundleItem[size];
    }
}
