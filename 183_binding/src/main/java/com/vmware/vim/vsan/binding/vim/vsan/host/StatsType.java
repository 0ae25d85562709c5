/*
 * Names host statistics kinds; four constants match RuntimeStats property names, alongside
 * StatsType_Unknown.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Stats type
 **/
@versionClass(version3.class)
@wsdlName("VsanHostStatsType")
public enum StatsType {
   configGeneration,
   repairTimerInfo,
   resyncIopsInfo,
   StatsType_Unknown,
   supportedClusterSize
}
