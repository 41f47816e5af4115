/*
 * Moves an EleventhItemEntry array and a tag through a Parcel, items first; the Parcel
 * constructor, reached via CREATOR, reads them back in that same order.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;
import app.data.EleventhItemEntry;

public class EleventhItem implements Parcelable {
    public static final Parcelable.Creator<EleventhItem> CREATOR = new EleventhItemCreator();
    public EleventhItemEntry[] items;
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

    public EleventhItem() {
    }

    public EleventhItem(Parcel source) {
        // A null items array is written as a null marker and reads back null, not as an empty
        // array.
        this.items = source.createTypedArray(EleventhItemEntry.CREATOR);
        this.tag = source.readString();
    }
}
