/*
 * Creates EmptyBaseParcel objects from a parcel through their parcel constructor and hands out
 * typed EmptyBaseParcel arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyBaseParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new EmptyBaseParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new EmptyBaseParcel[size];
    }
}
