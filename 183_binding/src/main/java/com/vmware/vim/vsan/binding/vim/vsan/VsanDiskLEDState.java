/*
 * Two states a disk locator LED can take, on and off.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Possible LED states for Disk locator.
 */
@versionClass(version13.class)
@wsdlName("VsanDiskLEDState")
public enum VsanDiskLEDState {
    on,
    off
}
