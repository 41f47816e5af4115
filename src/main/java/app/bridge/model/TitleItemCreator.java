/*
 * Parcelable factory for TitleItem, building instances through its Parcel constructor and sizing
 * TitleItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TitleItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new TitleItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new TitleItem[size];
    }
}
