package com.vmware.srm.client.topology.client.view.availability.srm;

import com.vmware.srm.client.topology.client.view.availability.ExtensionServer;
import com.vmware.srm.client.topology.client.vmomi.availability.srm.SrmService;

/**
 * A recovery-manager server.
 */
public interface SrmServer extends ExtensionServer<SrmService> {
}
