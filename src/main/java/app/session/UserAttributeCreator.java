package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserAttributeCreator implements Parcelable.Creator {
   public static void writeUserAttribute(UserAttribute attribute, Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      parcel.writeInt(262145);
      parcel.writeInt(attribute.versionCode);
      SafeParcelWriter.writeString(parcel, 2, attribute.name, false);
      parcel.writeInt(524291);
      parcel.writeLong(attribute.timestamp);
      Long longValue = attribute.longValue;
      if (longValue != null) {
         parcel.writeInt(524292);
         parcel.writeLong(longValue);
      }

      SafeParcelWriter.writeString(parcel, 6, attribute.stringValue, false);
      SafeParcelWriter.writeString(parcel, 7, attribute.origin, false);
      Double doubleValue = attribute.doubleValue;
      if (doubleValue != null) {
         parcel.writeInt(524296);
         parcel.writeDouble(doubleValue);
      }

      SafeParcelWriter.finishObjectHeader(parcel, header);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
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
            versionCode = SafeParcelReader.readInt(parcel, fieldHeader);
            break;
         case '\u0002':
            name = SafeParcelReader.createString(parcel, fieldHeader);
            break;
         case '\u0003':
            timestamp = SafeParcelReader.readLong(parcel, fieldHeader);
            break;
         case '\u0004':
            longValue = SafeParcelReader.readLongObject(parcel, fieldHeader);
            break;
         case '\u0005':
            floatValue = SafeParcelReader.readFloatObject(parcel, fieldHeader);
            break;
         case '\u0006':
            stringValue = SafeParcelReader.createString(parcel, fieldHeader);
            break;
         case '\u0007':
            origin = SafeParcelReader.createString(parcel, fieldHeader);
            break;
         case '\b':
            doubleValue = SafeParcelReader.readDoubleObject(parcel, fieldHeader);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, fieldHeader);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new UserAttribute(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new UserAttribute[size];
   }
}
