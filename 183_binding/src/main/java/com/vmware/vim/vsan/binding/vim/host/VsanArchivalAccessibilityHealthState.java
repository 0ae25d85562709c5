/*
 * Lists four health states for the remote archive: two error states split by read or write, one
 * healthy state and one unknown state.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Health state of the remote archive.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
@wsdlName("VsanArchivalAccessibilityHealthState")
public enum VsanArchivalAccessibilityHealthState {
    ARCHIVE_READ_ERROR, 
    ARCHIVE_WRITE_ERROR, 
    ARCHIVE_OK, 
    ARCHIVE_UNKNOWN, 
}
