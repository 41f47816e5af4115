/*
 * Moves a FifthItemEntry array and a tag through a Parcel; writeToParcel and the Parcel
 * constructor must keep the same items-then-tag order.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;
import app.data.FifthItemEntry;

public class FifthItem implements Parcelable {
    public static final Parcelable.Creator<FifthItem> CREATOR = new FifthItemCreator();
    public FifthItemEntry[] items;
    public String tag = "";

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.items, flags);
        dest.writeString(this.tag);
    }

    public FifthItem() {
    }

    public FifthItem(Parcel source) {
        this.items = source.createTypedArray(FifthItemEntry.CREATOR);
        // Replaces the tag's default with the value read, so a tag written as null reads back
        // null.
        this.tag = source.readString();
    }
}
