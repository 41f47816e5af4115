/*
 * Parcelable.Creator behind SecondItem.CREATOR: createFromParcel passes the parcel to SecondItem's
 * Parcel constructor, and newArray allocates a SecondItem array of that size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecondItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SecondItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new SecondItem(source);
    }
}
