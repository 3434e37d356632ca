/*
 * Checks the session classes under Robolectric against an in-memory service that records what it
 * receives. The tests cover parcel round trips, skipped and malformed fields, sending conditional
 * properties, delayed events, the stored session timeout and the flag suppliers. JUnit makes a new
 * instance for every test, so each test gets its own service and a connector bound in connect.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
   private final Context context = RuntimeEnvironment.getApplication();
   private final MeasurementServiceStandIn service = new MeasurementServiceStandIn();
   private ServiceConnector connector;

   @Before
   public void connect() {
      connector = new ServiceConnector(new AppComponent(context));
      // Binding by hand works because the service attached itself under the AppMeasurementService
      // class name.
      connector.connection.onServiceConnected(new ComponentName(context, "MeasurementService"), service);
   }

   private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
      Parcel parcel = Parcel.obtain();
      value.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      // The parcel must be rewound to 0 before reading, because the creator reads from the current
      // position.
      return creator.createFromParcel(parcel);
   }

   private static EventData event(String name, long timestamp) {
      Bundle params = new Bundle();
      params.putString("item", "shoes");
      return new EventData(name, params, "app", timestamp);
   }

   private static ConditionalProperty property() {
      UserAttribute value = new UserAttribute(1, "plan", 10L, 5L, null, "gold", "app", 2.5);
      // Every field gets a distinct value, so a dropped or swapped field in the round trip fails
      // an assertion.
      return new ConditionalProperty("app", "plan", value, 100L, true, "purchase", event("purchase", 1L), 200L, event("timeout", 2L), 300L, event("expired", 3L));
   }

   private static List<String> logs(int type) {
      // The filter is needed because the tag holds both error and verbose lines.
      return ShadowLog.getLogsForTag(AppComponent.TAG).stream().filter(item -> item.type == type).map(item -> item.msg).toList();
   }

   @Test
   public void conditionalPropertyRoundTripKeepsEveryField() {
      ConditionalProperty read = roundTrip(property(), ConditionalProperty.CREATOR);
      assertEquals("app", read.origin);
      assertEquals("plan", read.name);
      assertEquals("gold", read.value.stringValue);
      assertEquals(100L, read.creationTime);
      assertTrue(read.active);
      assertEquals("purchase", read.triggerEventName);
      assertEquals("shoes", read.triggerEvent.params.getString("item"));
      assertEquals(200L, read.triggerTimeout);
      assertEquals("timeout", read.timedOutEvent.name);
      assertEquals(2L, read.timedOutEvent.timestamp);
      assertEquals(300L, read.timeToLive);
      assertEquals("expired", read.expiredEvent.name);
      assertEquals("app", read.expiredEvent.origin);
   }

   @Test
   public void userAttributeRoundTripWithAndWithoutValues() {
      // The version of 3 shows that versionCode is carried through the parcel, not fixed.
      UserAttribute full = roundTrip(new UserAttribute(3, "plan", 10L, 5L, null, "gold", "app", 2.5), UserAttribute.CREATOR);
      assertEquals(3, full.versionCode);
      assertEquals("plan", full.name);
      assertEquals(10L, full.timestamp);
      assertEquals(Long.valueOf(5L), full.longValue);
      assertEquals("gold", full.stringValue);
      assertEquals("app", full.origin);
      assertEquals(Double.valueOf(2.5), full.doubleValue);

      // With long, float, string and double all null, the slots read back must stay null rather
      // than turn into 0 or an empty string.
      UserAttribute bare = roundTrip(new UserAttribute(3, "plan", 10L, null, null, null, "app", null), UserAttribute.CREATOR);
      assertNull(bare.longValue);
      assertNull(bare.doubleValue);
      assertNull(bare.stringValue);
   }

   @Test
   public void userAttributeSkipsUnknownFieldsAndRefusesWrongSizes() {
      Parcel parcel = Parcel.obtain();
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      parcel.writeInt(0x00040063); // unknown field 99, 4 bytes
      parcel.writeInt(7);
      parcel.writeInt(0x00040005); // field 5, a float
      parcel.writeFloat(1.5f);
      SafeParcelWriter.finishObjectHeader(parcel, header);
      parcel.setDataPosition(0);
      // Field 99 is skipped by its size, and the float in field 5 reaches doubleValue as 1.5
      // through the constructor's float fallback.
      assertEquals(Double.valueOf(1.5), UserAttribute.CREATOR.createFromParcel(parcel).doubleValue);

      Parcel wrong = Parcel.obtain();
      header = SafeParcelWriter.beginObjectHeader(wrong);
      wrong.writeInt(0x00040003); // timestamp, 4 bytes instead of 8
      wrong.writeInt(10);
      SafeParcelWriter.finishObjectHeader(wrong, header);
      wrong.setDataPosition(0);
      // A size that does not match a long makes the reader throw rather than read part of a value.
      assertThrows(SafeParcelReader.ParseException.class, () -> UserAttribute.CREATOR.createFromParcel(wrong));
   }

   @Test
   public void conditionalPropertySenderSendsDropsOrDiscards() {
      CallContext callContext = new CallContext(context.getPackageName());
      // With the flag false, the property reaches the service, where it is found by origin "app"
      // and name "plan", and lastUsed is stamped.
      new ConditionalPropertySender(connector, callContext, false, property(), null).run();
      assertEquals(1, service.getConditionalProperties("app", "plan", callContext).size());
      assertNotEquals(0L, connector.lastUsed);

      // With the flag true, the service still holds one property, so nothing more was sent.
      new ConditionalPropertySender(connector, callContext, true, property(), null).run();
      assertEquals(1, service.properties.size());

      // After the disconnect, the send logs the discard line and changes nothing. The error log
      // holds exactly that line, so the earlier sends logged no errors.
      connector.connection.onServiceDisconnected(null);
      new ConditionalPropertySender(connector, callContext, false, property(), null).run();
      assertEquals(1, service.properties.size());
      assertEquals(List.of("Discarding data. Failed to send conditional user property to service"), logs(Log.ERROR));
   }

   @Test
   public void delayedEventReachesServiceWithItsOriginalTimestamp() {
      new Handler(Looper.getMainLooper()).postDelayed(new DelayedEventTask(new EventDispatcher(connector), "purchase", "app", 1234L, new Bundle(), true, false, false, "tag"), 5000);
      // Nothing arrives before the looper clock moves, because Robolectric's main looper is
      // paused.
      assertTrue(service.events.isEmpty());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
      assertEquals("purchase", service.events.get(0).name);
      // The event keeps the timestamp it was given, 1234, not the time it ran.
      assertEquals(1234L, service.events.get(0).timestamp);

      connector.connection.onServiceDisconnected(null);
      // Run directly with no service bound, the event is dropped, the count stays 1 and one
      // discard line is logged.
      new DelayedEventTask(new EventDispatcher(connector), "refund", "app", 1L, null, false, false, false, null).run();
      assertEquals(1, service.events.size());
      assertEquals(List.of("Discarding data. Failed to send event to service"), logs(Log.ERROR));
   }

   @Test
   public void sessionTimeoutIsStoredAndLogged() {
      new SessionTimeoutTask(new EventDispatcher(connector), 1800000L).run();
      // A fresh SharedPreferences lookup under the same file and key proves the value was written
      // to preferences.
      assertEquals(1800000L, context.getSharedPreferences(AppComponent.PREFERENCES, Context.MODE_PRIVATE).getLong("session_timeout", 0L));
      // The verbose line joins the message and the value with ": ", as Level.log does.
      assertEquals(List.of("Session timeout duration set: 1800000"), logs(Log.VERBOSE));
   }

   @Test
   public void suppliersReturnTheConfiguredFlags() {
      FlagRegistry.config.configValue = 42L;
      FlagRegistry.config.intFlag = 7L;
      // assertEquals compares boxed objects here, so the config value must come back as a Long and
      // the int flag as an Integer.
      assertEquals(42L, ConfigValueSupplier.INSTANCE.get());
      assertEquals(7, IntFlagSupplier.INSTANCE.get());
   }
}
