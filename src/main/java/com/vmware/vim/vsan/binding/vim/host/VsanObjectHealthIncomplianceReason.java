package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Constant names are lowercase and run together. The catch-all is spelled
 * VsanObjectHealthIncomplianceReason_Unknown, so Enum.valueOf needs that exact name.
 */
@versionClass(version19.class)
@wsdlName("VsanObjectHealthIncomplianceReason")
public enum VsanObjectHealthIncomplianceReason {

    /**
     * Object is non-compliant due to other reasons.
     */
    othernoncompliant,

    /**
     * Object incompliance reason is not available.
     */
    VsanObjectHealthIncomplianceReason_Unknown,

    /**
     * Object is non-compliant due to reduced availability related reasons.
     */
    reducedavailabilitywithnodurability,

    /**
     * Object is non-compliant due to reduced durability related reasons.
     */
    reducedavailabilitywithdurability,

}
