package com.vmware.srm.client.infrastructure.requestHandlers.context;

import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;

/**
 * The context of a request made on a replication server and its pairing with a remote one.
 */
public interface HmsRequestContext extends DrRequestContext<HmsServersView> {

   /** The replication server the request is made on. */
   HmsServer extServer();

   /** Its pairing that the request is about. */
   HmsPairSetup pairSetup();
}
