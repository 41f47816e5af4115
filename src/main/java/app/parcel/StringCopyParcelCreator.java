/*
 * Builds StringCopyParcel objects from a parcel via their parcel constructor and allocates typed
 * StringCopyParcel arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringCopyParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new StringCopyParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringCopyParcel[size];
    }
}
