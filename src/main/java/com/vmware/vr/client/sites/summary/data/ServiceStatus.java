package com.vmware.vr.client.sites.summary.data;

/**
 * The state of a site's replication service.
 */
public enum ServiceStatus {
   OK,
   NOT_CONFIGURED
}
