/*
 * The volatile fields make a flag written on one thread visible to readers on all others.
 */
package app.session;

/**
 * The current flag values. The library's caller sets them; until then each keeps its default.
 */
public final class FlagConfig {
   public volatile long configValue = 0L;
   public volatile long intFlag = 0L;
}
