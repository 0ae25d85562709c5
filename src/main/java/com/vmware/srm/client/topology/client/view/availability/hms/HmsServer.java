package com.vmware.srm.client.topology.client.view.availability.hms;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.topology.client.view.availability.ExtensionServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;

/**
 * A replication server.
 */
public interface HmsServer extends ExtensionServer<HmsService> {

   /** The pairing with the replication server of this guid; rejected when there is none. */
   Promise<HmsPairSetup> getPairByGuid(String guid);

   /** The pairing with the replication server of the management server of that guid. */
   Promise<HmsPairSetup> getPairBy(String vcGuid);

   /** The pairings of this server. */
   Stream<HmsPairSetup> getPairs();
}
