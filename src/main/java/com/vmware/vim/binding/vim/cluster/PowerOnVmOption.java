package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The option keys that a cluster's PowerOnMultiVM call accepts; the option's key is the
 * constant's name.
 */
@wsdlName("ClusterPowerOnVmOption")
public enum PowerOnVmOption {
   OverrideAutomationLevel,
   ReserveResources,
}
