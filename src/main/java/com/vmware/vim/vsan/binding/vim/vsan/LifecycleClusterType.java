/*
 * Lists the cluster types under the WSDL type VimVsanLifecycleClusterType, tagged with version17;
 * each constant carries no fields or body.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * All Cluster types supported.
 */
@versionClass(version17.class)
@wsdlName("VimVsanLifecycleClusterType")
public enum LifecycleClusterType {

   metadata,

   stretched,

   LifecycleClusterType_unknown,

   single
}
