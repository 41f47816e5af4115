/*
 * Extends BaseEntry with a Bundle and two strings, writing tag, extras, title and subtitle in that
 * order; the Parcel constructor reads them back the same way after super(source).
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class TripleRecord extends BaseEntry {
    public static final Parcelable.Creator<TripleRecord> CREATOR = new TripleCreator();
    public Bundle extras;
    public String subtitle;
    public String title;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeBundle(this.extras);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }

    public TripleRecord() {
    }

    public TripleRecord(Parcel source) {
        super(source);
        this.extras = source.readBundle();
        // Title is read before subtitle to match the write order, not the order the fields are
        // declared in.
        this.title = source.readString();
        this.subtitle = source.readString();
    }
}
