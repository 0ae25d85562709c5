/*
 * Lists the two IP address families, IPV4 and IPV6, as an internal enum published to WSDL under
 * the name VdcsIpAddressType.
 */
package com.vmware.vim.binding.vim.vdcs;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The IpAddressType VDCS enumerated type
 *
 */
@internal
@versionClass(disabled.class)
@wsdlName("VdcsIpAddressType")
public enum IpAddressType {
    IPV4,
    IPV6
}
