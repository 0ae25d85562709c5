package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Status of protection for the target PE.
 *
 */
@versionClass(version18.class)
@wsdlName("DpProtectionStatusType")
public enum ProtectionStatusType {
    /**
     * The protection status is unknown,
     * indicating an error condition
     */
    ProtectionStatusType_unknown,

    /**
     * The protection is in progress, and is not full yet.
     */
    pe_partially_protected,

    /**
     * The PE is already protected.
     */
    pe_protected,

    /**
     * The PE has not protected yet.
     */
    pe_unprotected,
}
