package app.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One event: name (2), params (3), origin (4) and timestamp (5), in the same field format as
 * ConditionalProperty.
 */
public final class EventData extends w4.a_2 {
   public static final Parcelable.Creator<EventData> CREATOR = new Parcelable.Creator<EventData>() {
      @Override
      public EventData createFromParcel(Parcel parcel) {
         int end = w4.b_2.r(parcel);
         String name = null;
         Bundle params = null;
         String origin = null;
         long timestamp = 0L;
         while(parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            switch((char)fieldHeader) {
            case '\u0002':
               name = w4.b_2.e(parcel, fieldHeader);
               break;
            case '\u0003':
               params = w4.b_2.a(parcel, fieldHeader);
               break;
            case '\u0004':
               origin = w4.b_2.e(parcel, fieldHeader);
               break;
            case '\u0005':
               timestamp = w4.b_2.o(parcel, fieldHeader);
               break;
            default:
               w4.b_2.q(parcel, fieldHeader);
            }
         }
         w4.b_2.j(parcel, end);
         return new EventData(name, params, origin, timestamp);
      }

      @Override
      public EventData[] newArray(int size) {
         return new EventData[size];
      }
   };
   public final String name;
   public final Bundle params;
   public final String origin;
   public final long timestamp;

   public EventData(String name, Bundle params, String origin, long timestamp) {
      this.name = name;
      this.params = params;
      this.origin = origin;
      this.timestamp = timestamp;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = a0.a_2.v(parcel, 20293);
      a0.a_2.p(parcel, 2, this.name, false);
      a0.a_2.d(parcel, 3, this.params, false);
      a0.a_2.p(parcel, 4, this.origin, false);
      // 524293 is 0x00080005: field 5 with an 8-byte payload.
      parcel.writeInt(524293);
      parcel.writeLong(this.timestamp);
      a0.a_2.x(parcel, header);
   }
}
