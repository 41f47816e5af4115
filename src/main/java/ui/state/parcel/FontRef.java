package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply Parcelable rebuilt by FontRefCreator. Nothing reads a member of it, so its parcel holds no
 * fields and a read rebuilds an empty instance.
 */
public class FontRef implements Parcelable {

    public static final Creator CREATOR = new FontRefCreator();

    public FontRef() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FontRef(Parcel parcel) {
    }
}
