package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply Parcelable rebuilt by TextRefCreator. Nothing reads a member of it, so its parcel holds no
 * fields and a read rebuilds an empty instance.
 */
public class TextRef implements Parcelable {

    public static final Creator CREATOR = new TextRefCreator();

    public TextRef() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TextRef(Parcel parcel) {
    }
}
