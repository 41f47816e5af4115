/*
 * Parcelable.Creator for the ThirdItem type from app.bridge.model: createFromParcel hands the
 * parcel to its Parcel constructor, and newArray allocates a ThirdItem array of the requested
 * size.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;
import app.bridge.model.ThirdItem;

public final class ThirdItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ThirdItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new ThirdItem(source);
    }
}
