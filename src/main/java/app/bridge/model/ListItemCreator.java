/*
 * Parcelable factory for ListItem, building instances through its Parcel constructor and sizing
 * ListItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new ListItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new ListItem[size];
    }
}
