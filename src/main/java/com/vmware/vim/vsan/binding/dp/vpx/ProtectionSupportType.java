package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Enumeration about VSphere Protection support.
 *
 */
@versionClass(version16.class)
@wsdlName("DpProtectionSupportType")
public enum ProtectionSupportType {
    /**
     * vSAN protection is supported on partial hosts in cluster.
     */
    partially_supported,

    /**
     * vSAN protection is supported on all hosts in cluster.
     */
    supported,

    /**
     * The value of protection support is unknown,
     * indicating an error condition in scenario such as query failure.
     */
    ProtectionSupportType_unknown,

    /**
     * vSAN protection is not supported on any host in cluster.
     */
    not_supported,
}
