/*
 * Carries the caller's package name along with each call to the measurement service.
 */
package app.session;

/**
 * Who calls the service: the caller's package name.
 */
public final class CallContext {
   public final String packageName;

   public CallContext(String packageName) {
      this.packageName = packageName;
   }
}
