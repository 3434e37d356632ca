/*
 * Holds a conditional user property: a UserAttribute value plus its origin, creation time and
 * active flag, and events tied to triggering, timing out and expiring. It crosses process
 * boundaries as a SafeParcelable. writeToParcel tags each field with an id from 2 to 12, and
 * ConditionalPropertyCreator reads the fields back by those ids in any order.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConditionalProperty extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ConditionalProperty> CREATOR = new ConditionalPropertyCreator();
   public String origin;
   public String name;
   public UserAttribute value;
   public long creationTime;
   public boolean active;
   /**
    * Only timeToLive, expiredEvent and triggerEvent are final; the other fields can be reassigned
    * after construction.
    */
   public final long timeToLive;
   public final EventData expiredEvent;
   public String triggerEventName;
   public final EventData triggerEvent;
   public long triggerTimeout;
   public EventData timedOutEvent;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned position is passed to finishObjectHeader, which fills in the object's total
      // size once every field has been written.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      // With the last argument false, a null string or parcelable is left out of the parcel, and
      // the reader keeps its default of null.
      SafeParcelWriter.writeString(parcel, 2, this.origin, false);
      SafeParcelWriter.writeString(parcel, 3, this.name, false);
      SafeParcelWriter.writeParcelable(parcel, 4, this.value, flags, false);
      // field header: field id in the low 16 bits, payload size in the high 16 bits
      parcel.writeInt(524293);
      parcel.writeLong(this.creationTime);
      // 262150 is 4 << 16 | 6: field 6 with a 4-byte int that carries the boolean as 1 or 0.
      parcel.writeInt(262150);
      parcel.writeInt(this.active ? 1 : 0);
      SafeParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
      SafeParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, flags, false);
      // 524297 is 8 << 16 | 9: field 9 with an 8-byte long.
      parcel.writeInt(524297);
      parcel.writeLong(this.triggerTimeout);
      SafeParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, flags, false);
      // 524299 is 8 << 16 | 11: field 11, the 8-byte timeToLive.
      parcel.writeInt(524299);
      parcel.writeLong(this.timeToLive);
      SafeParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }

   /**
    * Shallow copy: the new object shares the same UserAttribute and EventData instances as the
    * original.
    */
   public ConditionalProperty(ConditionalProperty other) {
      this.origin = other.origin;
      this.name = other.name;
      this.value = other.value;
      this.creationTime = other.creationTime;
      this.active = other.active;
      this.triggerEventName = other.triggerEventName;
      this.triggerEvent = other.triggerEvent;
      this.triggerTimeout = other.triggerTimeout;
      this.timedOutEvent = other.timedOutEvent;
      this.timeToLive = other.timeToLive;
      this.expiredEvent = other.expiredEvent;
   }

   /**
    * The parameter order matches the call in ConditionalPropertyCreator.createFromParcel, which
    * builds instances from parcels.
    */
   public ConditionalProperty(String origin, String name, UserAttribute value, long creationTime, boolean active, String triggerEventName, EventData triggerEvent, long triggerTimeout, EventData timedOutEvent, long timeToLive, EventData expiredEvent) {
      this.origin = origin;
      this.name = name;
      this.value = value;
      this.creationTime = creationTime;
      this.active = active;
      this.triggerEventName = triggerEventName;
      this.triggerEvent = triggerEvent;
      this.triggerTimeout = triggerTimeout;
      this.timedOutEvent = timedOutEvent;
      this.timeToLive = timeToLive;
      this.expiredEvent = expiredEvent;
   }
}
