package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Enum for the IDs for various solutions with partial MM support in host.
 *
 */
@versionClass(com.vmware.vim.binding.vim.version.LiveUpdate.class)
@wsdlName("HostPartialMaintenanceModeId")
public enum PartialMaintenanceModeId {
    /**
     * Spherelet partial maintenance mode id
     */
    sphereletPartialMM,

    /**
     * NSX partial maintenance mode id
     */
    nsxPartialMM
}
