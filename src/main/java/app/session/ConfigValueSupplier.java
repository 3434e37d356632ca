package app.session;

import k5.bb_2;
import k5.cb_2;

/**
 * It is stateless, so use the shared INSTANCE instead of constructing new ones.
 */
public final class ConfigValueSupplier implements Supplier {
   public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

   @Override
   public final Object get() {
      FlagConfig config = FlagRegistry.config;
      return ((cb_2)bb_2.t.s.zza_4()).zza();
   }
}
