/*
 * Parcelable.Creator used as EleventhItem's CREATOR: createFromParcel delegates to the Parcel
 * constructor, and newArray sizes a typed EleventhItem array.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class EleventhItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new EleventhItem[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new EleventhItem(source);
    }
}
