/*
 * Turns a parcel into a StringParcel through its parcel constructor and allocates StringParcel
 * arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new StringParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringParcel[size];
    }
}
