/*
 * Runs the session classes once against an in-memory service and prints one numbered line per
 * result. The steps cover parcel round trips for ConditionalProperty and UserAttribute, sending a
 * conditional property, a posted delayed event, the session timeout and the two flag suppliers.
 */
package app.session;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app.session jobs against the measurement stand-in: mvn -q test -Dtest=SessionExample.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExample {
   /**
    * Rewinding to 0 makes the creator read from the start; otherwise it would begin after the
    * written data.
    */
   private static Parcel write(Parcelable value) {
      Parcel parcel = Parcel.obtain();
      value.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      return parcel;
   }

   @Test
   public void run() {
      Context context = RuntimeEnvironment.getApplication();
      AppComponent component = new AppComponent(context);
      ServiceConnector connector = new ServiceConnector(component);
      MeasurementServiceStandIn service = new MeasurementServiceStandIn();
      // Calling the callback by hand stands in for a real bind. It works because the service
      // attached itself under the AppMeasurementService name that Connection queries.
      connector.connection.onServiceConnected(new ComponentName(context, "MeasurementService"), service);
      EventDispatcher dispatcher = new EventDispatcher(connector);

      Bundle params = new Bundle();
      params.putString("level", "3");
      // With no long and no float but a given double, only the string "premium" and the double
      // 9.99 are set.
      UserAttribute tier = new UserAttribute(1, "tier", 1000L, null, null, "premium", "example", 9.99);
      ConditionalProperty property = new ConditionalProperty("example", "tier", tier, 1000L, false, "level_up",
            new EventData("level_up", params, "example", 1000L), 60000L, null, 86400000L, new EventData("tier_expired", null, "example", 1000L));
      ConditionalProperty read = ConditionalProperty.CREATOR.createFromParcel(write(property));
      System.out.println("1. ConditionalProperty read back: " + read.name + "=" + read.value.stringValue + " on " + read.triggerEventName
            + " (level " + read.triggerEvent.params.getString("level") + "), expires with " + read.expiredEvent.name);

      UserAttribute attribute = UserAttribute.CREATOR.createFromParcel(write(new UserAttribute(1, "visits", 2000L, 12L, null, null, "example", null)));
      System.out.println("2. UserAttribute read back: " + attribute.name + " long=" + attribute.longValue + " double=" + attribute.doubleValue);

      CallContext callContext = new CallContext(context.getPackageName());
      new ConditionalPropertySender(connector, callContext, false, property, null).run();
      // The count should be 1, and lastUsed prints the elapsedRealtime stamped by the send.
      System.out.println("3. Service holds " + service.getConditionalProperties("example", null, callContext).size() + " conditional property; last used at " + connector.lastUsed);

      // The task runs only when the paused main looper's clock passes 10 seconds. idleFor advances
      // it by exactly that, and the event keeps its own timestamp of 3000.
      new Handler(Looper.getMainLooper()).postDelayed(new DelayedEventTask(dispatcher, "app_open", "example", 3000L, params, true, false, false, null), 10000);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
      System.out.println("4. Service got event " + service.events.get(0).name + " with timestamp " + service.events.get(0).timestamp);

      new SessionTimeoutTask(dispatcher, 1800000L).run();
      // The first entry under the tag is the timeout line, because nothing earlier in this run
      // logged.
      System.out.println("5. " + ShadowLog.getLogsForTag(AppComponent.TAG).get(0).msg);

      FlagRegistry.config.configValue = 500L;
      FlagRegistry.config.intFlag = 25L;
      // The suppliers are expected to print the 500 and 25 just written to FlagRegistry.config.
      System.out.println("6. Config value " + ConfigValueSupplier.INSTANCE.get() + ", int flag " + IntFlagSupplier.INSTANCE.get());
   }
}
