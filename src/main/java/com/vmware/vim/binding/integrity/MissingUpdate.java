package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>MissingUpdate</code> is a struct that represents a missing update for a baseline.
 */
@versionClass(version1.class)
@wsdlName("MissingUpdate")
@data
@propertyOrder(value = {"reason", "update", "remediationStatus"})
public interface MissingUpdate extends Vulnerability {

    /**
     * Reason for the update being missed
     */
    @versionClass(version1.class)
    @map
    @optional
    String[] getReason();

    // The C-style declaration String reason[] has the same type as String[]. Reasons are held as
    // plain strings, not ReasonCode values.
    @versionClass(version1.class)
    @map
    @optional
    void setReason(String reason[]);

    /**
     * Information about the update
     */
    @versionClass(version1.class)
    SoftwareUpdateInfo getUpdate();
    @versionClass(version1.class)
    void setUpdate(SoftwareUpdateInfo update);

    /**
     * Remediation status
     */
    @versionClass(version1.class)
    int getRemediationStatus();
    // Required primitive int. It is not typed by any enum, so the interface puts no limit on its
    // value.
    @versionClass(version1.class)
    void setRemediationStatus(int remediationStatus);

    /**
     * <code>MissingUpdateReasonCode</code> defines status of why a given update was missing
     */
    @versionClass(version1.class)
    @wsdlName("MissingUpdateReasonCode")
    public static enum ReasonCode {
        /**
         * These constants are lowercase. Their names are exactly what name() returns.
         */
        fileOutOfDate,
        regOutOfDate
    }
}
