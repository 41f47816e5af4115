/*
 * Moves a SecondItemEntry array and a tag through a Parcel; the Parcel constructor, reached via
 * SecondItemCreator, reads items then tag, the order writeToParcel writes them.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;
import app.data.SecondItemEntry;

public class SecondItem implements Parcelable {
    public static final Parcelable.Creator<SecondItem> CREATOR = new SecondItemCreator();
    public SecondItemEntry[] items;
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

    public SecondItem() {
    }

    public SecondItem(Parcel source) {
        // Swapping this read with the tag read would misalign the stream against writeToParcel.
        this.items = source.createTypedArray(SecondItemEntry.CREATOR);
        this.tag = source.readString();
    }
}
