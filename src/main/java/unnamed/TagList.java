/*
 * Parcelable holder for a string list and a list of TagItem. The parcel constructor must read
 * names before items, the same order in which writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TagList implements Parcelable {
    public final ArrayList names;
    public final ArrayList items;
    /**
     * Unpacking from a parcel goes through TagCreator.
     */
    public static final Parcelable.Creator<TagList> CREATOR = new TagCreator((byte) 3);

    public TagList(Parcel parcel) {
        this.names = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(TagItem.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.items);
    }
}
