package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      long creationTime = 0L;
      long triggerTimeout = 0L;
      long timeToLive = 0L;
      String origin = null;
      String name = null;
      UserAttribute value = null;
      String triggerEventName = null;
      EventData triggerEvent = null;
      EventData timedOutEvent = null;
      EventData expiredEvent = null;
      boolean active = false;

      while(parcel.dataPosition() < end) {
         int fieldHeader = parcel.readInt();
         switch((char)fieldHeader) {
         case '\u0002':
            origin = SafeParcelReader.createString(parcel, fieldHeader);
            break;
         case '\u0003':
            name = SafeParcelReader.createString(parcel, fieldHeader);
            break;
         case '\u0004':
            value = SafeParcelReader.createParcelable(parcel, fieldHeader, UserAttribute.CREATOR);
            break;
         case '\u0005':
            creationTime = SafeParcelReader.readLong(parcel, fieldHeader);
            break;
         case '\u0006':
            active = SafeParcelReader.readBoolean(parcel, fieldHeader);
            break;
         case '\u0007':
            triggerEventName = SafeParcelReader.createString(parcel, fieldHeader);
            break;
         case '\b':
            triggerEvent = SafeParcelReader.createParcelable(parcel, fieldHeader, EventData.CREATOR);
            break;
         case '\t':
            triggerTimeout = SafeParcelReader.readLong(parcel, fieldHeader);
            break;
         case '\n':
            timedOutEvent = SafeParcelReader.createParcelable(parcel, fieldHeader, EventData.CREATOR);
            break;
         case '\u000b':
            timeToLive = SafeParcelReader.readLong(parcel, fieldHeader);
            break;
         case '\f':
            expiredEvent = SafeParcelReader.createParcelable(parcel, fieldHeader, EventData.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, fieldHeader);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ConditionalProperty(origin, name, value, creationTime, active, triggerEventName, triggerEvent, triggerTimeout, timedOutEvent, timeToLive, expiredEvent);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ConditionalProperty[size];
   }
}
