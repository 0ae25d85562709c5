/*
 * Data object holding a masterName string and integer counts of cluster hosts per runtime
 * condition, such as connected, unreachable, isolated or in standby. Int fields default to zero,
 * so a count that is never assigned reads as no hosts rather than as unknown.
 */
package com.vmware.vsphere.client.cluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Data container for gathering information about cluster hosts' runtime state.
 */
@data
public class HostHaRuntimeInfo extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String masterName;
   public int hostsConnectedCount;
   public int hostsNotConnectedCount;
   public int hostsUnreachableCount;
   public int agentUnreachableCount;
   public int configErrorCount;
   public int networkPartitionedCount;
   public int networkIsolatedCount;
   public int agentInitializingCount;
   public int hostsDisconnectedFromVcCount;
   public int hostsInStandByCount;
   public int hostsInMaitenanceModeCount;
   public int hostsDisconnectedWithUninitError;
   public int hostsInStandByWithUninitError;
   public int hostsInMaintenanceWithUninitError;
}
