/*
 * Holds one named user attribute with its time, origin and value. It passes the writing of its
 * parcel to UserAttributeCreator, whose CREATOR reads the attribute back. The class has no float
 * field, so after construction a value lives only in the long, string or double slot.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A user attribute's value. A float value (field 5) stands as the double value when no double is
 * given.
 */
public final class UserAttribute extends AbstractSafeParcelable {
   public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator();
   public final int versionCode;
   public final String name;
   public final long timestamp;
   public final Long longValue;
   public final String stringValue;
   public final String origin;
   public final Double doubleValue;

   public UserAttribute(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
      this.versionCode = versionCode;
      this.name = name;
      this.timestamp = timestamp;
      this.longValue = longValue;
      this.stringValue = stringValue;
      this.origin = origin;
      // Example: a float of 1.5f with no double gives a doubleValue of 1.5. Widening is exact, so
      // 0.1f becomes 0.10000000149011612, not 0.1. A given double always wins over the float.
      if (doubleValue == null && floatValue != null) {
         doubleValue = floatValue.doubleValue();
      }
      this.doubleValue = doubleValue;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      UserAttributeCreator.writeUserAttribute(this, parcel, flags);
   }
}
