package com.vmware.srm.client.infrastructure.connectivity.utils;

import com.vmware.srm.client.infrastructure.connectivity.data.ExtServerConnectedData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;

/**
 * Whether the paired server of a pairing can be reached with a session.
 */
public final class ConnectivityUtil {
   private ConnectivityUtil() {
   }

   public static Promise<ExtServerConnectedData> getExtServerConnectedData(HmsPairSetup pair,
         HmsServersView view) {
      return view.getHmsBy(pair.pairServerGuid()).materialize().thenCompose(found -> {
         if (!found.isSuccessful()) {
            return Promises.resolve(new ExtServerConnectedData(pair.pairServerGuid(), false));
         }
         return found.getResult().getStatus().thenApply(status ->
               new ExtServerConnectedData(pair.pairServerGuid(), status == Server.Status.ok));
      });
   }
}
