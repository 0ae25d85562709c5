package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Represents the current state of disk rebalancing
 */
@versionClass(version3.class)
@wsdlName("VsanDiskBalanceState")
public enum VsanDiskBalanceState {
   /**
    * Reactive disk rebalancing failed, entering low on space mode
    */
   reactiverebalancefailed,
   /**
    * Cluster not imbalanced, no disk rebalacing needed
    */
   proactivenotmustdo,
   /**
    * Disk unhealthy rebalancing need to be preempt
    */
   rebalancediskunhealthy,
   /**
    * Cluster is imbalanced, but it's still below the minimum
    * max/min disk utilization threshold
    */
   imbalancewithintolerance,
   /**
    * Proactive disk rebalancing failed
    */
   proactiverebalancefailed,
   /**
    * Entity (VM/VSAN object) being decomed, disk balancing preempted
    */
   rebalanceentitydecom,
   /**
    * Cluster is imbalanced, but proactive disk rebalancing is disabled
    */
   proactiveneededbutdisabled,
   /**
    * Proactive disk rebalancing is running
    */
   proactiverebalanceinprogress,
   /**
    * Disk rebalancing is not running
    */
   rebalanceoff,
   /**
    * Reactive disk rebalancing is running
    */
   reactiverebalanceinprogress,
   /**
    * Unrecognized value. It is a catch-all rather than a rebalancing state, and unlike the other
    * constants its name is not a lowercase status string. Keep it when adding states, and never
    * report it as one.
    */
   VsanDiskBalanceState_Unknown,
}
