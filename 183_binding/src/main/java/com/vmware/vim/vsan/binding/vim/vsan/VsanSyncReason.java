/*
 * Lists resync reasons as enum constants; Java numbers them by position, so repair is ordinal 1
 * and inserting a constant shifts every later ordinal.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * The reason for the resync.
 *
 */
@wsdlName("VsanSyncReason")
@versionClass(version7.class)
public enum VsanSyncReason {
   VsanSyncReason_Unknown,
   repair,
   dying_evacuate,
   reconfigure,
   stale,
   rebalance,
   evacuate,
   merge_concat,
}
