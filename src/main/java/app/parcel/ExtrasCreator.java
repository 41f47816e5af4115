/*
 * Parcelable.Creator behind ExtrasRecord.CREATOR: createFromParcel passes the parcel to
 * ExtrasRecord's Parcel constructor, and newArray allocates an ExtrasRecord array of that size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtrasCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ExtrasRecord[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new ExtrasRecord(source);
    }
}
