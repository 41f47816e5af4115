/*
 * Parcelable factory for the base Item type, building it through Item's Parcel constructor and
 * sizing Item arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new Item(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new Item[size];
    }
}
