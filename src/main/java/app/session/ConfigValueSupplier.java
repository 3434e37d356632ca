/*
 * Supplier that reads configValue from the shared FlagRegistry.config on each get.
 */
package app.session;

public final class ConfigValueSupplier implements Supplier {
   public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

   @Override
   public final Object get() {
      FlagConfig config = FlagRegistry.config;
      return config.configValue;
   }
}
