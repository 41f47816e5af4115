package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Element Parcelable of an app.item list. Nothing reads a member of it, so its parcel holds no
 * fields and a read rebuilds an empty instance.
 */
public class EleventhItemEntry implements Parcelable {
    public static final Parcelable.Creator<EleventhItemEntry> CREATOR = new EleventhItemEntryCreator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
    }

    public EleventhItemEntry() {
    }

    public EleventhItemEntry(Parcel source) {
    }
}
