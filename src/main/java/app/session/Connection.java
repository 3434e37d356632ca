/*
 * Links a ServiceConnector to the bound service: connecting stores the service taken from the
 * binder, and disconnecting clears it.
 */
package app.session;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class Connection implements ServiceConnection {
   public final ServiceConnector connector;

   public Connection(ServiceConnector connector) {
      this.connector = connector;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      // queryLocalInterface finds only an object attached in this process under this class name;
      // any other binder yields null and leaves the connector without a service.
      this.connector.service = (AppMeasurementService)binder.queryLocalInterface(AppMeasurementService.class.getName());
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      this.connector.service = null;
   }
}
