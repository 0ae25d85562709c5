package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Enum for the partial MM status of a solution in host.
 *
 */
@versionClass(com.vmware.vim.binding.vim.version.LiveUpdate.class)
@wsdlName("HostPartialMaintenanceModeStatus")
public enum PartialMaintenanceModeStatus {
    /**
     * Not in partial Maintenance mode
     */
    notInPartialMM,

    /**
     * Entering partial Maintenance mode
     */
    enteringPartialMM,

    /**
     * Exiting partial Maintenance mode
     */
    exitingPartialMM,

    /**
     * In partial Maintenance mode
     */
    inPartialMM
}
