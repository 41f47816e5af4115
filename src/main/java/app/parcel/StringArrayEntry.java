/*
 * Parcels a name and a string array after the inherited tag. The array goes through
 * writeStringArray and createStringArray, which store a length before the elements, so an empty
 * array comes back empty and a null array comes back null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class StringArrayEntry extends BaseEntry implements Parcelable {

    public static final Parcelable.Creator<StringArrayEntry> CREATOR = new StringArrayEntryCreator();

    public String name;
    public String[] values;

    public StringArrayEntry() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
        parcel.writeString(this.name);
        parcel.writeStringArray(this.values);
    }

    public StringArrayEntry(Parcel parcel) {
        super(parcel);
        this.name = parcel.readString();
        this.values = parcel.createStringArray();
    }
}
