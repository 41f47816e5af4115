package app.style;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable reference the app.parcel entries carry. Nothing reads a member of it, so its parcel
 * holds no fields and a read rebuilds an empty instance of the class.
 */
public class StyleSpec implements Parcelable {

    public static final Parcelable.Creator<StyleSpec> CREATOR = new StyleSpecCreator();

    public StyleSpec() {
    }

    public StyleSpec(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
