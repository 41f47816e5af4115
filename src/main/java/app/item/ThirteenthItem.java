package app.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only its tag; nothing reads any other member of it.
 */
public class ThirteenthItem implements Parcelable {
    public static final Parcelable.Creator<ThirteenthItem> CREATOR = new ThirteenthItemCreator();
    public String tag = "";

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
    }

    public ThirteenthItem() {
    }

    public ThirteenthItem(Parcel source) {
        this.tag = source.readString();
    }
}
