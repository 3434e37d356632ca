package app.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = w4.b_2.r(parcel);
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
            origin = w4.b_2.e(parcel, fieldHeader);
            break;
         case '\u0003':
            name = w4.b_2.e(parcel, fieldHeader);
            break;
         case '\u0004':
            value = w4.b_2.d(parcel, fieldHeader, UserAttribute.CREATOR);
            break;
         case '\u0005':
            creationTime = w4.b_2.o(parcel, fieldHeader);
            break;
         case '\u0006':
            active = w4.b_2.k(parcel, fieldHeader);
            break;
         case '\u0007':
            triggerEventName = w4.b_2.e(parcel, fieldHeader);
            break;
         case '\b':
            triggerEvent = w4.b_2.d(parcel, fieldHeader, EventData.CREATOR);
            break;
         case '\t':
            triggerTimeout = w4.b_2.o(parcel, fieldHeader);
            break;
         case '\n':
            timedOutEvent = w4.b_2.d(parcel, fieldHeader, EventData.CREATOR);
            break;
         case '\u000b':
            timeToLive = w4.b_2.o(parcel, fieldHeader);
            break;
         case '\f':
            expiredEvent = w4.b_2.d(parcel, fieldHeader, EventData.CREATOR);
            break;
         default:
            w4.b_2.q(parcel, fieldHeader);
         }
      }

      w4.b_2.j(parcel, end);
      return new ConditionalProperty(origin, name, value, creationTime, active, triggerEventName, triggerEvent, triggerTimeout, timedOutEvent, timeToLive, expiredEvent);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ConditionalProperty[size];
   }
}
