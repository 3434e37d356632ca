package app.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeCreator implements Parcelable.Creator {
   public static void writeUserAttribute(UserAttribute attribute, Parcel parcel, int flags) {
      int header = a0.a_2.v(parcel, 20293);
      int versionCode = attribute.versionCode;
      parcel.writeInt(262145);
      parcel.writeInt(versionCode);
      a0.a_2.p(parcel, 2, attribute.name, false);
      long timestamp = attribute.timestamp;
      parcel.writeInt(524291);
      parcel.writeLong(timestamp);
      Long longValue = attribute.longValue;
      if (longValue != null) {
         parcel.writeInt(524292);
         parcel.writeLong(longValue);
      }

      a0.a_2.p(parcel, 6, attribute.stringValue, false);
      a0.a_2.p(parcel, 7, attribute.origin, false);
      Double doubleValue = attribute.doubleValue;
      if (doubleValue != null) {
         parcel.writeInt(524296);
         parcel.writeDouble(doubleValue);
      }

      a0.a_2.x(parcel, header);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = w4.b_2.r(parcel);
      long timestamp = 0L;
      int versionCode = 0;
      String name = null;
      Long longValue = null;
      Float floatValue = null;
      String stringValue = null;
      String origin = null;
      Double doubleValue = null;

      while(parcel.dataPosition() < end) {
         int fieldHeader = parcel.readInt();
         switch((char)fieldHeader) {
         case '\u0001':
            versionCode = w4.b_2.n(parcel, fieldHeader);
            break;
         case '\u0002':
            name = w4.b_2.e(parcel, fieldHeader);
            break;
         case '\u0003':
            timestamp = w4.b_2.o(parcel, fieldHeader);
            break;
         case '\u0004': {
            int size = w4.b_2.p(parcel, fieldHeader);
            if (size == 0) {
               longValue = null;
            } else {
               w4.b_2.s(parcel, fieldHeader, size, 8);
               longValue = parcel.readLong();
            }
            break;
         }
         case '\u0005': {
            int size = w4.b_2.p(parcel, fieldHeader);
            if (size == 0) {
               floatValue = null;
            } else {
               w4.b_2.s(parcel, fieldHeader, size, 4);
               floatValue = parcel.readFloat();
            }
            break;
         }
         case '\u0006':
            stringValue = w4.b_2.e(parcel, fieldHeader);
            break;
         case '\u0007':
            origin = w4.b_2.e(parcel, fieldHeader);
            break;
         case '\b': {
            int size = w4.b_2.p(parcel, fieldHeader);
            if (size == 0) {
               doubleValue = null;
            } else {
               w4.b_2.s(parcel, fieldHeader, size, 8);
               doubleValue = parcel.readDouble();
            }
            break;
         }
         default:
            w4.b_2.q(parcel, fieldHeader);
         }
      }

      w4.b_2.j(parcel, end);
      return new UserAttribute(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new UserAttribute[size];
   }
}
