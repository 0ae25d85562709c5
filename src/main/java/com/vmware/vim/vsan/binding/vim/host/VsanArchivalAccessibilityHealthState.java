/*
 * Enumerates the outcomes of an archive accessibility check under version20: success, a write
 * error, a read error, or unknown.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@versionClass(version20.class)
@wsdlName("VsanArchivalAccessibilityHealthState")
public enum VsanArchivalAccessibilityHealthState {
   ARCHIVE_OK,
   ARCHIVE_WRITE_ERROR,
   ARCHIVE_READ_ERROR,
   ARCHIVE_UNKNOWN,
}
