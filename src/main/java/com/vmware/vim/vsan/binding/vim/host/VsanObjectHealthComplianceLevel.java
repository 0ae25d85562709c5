package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * remoteAccessible is spelled as in VsanObjectHealthState. Declaration order is not a severity
 * scale, so do not compare ordinals.
 */
@versionClass(version19.class)
@wsdlName("VsanObjectHealthComplianceLevel")
public enum VsanObjectHealthComplianceLevel {

    /**
     * Object is noncompliant
     */
    noncompliant,

    /**
     * Object is accessible remotely. vSAN detects object is inaccessible locally, but accessible remotely.
     */
    remoteAccessible,

    /**
     * Object is compliant
     */
    compliant,

    /**
     * Unknown object compliance state
     */
    VsanObjectHealthComplianceLevel_Unknown,

    /**
     * Object is inaccessible
     */
    inaccessible,

}
