/*
 * Parcelable.Creator behind FourteenthItem.CREATOR: createFromParcel delegates to FourteenthItem's
 * Parcel constructor, and newArray allocates a FourteenthItem array of the requested size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourteenthItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FourteenthItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new FourteenthItem(source);
    }
}
