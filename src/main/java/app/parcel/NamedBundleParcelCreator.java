/*
 * Rebuilds NamedBundleParcel objects through their parcel constructor and allocates typed
 * NamedBundleParcel arrays of the requested size on demand.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedBundleParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new NamedBundleParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new NamedBundleParcel[size];
    }
}
