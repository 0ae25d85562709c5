/*
 * Names the three ways an address can be assigned, MANUAL, POOL and DHCP, published to WSDL as
 * VdcsIpAddressingMode.
 */
package com.vmware.vim.binding.vim.vdcs;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The IpAddressingMode VDCS enumerated type
 *
 */
@internal
@versionClass(disabled.class)
@wsdlName("VdcsIpAddressingMode")
public enum IpAddressingMode {
    MANUAL,
    POOL,
    DHCP
}
