/*
 * Parcelable.Creator for EighthItem: createFromParcel passes the parcel to EighthItem's Parcel
 * constructor, and newArray allocates an EighthItem array of the requested size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class EighthItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new EighthItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new EighthItem(source);
    }
}
