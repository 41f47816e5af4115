/*
 * Carries the tag and one text string through a Parcel; the parcel constructor lets the base
 * constructor read first, then reads the text, mirroring writeToParcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class StringCopyParcel extends BaseEntry {
    public String text;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeString(text);
    }

    public StringCopyParcel() {
    }

    public static final Parcelable.Creator<StringCopyParcel> CREATOR = new StringCopyParcelCreator();

    public StringCopyParcel(Parcel parcel) {
        super(parcel);
        text = parcel.readString();

    }
}
