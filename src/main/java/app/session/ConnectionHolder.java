/*
 * Immutable wrapper around one Connection reference, set at construction.
 */
package app.session;

public final class ConnectionHolder {
   public final Connection service;

   public ConnectionHolder(Connection service) {
      this.service = service;
   }
}
