/*
 * Parcelable.Creator for FifteenthItem: createFromParcel hands the parcel to FifteenthItem's
 * Parcel constructor, and newArray returns a FifteenthItem array of the given size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class FifteenthItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FifteenthItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new FifteenthItem(source);
    }
}
