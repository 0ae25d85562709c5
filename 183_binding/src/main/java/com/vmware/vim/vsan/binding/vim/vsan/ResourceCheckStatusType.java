package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * States of a vSAN resource check.
 */
@versionClass(version10.class)
@wsdlName("VsanResourceCheckStatusType")
public enum ResourceCheckStatusType {

    /**
     * The check has completed successfully.
     */
    resourceCheckCompleted,
    /**
     * The corresponding check is not supported on the current cluster.
     */
    resourceCheckNotSupported,
    /**
     * The corresponding check has been cancelled. It's possible that a check is in progress even when status is reported as
     * cancelled, for example, if the client cancels task with ForceCancel option as true.
     */
    resourceCheckCancelled,
    /**
     * Unexpected live lock, not expected to be reported.
     */
    ResourceCheckStatusType_Unknown,
    /**
     * The corresponding check has failed, no errors are expected to be reported till this point.
     */
    resourceCheckFailed,
    /**
     * There is no recent value for the corresponding check (it's possibly an older version of vc), doesn't impact usability,
     * client will ignore the old check and keep cluster health unchanged.
     */
    resourceCheckNoRecentValue,
    /**
     * The corresponding check has not started.
     */
    resourceCheckUninitialized,
    /**
     * The corresponding check is in progress.
     */
    resourceCheckRunning, ;

}
