package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Only two concrete states, failed and pending, plus the catch-all; there is no constant for a
 * completed policy application.
 */
@versionClass(version19.class)
@wsdlName("VsanObjectHealthPolicyApplicationState")
public enum VsanObjectHealthPolicyApplicationState {

    /**
     * Unknown object policy application state.
     */
    VsanObjectHealthPolicyApplicationState_Unknown,

    /**
     * Policy application failed, when NumberOfFailuresToTolerate changed and not all components are reconfigured.
     */
    failed,

    /**
     * Pending Policy application, when NumberOfFailuresToTolerate changed and not all components are reconfigured.
     */
    pending,

}
