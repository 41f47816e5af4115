/*
 * Parcelable.Creator for TenthItem: createFromParcel delegates to TenthItem's Parcel constructor,
 * and newArray allocates a TenthItem array of the given size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class TenthItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TenthItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new TenthItem(source);
    }
}
