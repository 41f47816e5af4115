package app.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only its tag; nothing reads any other member of it.
 */
public class TenthItem implements Parcelable {
    public static final Parcelable.Creator<TenthItem> CREATOR = new TenthItemCreator();
    public String tag = "";

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
    }

    public TenthItem() {
    }

    public TenthItem(Parcel source) {
        this.tag = source.readString();
    }
}
