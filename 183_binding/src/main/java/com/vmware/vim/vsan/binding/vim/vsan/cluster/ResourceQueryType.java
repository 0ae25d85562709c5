/*
 * Names the two kinds of cluster resource query, compliance and decommission, plus an Unknown
 * constant; the enum is tagged version12.
 */
package com.vmware.vim.vsan.binding.vim.vsan.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Kind of cluster resource query
 */
@wsdlName("VimVsanClusterResourceQueryType")
@versionClass(version12.class)
public enum ResourceQueryType
{
   ResourceQueryType_Unknown,
   compliance,
   decommission,
}
