/*
 * Parcels just the inherited tag: writeToParcel emits it, while the parcel constructor relies
 * entirely on the base constructor and reads nothing further.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyParcel extends BaseEntry {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
    }

    public static final Parcelable.Creator<EmptyParcel> CREATOR = new EmptyParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public EmptyParcel(Parcel parcel) {
        super(parcel);
    }

    public EmptyParcel() {
    }
}
