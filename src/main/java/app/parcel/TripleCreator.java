/*
 * Parcelable.Creator behind TripleRecord.CREATOR: createFromParcel passes the parcel to
 * TripleRecord's Parcel constructor, and newArray allocates a TripleRecord array of that size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TripleRecord[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new TripleRecord(source);
    }
}
