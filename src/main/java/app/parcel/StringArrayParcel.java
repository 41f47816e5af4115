/*
 * Sends the inherited tag and a String array through a Parcel. writeStringArray pairs with
 * createStringArray, which builds a new array from the written length after the base constructor
 * has read its part.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class StringArrayParcel extends BaseEntry implements Parcelable {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tag);
        parcel.writeStringArray(texts);
    }

    public static final Parcelable.Creator<StringArrayParcel> CREATOR = new StringArrayParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public String[] texts;

    public StringArrayParcel(Parcel parcel) {
        super(parcel);
        texts = parcel.createStringArray();
    }

    public StringArrayParcel() {
    }
}
