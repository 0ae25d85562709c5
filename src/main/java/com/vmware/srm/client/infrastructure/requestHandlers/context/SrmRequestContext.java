package com.vmware.srm.client.infrastructure.requestHandlers.context;

import com.vmware.srm.client.topology.client.view.availability.srm.SrmServer;
import com.vmware.srm.client.topology.client.view.availability.srm.SrmServersView;

/**
 * The context of a request made on a recovery-manager server.
 */
public interface SrmRequestContext extends DrRequestContext<SrmServersView> {

   SrmServer extServer();
}
