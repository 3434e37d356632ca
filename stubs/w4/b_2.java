// Small working replacement for outside code that can't be had: the reader of the field format
// that a0.a_2 writes. A malformed parcel raises IllegalArgumentException.
package w4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {
    private b_2() {
    }

    /** Reads the object's header (id 20293) and returns the position where the object ends. */
    public static int r(Parcel parcel) {
        int header = parcel.readInt();
        if ((char) header != 20293) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = p(parcel, header);
        return parcel.dataPosition() + size;
    }

    /** Reads a field's payload size, which must fit in what is left of the parcel. */
    public static int p(Parcel parcel, int header) {
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
        if (size < 0 || size > parcel.dataAvail()) {
            throw new IllegalArgumentException("Field " + (char) header + " size " + size + " exceeds the parcel");
        }
        return size;
    }

    public static void s(Parcel parcel, int header, int size, int expected) {
        if (size != expected) {
            throw new IllegalArgumentException("Field " + (int) (char) header + " has size " + size + ", expected " + expected);
        }
    }

    public static String e(Parcel parcel, int header) {
        int size = p(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle a(Parcel parcel, int header) {
        int size = p(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Bundle value = parcel.readBundle(b_2.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T d(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = p(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static long o(Parcel parcel, int header) {
        s(parcel, header, p(parcel, header), 8);
        return parcel.readLong();
    }

    public static int n(Parcel parcel, int header) {
        s(parcel, header, p(parcel, header), 4);
        return parcel.readInt();
    }

    public static boolean k(Parcel parcel, int header) {
        return n(parcel, header) != 0;
    }

    /** Skips a field that the reader does not know. */
    public static void q(Parcel parcel, int header) {
        int size = p(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that reading stopped exactly at the object's end. */
    public static void j(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
