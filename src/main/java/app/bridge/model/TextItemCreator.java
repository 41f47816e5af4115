/*
 * Parcelable factory for TextItem, building instances through its Parcel constructor and sizing
 * TextItem arrays for newArray.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new TextItem(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new TextItem[size];
    }
}
