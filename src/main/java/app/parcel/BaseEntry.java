package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the entries in this package. The tag string is always parcelled first, so a subclass's
 * Parcel constructor reads its own fields after super(parcel) has read the tag.
 */
public class BaseEntry implements Parcelable {

    public static final Parcelable.Creator<BaseEntry> CREATOR = new BaseEntryCreator();
    public String tag;

    public BaseEntry() {
    }

    public BaseEntry(Parcel parcel) {
        this.tag = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tag);
    }
}
