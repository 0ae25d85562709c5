/*
 * Lists the Kubernetes cluster flavors, with an Unknown constant first.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Flavors of Kubernetes cluster.
 * Kubernetes 集群的风格。
 */
@versionClass(version12.class)
@wsdlName("CnsClusterFlavor")
public enum ClusterFlavor {
   /**
    * It is declared first, so its ordinal is 0.
    */
   ClusterFlavor_Unknown,

   VANILLA,

   GUEST_CLUSTER,

   WORKLOAD


}
