/*
 * Keeps the single process-wide FlagConfig that all readers share.
 */
package app.session;

public final class FlagRegistry {
   public static final FlagConfig config = new FlagConfig();

   private FlagRegistry() {
   }
}
