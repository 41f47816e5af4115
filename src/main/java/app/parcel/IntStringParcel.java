/*
 * Writes the tag, an int count and a string label in that order; the parcel constructor lets the
 * base constructor go first, then reads count before label, so reordering either side would
 * misalign every later value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class IntStringParcel extends BaseEntry {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeInt(count);
        parcel.writeString(label);
    }

    public static final Parcelable.Creator<IntStringParcel> CREATOR = new IntStringParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public int count;

    public IntStringParcel(Parcel parcel) {
        super(parcel);
        count = parcel.readInt();
        label = parcel.readString();
    }

    public String label;

    public IntStringParcel() {
    }
}
