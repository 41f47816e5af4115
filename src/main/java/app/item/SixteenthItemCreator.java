/*
 * Parcelable.Creator for SixteenthItem: createFromParcel passes the parcel to SixteenthItem's
 * Parcel constructor, and newArray allocates a SixteenthItem array of that size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class SixteenthItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SixteenthItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new SixteenthItem(source);
    }
}
