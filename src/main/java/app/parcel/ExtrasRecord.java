package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtrasRecord extends BaseEntry {
    public static final Parcelable.Creator<ExtrasRecord> CREATOR = new ExtrasCreator();
    public Bundle extras;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeBundle(this.extras);
    }

    public ExtrasRecord() {
    }

    /**
     * extras is read after super(source), matching writeToParcel's tag-then-bundle order;
     * reordering either side misaligns the stream. A null bundle reads back null.
     */
    public ExtrasRecord(Parcel source) {
        super(source);
        this.extras = source.readBundle();
    }
}
