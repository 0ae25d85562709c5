/*
 * Declares the cluster types as an enum with a fallback constant and KUBERNETES.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version11.class)
@wsdlName("CnsClusterType")
public enum ClusterType {
   /**
    * ClusterType_Unknown is declared first, so its ordinal is 0 and KUBERNETES has ordinal 1.
    */
   ClusterType_Unknown,
   KUBERNETES,
}
