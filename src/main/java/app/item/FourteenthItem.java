/*
 * Moves a FourteenthItemEntry array and a tag through a Parcel; the Parcel constructor, reached
 * through FourteenthItemCreator, reads them back items first.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;
import app.data.FourteenthItemEntry;

public class FourteenthItem implements Parcelable {
    public static final Parcelable.Creator<FourteenthItem> CREATOR = new FourteenthItemCreator();
    public FourteenthItemEntry[] items;
    public String tag = "";

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a length and then each entry; createTypedArray rebuilds them through
        // FourteenthItemEntry.CREATOR.
        dest.writeTypedArray(this.items, flags);
        dest.writeString(this.tag);
    }

    public FourteenthItem() {
    }

    public FourteenthItem(Parcel source) {
        this.items = source.createTypedArray(FourteenthItemEntry.CREATOR);
        this.tag = source.readString();
    }
}
