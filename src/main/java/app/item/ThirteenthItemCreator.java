/*
 * Parcelable.Creator for ThirteenthItem: createFromParcel delegates to ThirteenthItem's Parcel
 * constructor, and newArray returns a ThirteenthItem array of the given size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThirteenthItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ThirteenthItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new ThirteenthItem(source);
    }
}
