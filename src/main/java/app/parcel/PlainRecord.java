package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class PlainRecord extends BaseEntry {
    public static final Parcelable.Creator<PlainRecord> CREATOR = new PlainRecordCreator();

    /**
     * Writes only tag; the Parcel constructor adds no reads beyond super(source).
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
    }

    public PlainRecord() {
    }

    public PlainRecord(Parcel source) {
        super(source);
    }
}
