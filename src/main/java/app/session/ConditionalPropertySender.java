package app.session;

import java.util.Objects;

public final class ConditionalPropertySender implements Runnable {
   public final ServiceConnector owner;
   public final CallContext callContext;
   public final boolean dropProperty;
   public final ConditionalProperty conditionalProperty;

   public ConditionalPropertySender(ServiceConnector owner, CallContext callContext, boolean dropProperty, ConditionalProperty conditionalProperty, ConditionalProperty ignoredProperty) {
      this.owner = owner;
      this.callContext = callContext;
      this.dropProperty = dropProperty;
      this.conditionalProperty = conditionalProperty;
   }

   @Override
   public final void run() {
      AppMeasurementService service = this.owner.service;
      // With no bound service, the property is discarded rather than queued, and only an error is
      // logged.
      if (service == null) {
         ((AppComponent)this.owner.component).logger().error.log("Discarding data. Failed to send conditional user property to service");
      } else {
         Objects.requireNonNull(this.callContext, "null reference");
         ServiceConnector connector = this.owner;
         boolean drop = this.dropProperty;
         ConditionalProperty property = this.conditionalProperty;
         // When dropProperty is set, null is sent in place of the property.
         connector.sendToService(service, drop ? null : property, this.callContext);
         // This is reached only when a service was present for the send.
         this.owner.markServiceUsed();
      }
   }
}
