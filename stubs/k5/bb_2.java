// Small working replacement for outside code that can't be had: the holder through which
// app.session.ConfigValueSupplier reaches the config value (bb_2.t.s).
package k5;

public final class bb_2 {
    public static final bb_2 t = new bb_2();
    public final cb_2 s = new cb_2();
}
