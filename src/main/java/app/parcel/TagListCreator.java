/*
 * Android Parcelable creator for TagList: createFromParcel calls the parcel constructor, and
 * newArray allocates a null-filled TagList array.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TagListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TagList(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TagList[size];
    }
}
