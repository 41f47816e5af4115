/*
 * Parcels the inherited tag followed by one text string; reading calls the base constructor and
 * then readString, in the same order as writeToParcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class StringParcel extends BaseEntry {
    public StringParcel(Parcel parcel) {
        super(parcel);
        text = parcel.readString();
    }

    public String text;

    public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeString(text);
    }

    public StringParcel() {
    }
}
