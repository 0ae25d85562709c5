/*
 * Lists the kinds of cluster resource query, under the WSDL name VimVsanClusterResourceQueryType
 * and marked with the version19 class.
 */
package com.vmware.vim.vsan.binding.vim.vsan.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VimVsanClusterResourceQueryType")
public enum ResourceQueryType {
   compliance,
   ResourceQueryType_Unknown,
   decommission,
}
