/*
 * Lists the three IPv4 address modes an interface can be in, matching the mode strings named for
 * IPv4Info.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * ipv4 address mode for the interface.
 */
@versionClass(version3.class)
@wsdlName("DrConfigIPv4Mode")
public
enum IPv4Mode {
    DHCP, STATICMODE, UNCONFIGURED,
}
