package com.vmware.h4.manager.services;

import com.vmware.h4.manager.api.model.ReplicatorInfo;
import com.vmware.h4.replicator.client.ReplicatorClient;

/**
 * Hands out connections to the replicator services at their API URLs; the host of the manager
 * service supplies it.
 */
public interface ReplicatorConnector {

   ReplicatorClient acquire(ReplicatorInfo replicator);
}
