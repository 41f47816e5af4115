/*
 * Rebuilds IntStringParcel objects through their parcel constructor and allocates typed
 * IntStringParcel arrays of the requested size for the Parcelable machinery.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new IntStringParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new IntStringParcel[size];
    }
}
