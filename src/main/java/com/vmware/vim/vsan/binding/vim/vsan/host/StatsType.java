/*
 * Names the host runtime stats kinds, plus an _Unknown constant. The six other constants match
 * RuntimeStats property names one for one.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Types of runtime stats we support
 */
@wsdlName("VsanHostStatsType")
@versionClass(version3.class)
public enum StatsType {

   configGeneration, supportedClusterSize, componentLimitPerCluster,
   /**
    * Ordinals follow declaration order, so repairTimerInfo is 6, after StatsType_Unknown at 5.
    */
   resyncIopsInfo, maxWitnessClusters, StatsType_Unknown, repairTimerInfo
}
