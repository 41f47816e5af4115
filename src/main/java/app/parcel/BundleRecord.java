package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleRecord extends BaseEntry {
    public static final Parcelable.Creator<BundleRecord> CREATOR = new BundleRecordCreator();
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

    public BundleRecord() {
    }

    /**
     * extras is read after super(source), matching writeToParcel's tag-then-bundle order;
     * reordering either side misaligns the stream. A null bundle reads back null.
     */
    public BundleRecord(Parcel source) {
        super(source);
        this.extras = source.readBundle();
    }
}
