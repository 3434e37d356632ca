/*
 * Wraps one event with the app's package name, sends it to the bound service and stamps the
 * connector's last-use time. With no service bound, it logs an error and drops the event.
 */
package app.session;

import android.os.Bundle;

public final class EventDispatcher {
   public final AppComponent component;
   public final ServiceConnector connector;

   public EventDispatcher(ServiceConnector connector) {
      this.component = connector.component;
      this.connector = connector;
   }

   /**
    * The three flags and the tag are carried for the caller and do not change the event.
    */
   public final void logEvent(String name, String origin, long timestamp, Bundle params, boolean isPrimary, boolean isSecondary, boolean isTertiary, String tag) {
      // The volatile field is read once into a local, so a disconnect between the check and the
      // call cannot cause a null call.
      AppMeasurementService service = this.connector.service;
      if (service == null) {
         this.component.logger().error.log("Discarding data. Failed to send event to service");
         return;
      }
      service.logEvent(new EventData(name, params, origin, timestamp), new CallContext(this.component.context.getPackageName()));
      this.connector.markServiceUsed();
   }
}
