/*
 * Wraps one NinthItemValue and sends it through a Parcel with writeParcelable, which records its
 * class for readParcelable in the Parcel constructor.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;
import app.data.NinthItemValue;

public class NinthItem implements Parcelable {
    public static final Parcelable.Creator<NinthItem> CREATOR = new NinthItemCreator();
    public NinthItemValue item;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.item, flags);
    }

    public NinthItem() {
    }

    public NinthItem(Parcel source) {
        // NinthItemValue's class loader resolves the recorded class; an item written as null reads
        // back null.
        this.item = (NinthItemValue) source.readParcelable(NinthItemValue.class.getClassLoader());
    }
}
