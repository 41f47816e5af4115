/*
 * Parcelable factory for AppDetail: builds instances through the Parcel constructor and sizes
 * AppDetail arrays with null slots.
 */
package app.bridge.detail;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetailCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new AppDetail(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new AppDetail[size];
    }
}
