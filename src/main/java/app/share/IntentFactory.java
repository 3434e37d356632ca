/*
 * Creates a bare Intent for an action; callers add the type, extras and flags.
 */
package app.share;

import android.content.Intent;

public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent create(String action) {
        return new Intent(action);
    }
}
