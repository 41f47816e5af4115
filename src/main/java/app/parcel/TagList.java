/*
 * Parcels the inherited tag followed by a list of tag strings, written with writeList and read
 * back with readList.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TagList extends BaseEntry {

    public static final Parcelable.Creator<TagList> CREATOR = new TagListCreator();
    public List<String> tags;

    public TagList() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(super.tag);
        parcel.writeList(this.tags);
    }

    public TagList(Parcel parcel) {
        super(parcel);
        // The list is allocated before readList appends into it, so tags is never null after
        // unparceling.
        this.tags = new ArrayList<>();
        parcel.readList(this.tags, ClassLoader.getSystemClassLoader());
    }
}
