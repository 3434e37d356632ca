/*
 * Runnable that stores durationMs as the session timeout in the owner's preferences, then logs the
 * new value at verbose level.
 */
package app.session;

public final class SessionTimeoutTask implements Runnable {
   public final EventDispatcher owner;
   public final long durationMs;

   public SessionTimeoutTask(EventDispatcher owner, long durationMs) {
      this.owner = owner;
      this.durationMs = durationMs;
   }

   @Override
   public final void run() {
      this.owner.component.preferences().sessionTimeout.set(this.durationMs);
      this.owner.component.logger().verbose.log("Session timeout duration set", this.durationMs);
   }
}
