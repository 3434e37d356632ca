/*
 * Builds, from one Context, the logger and settings that every session class reaches through the
 * two accessors. Every log line goes to Android's log under TAG, and every setting goes to the
 * private preferences file named PREFERENCES, so tests can read both back by these constants.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The library's shared parts: its logger and its settings.
 */
public final class AppComponent {
   public static final String TAG = "AppSession";
   public static final String PREFERENCES = "app.session";
   public final Context context;
   private final Logger logger = new Logger();
   private final Preferences preferences;

   public AppComponent(Context context) {
      this.context = context;
      // MODE_PRIVATE limits the file to this app; a reader must use the same file name and key to
      // see a stored value.
      this.preferences = new Preferences(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
   }

   public final Logger logger() {
      return this.logger;
   }

   public final Preferences preferences() {
      return this.preferences;
   }

   public static final class Logger {
      public final Level error = new Level(Log.ERROR);
      public final Level verbose = new Level(Log.VERBOSE);
   }

   public static final class Level {
      private final int priority;

      Level(int priority) {
         this.priority = priority;
      }

      public final void log(String message) {
         Log.println(this.priority, TAG, message);
      }

      public final void log(String message, Object value) {
         // Example: log("Timeout", 5) writes "Timeout: 5", and a null value writes "Timeout:
         // null".
         Log.println(this.priority, TAG, message + ": " + value);
      }
   }

   public static final class Preferences {
      public final LongPreference sessionTimeout;

      Preferences(SharedPreferences shared) {
         this.sessionTimeout = new LongPreference(shared, "session_timeout");
      }
   }

   public static final class LongPreference {
      private final SharedPreferences shared;
      private final String key;

      LongPreference(SharedPreferences shared, String key) {
         this.shared = shared;
         this.key = key;
      }

      public final void set(long value) {
         // apply() updates the in-memory map at once and writes to disk later, so a read right
         // after set already sees the value.
         this.shared.edit().putLong(this.key, value).apply();
      }
   }
}
