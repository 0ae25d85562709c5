/*
 * Data type for scheduled antivirus scans of a file share, reached through
 * FileShareAntiVirusScanConfig.getOnDemandScanConfig. It mirrors the on-access config but has a
 * scan period in hours instead of a trigger type. It uses the same action and exclusion rule
 * types, and every property is optional and version19.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Config for scheduled scans
 */
@versionClass(version19.class)
@wsdlName("VsanFileShareAntiVirusOnDemandScanConfig")
@data
@propertyOrder({"enabled","periodicScanHours","scanActions","avScanExclusionRules"})
public interface FileShareAntiVirusOnDemandScanConfig extends DynamicData {

    /**
     * Enable on demand scans
     */
    @optional
    @versionClass(version19.class)
    @Deprecated
    Boolean isEnabled();

    // Use this instead of the deprecated isEnabled; a null Boolean is distinct from false.
    @optional
    @versionClass(version19.class)
    Boolean getEnabled();

    @optional
    @versionClass(version19.class)
    void setEnabled(Boolean enabled);

    /**
     * The period of the scans, in hours
     */
    @optional
    @versionClass(version19.class)
    Integer getPeriodicScanHours();

    // The period is a boxed Integer in hours. A null value cannot be unboxed to int, and this
    // interface sets no lower bound such as zero.
    @optional
    @versionClass(version19.class)
    void setPeriodicScanHours(Integer periodicScanHours);

    /**
     * Defines the on-demand Scan Action Configuration
     */
    @optional
    @versionClass(version19.class)
    FileShareAntiVirusScanActionConfig getScanActions();

    @optional
    @versionClass(version19.class)
    void setScanActions(FileShareAntiVirusScanActionConfig scanActions);

    /**
     * Defines the on-demand AV Scan Config Exclusion Rules
     */
    @optional
    @versionClass(version19.class)
    FileShareAntiVirusExclusionRules getAvScanExclusionRules();

    @optional
    @versionClass(version19.class)
    void setAvScanExclusionRules(FileShareAntiVirusExclusionRules avScanExclusionRules);

}
