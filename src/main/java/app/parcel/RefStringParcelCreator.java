/*
 * Rebuilds RefStringParcel objects through their parcel constructor and allocates typed
 * RefStringParcel arrays of the requested size for callers.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefStringParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new RefStringParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new RefStringParcel[size];
    }
}
