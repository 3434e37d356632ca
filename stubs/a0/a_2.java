// Small working replacement for outside code that can't be had: the writer of the field format
// that app.session's parcelables use. Each field is a header int, the field id in the low 16 bits
// and the payload size in the high 16 bits; 0xFFFF there means the size follows as an int.
package a0;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {
    private a_2() {
    }

    /** Starts a field whose size is written later by x; returns where its payload starts. */
    public static int v(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the field that v started, writing its payload size. */
    public static void x(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void p(Parcel parcel, int id, String value, boolean writeNull) {
        if (!isNull(parcel, id, value, writeNull)) {
            int start = v(parcel, id);
            parcel.writeString(value);
            x(parcel, start);
        }
    }

    public static void o(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (!isNull(parcel, id, value, writeNull)) {
            int start = v(parcel, id);
            value.writeToParcel(parcel, flags);
            x(parcel, start);
        }
    }

    public static void d(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (!isNull(parcel, id, value, writeNull)) {
            int start = v(parcel, id);
            parcel.writeBundle(value);
            x(parcel, start);
        }
    }

    /** A null value is written as an empty field when writeNull is set, else not at all. */
    private static boolean isNull(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            parcel.writeInt(id);
        }
        return value == null;
    }
}
