package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This is the CNS infrastructure flavor under which the cluster runs
 *
 */
@versionClass(version12.class)
@wsdlName("CnsClusterFlavor")
public enum ClusterFlavor
{
   /**
    * Reordering these constants changes their ordinal() values and compareTo() ordering.
    */
   VANILLA,
   WORKLOAD,
   ClusterFlavor_Unknown,
   GUEST_CLUSTER;
}
