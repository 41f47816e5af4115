/*
 * Parcelable.Creator behind PlainRecord.CREATOR: createFromParcel hands the parcel to
 * PlainRecord's Parcel constructor, and newArray allocates a PlainRecord array of the requested
 * size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PlainRecord[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new PlainRecord(source);
    }
}
