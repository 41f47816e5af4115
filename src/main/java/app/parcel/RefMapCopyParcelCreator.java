/*
 * Recreates RefMapCopyParcel objects from a parcel via their parcel constructor and allocates
 * typed RefMapCopyParcel arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefMapCopyParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new RefMapCopyParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new RefMapCopyParcel[size];
    }
}
