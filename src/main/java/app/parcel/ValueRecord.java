package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ValueRecord extends BaseEntry {
    public static final Parcelable.Creator<ValueRecord> CREATOR = new ValueCreator();
    public String value;

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeString(this.value);
    }

    public ValueRecord() {
    }

    /**
     * value follows super(source), mirroring writeToParcel's tag-then-value order; a value
     * written as null reads back null.
     */
    public ValueRecord(Parcel source) {
        super(source);
        this.value = source.readString();
    }
}
