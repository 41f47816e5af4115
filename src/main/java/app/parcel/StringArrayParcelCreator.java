/*
 * Recreates StringArrayParcel objects through their parcel constructor and allocates typed
 * StringArrayParcel arrays of the requested size on demand.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new StringArrayParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringArrayParcel[size];
    }
}
