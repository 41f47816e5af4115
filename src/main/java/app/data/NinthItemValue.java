package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable that NinthItem carries. Nothing reads a member of it, so its parcel holds no
 * fields and a read rebuilds an empty instance.
 */
public class NinthItemValue implements Parcelable {
    public static final Parcelable.Creator<NinthItemValue> CREATOR = new NinthItemValueCreator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
    }

    public NinthItemValue() {
    }

    public NinthItemValue(Parcel source) {
    }
}
