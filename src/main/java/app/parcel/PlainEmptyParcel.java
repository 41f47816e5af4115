/*
 * Parcels only the inherited tag; writeToParcel writes that one string, and the parcel constructor
 * does no reading of its own beyond the base constructor call.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class PlainEmptyParcel extends BaseEntry {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
    }

    public static final Parcelable.Creator<PlainEmptyParcel> CREATOR = new PlainEmptyParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public PlainEmptyParcel(Parcel parcel) {
        super(parcel);
    }

    public PlainEmptyParcel() {
    }
}
