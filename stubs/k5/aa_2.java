// Small working replacement for outside code that can't be had: the int flag that
// app.session.IntFlagSupplier reads, taken from app.session.FlagRegistry.config.
package k5;

import app.session.FlagRegistry;

public final class aa_2 {
    public static final aa_2 t = new aa_2();

    public aa_2 zza_4() {
        return this;
    }

    public long A() {
        return FlagRegistry.config.intFlag;
    }
}
