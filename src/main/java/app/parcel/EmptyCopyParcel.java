/*
 * Writes only the inherited tag to a Parcel, and its parcel constructor leaves all reading to the
 * base constructor, so writes and reads here cover the same single value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyCopyParcel extends BaseEntry {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
    }

    public static final Parcelable.Creator<EmptyCopyParcel> CREATOR = new EmptyCopyParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public EmptyCopyParcel(Parcel parcel) {
        super(parcel);
    }

    public EmptyCopyParcel() {
    }
}
