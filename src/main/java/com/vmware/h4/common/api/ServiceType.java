package com.vmware.h4.common.api;

/**
 * The services of the product: cloud, manager, replicator and tunnel.
 */
public enum ServiceType {
   CLOUD,
   MANAGER,
   REPLICATOR,
   TUNNEL
}
