/*
 * Recreates TripleStringParcel objects through their parcel constructor and allocates typed
 * TripleStringParcel arrays of the requested size on demand.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleStringParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new TripleStringParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new TripleStringParcel[size];
    }
}
