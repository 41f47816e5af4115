/*
 * Sends nothing but the inherited tag through a Parcel; the parcel constructor delegates entirely
 * to the base constructor and adds no fields of its own.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class PlainParcel extends BaseEntry {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
    }

    public static final Parcelable.Creator<PlainParcel> CREATOR = new PlainParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public PlainParcel(Parcel parcel) {
        super(parcel);
    }

    public PlainParcel() {
    }
}
