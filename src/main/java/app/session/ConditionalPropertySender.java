/*
 * Sends one conditional property to the owner's service when run. If the owner has no service, it
 * logs an error and discards the data.
 */
package app.session;

import java.util.Objects;

public final class ConditionalPropertySender implements Runnable {
   public final ServiceConnector owner;
   public final CallContext callContext;
   public final boolean dropProperty;
   public final ConditionalProperty conditionalProperty;

   /**
    * The fifth argument is not stored and plays no part in run.
    */
   public ConditionalPropertySender(ServiceConnector owner, CallContext callContext, boolean dropProperty, ConditionalProperty conditionalProperty, ConditionalProperty ignoredProperty) {
      this.owner = owner;
      this.callContext = callContext;
      this.dropProperty = dropProperty;
      this.conditionalProperty = conditionalProperty;
   }

   @Override
   public final void run() {
      AppMeasurementService service = this.owner.service;
      if (service == null) {
         this.owner.component.logger().error.log("Discarding data. Failed to send conditional user property to service");
      } else {
         Objects.requireNonNull(this.callContext, "null reference");
         // When dropProperty is true, null is passed in place of the property.
         this.owner.sendToService(service, this.dropProperty ? null : this.conditionalProperty, this.callContext);
         // Skipped if sendToService throws, so only a send that returns marks the service as used.
         this.owner.markServiceUsed();
      }
   }
}
