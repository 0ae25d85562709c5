/*
 * Lists resync states; ordinals follow declaration, so active is 0 and VsanSyncStatus_Unknown is
 * 1, not the last.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * The status of the resync.
 *
 */
@wsdlName("VsanSyncStatus")
@versionClass(version10.class)
public enum VsanSyncStatus {
   active,
   VsanSyncStatus_Unknown,
   queued,
   suspended,
}
