/*
 * Parcelable.Creator behind ValueRecord.CREATOR: createFromParcel delegates to ValueRecord's
 * Parcel constructor, and newArray allocates a ValueRecord array of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ValueRecord[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new ValueRecord(source);
    }
}
