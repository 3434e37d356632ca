/*
 * Shares the bound service, which its own Connection writes, and the time that a send last reached
 * it.
 */
package app.session;

import android.os.SystemClock;

/**
 * Talks to the measurement service once its Connection is bound; service stays null until then.
 */
public final class ServiceConnector {
   public final AppComponent component;
   public final Connection connection = new Connection(this);
   public volatile AppMeasurementService service;
   /**
    * Milliseconds from SystemClock.elapsedRealtime, which keeps counting through sleep and ignores
    * wall-clock changes; it stays 0 until the first use.
    */
   public long lastUsed;

   public ServiceConnector(AppComponent component) {
      this.component = component;
   }

   public final void sendToService(AppMeasurementService service, ConditionalProperty property, CallContext callContext) {
      if (property != null) {
         service.sendConditionalProperty(property, callContext);
      }
   }

   public final void markServiceUsed() {
      this.lastUsed = SystemClock.elapsedRealtime();
   }
}
