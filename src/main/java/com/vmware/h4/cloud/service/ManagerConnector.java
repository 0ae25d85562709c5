package com.vmware.h4.cloud.service;

import com.vmware.h4.manager.client.ManagerClient;

/**
 * Hands out connections to the replication manager service; the host of the cloud service supplies
 * it.
 */
public interface ManagerConnector {

   ManagerClient acquire();

   /** A connection with the service's own administrative rights rather than the caller's. */
   ManagerClient acquireAdmin();
}
