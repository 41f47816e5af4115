/*
 * Parcelable.Creator for TwelfthItem: createFromParcel passes the parcel to TwelfthItem's Parcel
 * constructor, and newArray allocates a TwelfthItem array of the requested size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class TwelfthItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TwelfthItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new TwelfthItem(source);
    }
}
