/*
 * Supplier that reads intFlag from FlagRegistry.config on each get, casts it to int and returns it
 * boxed.
 */
package app.session;

public final class IntFlagSupplier implements Supplier {
   public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

   @Override
   public final Object get() {
      FlagConfig config = FlagRegistry.config;
      return (int)config.intFlag;
   }
}
