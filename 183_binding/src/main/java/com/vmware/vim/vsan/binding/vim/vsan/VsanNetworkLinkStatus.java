/*
 * Kernel network link status with three values: up, down, and unavailable as a third state apart
 * from both.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Describes the kernel network link status.
 */
@versionClass(version13.class)
@wsdlName("VsanNetworkLinkStatus")
public enum VsanNetworkLinkStatus {
    down,
    up,
    unavailable
}
