/*
 * Parcelable.Creator behind TextValue.CREATOR: createFromParcel delegates to TextValue's Parcel
 * constructor, and newArray allocates a TextValue array of the given size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TextValue[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new TextValue(source);
    }
}
