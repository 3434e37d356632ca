package app.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One event: name (2), params (3), origin (4) and timestamp (5), in the same field format as
 * ConditionalProperty.
 */
public final class EventData extends AbstractSafeParcelable {
   public static final Parcelable.Creator<EventData> CREATOR = new Parcelable.Creator<EventData>() {
      @Override
      public EventData createFromParcel(Parcel parcel) {
         int end = SafeParcelReader.validateObjectHeader(parcel);
         String name = null;
         Bundle params = null;
         String origin = null;
         long timestamp = 0L;
         while(parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            switch((char)fieldHeader) {
            case '\u0002':
               name = SafeParcelReader.createString(parcel, fieldHeader);
               break;
            case '\u0003':
               params = SafeParcelReader.createBundle(parcel, fieldHeader);
               break;
            case '\u0004':
               origin = SafeParcelReader.createString(parcel, fieldHeader);
               break;
            case '\u0005':
               timestamp = SafeParcelReader.readLong(parcel, fieldHeader);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
         }
         SafeParcelReader.ensureAtEnd(parcel, end);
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
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString(parcel, 2, this.name, false);
      SafeParcelWriter.writeBundle(parcel, 3, this.params, false);
      SafeParcelWriter.writeString(parcel, 4, this.origin, false);
      SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
