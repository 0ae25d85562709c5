/*
 * The declaration order is neither alphabetical nor a lifecycle, so ordinal() gives 0 for
 * VsanSyncStatus_Unknown and 3 for queued.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Enumeration for vsan sync statuses
 **/
@versionClass(version10.class)
@wsdlName("VsanSyncStatus")
public enum VsanSyncStatus
{
   VsanSyncStatus_Unknown,

   suspended,

   active,

   queued

}
