package app.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only its tag; nothing reads any other member of it.
 */
public class SeventhItem implements Parcelable {
    public static final Parcelable.Creator<SeventhItem> CREATOR = new SeventhItemCreator();
    public String tag = "";

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
    }

    public SeventhItem() {
    }

    public SeventhItem(Parcel source) {
        this.tag = source.readString();
    }
}
