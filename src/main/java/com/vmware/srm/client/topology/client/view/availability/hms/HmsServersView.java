package com.vmware.srm.client.topology.client.view.availability.hms;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.topology.client.view.availability.ExtensionServersView;
import com.vmware.srm.client.topology.client.view.vc.VcServersView;

/**
 * The replication servers of a topology.
 */
public interface HmsServersView extends ExtensionServersView, VcServersView {

   /** The server of this guid that the topology has a session with. */
   Promise<HmsServer> getHmsBy(String guid);

   /** The replication server of the management server of this guid. */
   Promise<HmsServer> getHmsByVcGuid(String vcGuid);

   /** The servers registered in the local lookup service. */
   Stream<HmsServer> getLocalHmsServers();
}
