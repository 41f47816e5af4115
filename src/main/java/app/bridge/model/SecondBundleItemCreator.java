/*
 * Parcelable factory for SecondBundleItem, building instances through its Parcel constructor and
 * sizing SecondBundleItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecondBundleItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new SecondBundleItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new SecondBundleItem[size];
    }
}
