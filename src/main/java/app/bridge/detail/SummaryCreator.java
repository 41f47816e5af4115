/*
 * Parcelable factory that builds AppSummary objects through their Parcel constructor and returns
 * AppSummary arrays of the requested size.
 */
package app.bridge.detail;

import android.os.Parcel;
import android.os.Parcelable;

public final class SummaryCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel  parcel) {
        return new AppSummary(parcel);
    }

    @Override
    public Object[] newArray  (final int        size) {
        return new AppSummary[size];
    }
}
