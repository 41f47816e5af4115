/*
 * Carries only the inherited tag through a Parcel: writeToParcel writes it, and the parcel
 * constructor hands the whole stream to the base constructor without reading anything itself.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseOnlyParcel extends BaseEntry {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
    }

    public static final Parcelable.Creator<BaseOnlyParcel> CREATOR = new BaseOnlyParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public BaseOnlyParcel(Parcel parcel) {
        super(parcel);
    }

    public BaseOnlyParcel() {
    }
}
