/*
 * Lists eleven availability states a host can hold in an HA cluster, from startup and election
 * through master roles to partition, isolation, failure and retry cases.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An enum describing cluster availability state for a host.
 */
@versionClass(version7.class)
@wsdlName("ClusterDasFdmAvailabilityState")
public enum DasFdmAvailabilityState {
  uninitialized,
  election,
  master,
  connectedToMaster,
  networkPartitionedFromMaster,
  networkIsolated,
  hostDown,
  initializationError,
  uninitializationError,
  fdmUnreachable,
  retry,
  
}
