/*
 * The constant names are the exact strings valueOf accepts, so lookups must match case and
 * underscores, as in dying_evacuate or merge_concat. Switches must also handle
 * VsanSyncReason_Unknown.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Enumeration for vsan sync reasons
 **/
@versionClass(version7.class)
@wsdlName("VsanSyncReason")
public enum VsanSyncReason
{
   stale,

   evacuate,

   dying_evacuate,

   reconfigure,

   VsanSyncReason_Unknown,

   object_format_change,

   repair,

   rebalance,

   merge_concat

}
