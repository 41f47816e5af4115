package app.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only its tag; nothing reads any other member of it.
 */
public class SeventeenthItem implements Parcelable {
    public static final Parcelable.Creator<SeventeenthItem> CREATOR = new SeventeenthItemCreator();
    public String tag = "";

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
    }

    public SeventeenthItem() {
    }

    public SeventeenthItem(Parcel source) {
        this.tag = source.readString();
    }
}
