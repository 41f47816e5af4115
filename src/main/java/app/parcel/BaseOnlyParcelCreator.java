/*
 * Rebuilds BaseOnlyParcel objects through their parcel constructor and allocates typed
 * BaseOnlyParcel arrays when the Parcelable machinery asks for them.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BaseOnlyParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new BaseOnlyParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new BaseOnlyParcel[size];
    }
}
