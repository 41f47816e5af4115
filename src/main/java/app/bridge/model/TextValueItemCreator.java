/*
 * Parcelable factory for TextValueItem, building instances through its Parcel constructor and
 * sizing TextValueItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextValueItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new TextValueItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new TextValueItem[size];
    }
}
