/*
 * Parcelable.Creator behind BundleRecord.CREATOR: createFromParcel delegates to BundleRecord's
 * Parcel constructor, and newArray allocates a BundleRecord array of the given size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BundleRecord[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new BundleRecord(source);
    }
}
