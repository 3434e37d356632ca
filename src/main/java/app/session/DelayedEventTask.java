/*
 * Captures every argument of an event-logging call so the call can run later as a Runnable. When
 * run, it forwards them unchanged, in the same order, to the owner's logEvent.
 */
package app.session;

import android.os.Bundle;

public final class DelayedEventTask implements Runnable {
   public final EventDispatcher owner;
   public final String name;
   public final String origin;
   public final long timestamp;
   /**
    * Only the reference is stored, so changes made to the Bundle before run executes are seen by
    * logEvent.
    */
   public final Bundle params;
   public final boolean isPrimary;
   public final boolean isSecondary;
   public final boolean isTertiary;
   public final String tag;

   public DelayedEventTask(EventDispatcher owner, String name, String origin, long timestamp, Bundle params, boolean isPrimary, boolean isSecondary, boolean isTertiary, String tag) {
      this.owner = owner;
      this.name = name;
      this.origin = origin;
      this.timestamp = timestamp;
      this.params = params;
      this.isPrimary = isPrimary;
      this.isSecondary = isSecondary;
      this.isTertiary = isTertiary;
      this.tag = tag;
   }

   @Override
   public final void run() {
      this.owner.logEvent(this.name, this.origin, this.timestamp, this.params, this.isPrimary, this.isSecondary, this.isTertiary, this.tag);
   }
}
