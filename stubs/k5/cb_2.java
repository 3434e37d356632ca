// Small working replacement for outside code that can't be had: the config value that
// app.session.ConfigValueSupplier reads, taken from app.session.FlagRegistry.config.
package k5;

import app.session.FlagRegistry;

public final class cb_2 {
    public Object zza_4() {
        return this;
    }

    public long zza() {
        return FlagRegistry.config.configValue;
    }
}
