/*
 * Parcelable factory for LabelItem, building instances through its Parcel constructor and sizing
 * LabelItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new LabelItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new LabelItem[size];
    }
}
