package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes only tag, and the Parcel constructor reads nothing beyond super(source); a new field
 * needs both sides changed.
 */
public class TextRecord extends BaseEntry {
    public static final Parcelable.Creator<TextRecord> CREATOR = new TailParcelCreator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
    }

    public TextRecord() {
    }

    public TextRecord(Parcel source) {
        super(source);
    }
}
