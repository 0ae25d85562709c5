/*
 * Data type for real-time antivirus scanning of a file share, reached through
 * FileShareAntiVirusScanConfig.getOnAccessScanConfig. It combines an enable flag, the triggering
 * file activity, the actions taken on detection (FileShareAntiVirusScanActionConfig) and the
 * exclusion rules (FileShareAntiVirusExclusionRules). Every property is optional and version19.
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
 * Config for real time scans
 */
@versionClass(version19.class)
@wsdlName("VsanFileShareAntiVirusOnAccessScanConfig")
@data
@propertyOrder({"enabled","onAccessScanType","scanActions","avScanExclusionRules"})
public interface FileShareAntiVirusOnAccessScanConfig extends DynamicData {

    /**
     * Enable on Access Scans
     */
    @optional
    @versionClass(version19.class)
    @Deprecated
    Boolean isEnabled();

    // Use this instead of the deprecated isEnabled. Both return the Boolean wrapper, so null is
    // possible, and auto-unboxing a null throws NullPointerException.
    @optional
    @versionClass(version19.class)
    Boolean getEnabled();

    @optional
    @versionClass(version19.class)
    void setEnabled(Boolean enabled);

    /**
     * Type of file activity that triggers an on-access scan
     */
    @optional
    @versionClass(version19.class)
    String getOnAccessScanType();

    // Takes a String, so any value is accepted; FileShareAntiVirusOnAccessScanType holds the typed
    // names of the trigger activities.
    @optional
    @versionClass(version19.class)
    void setOnAccessScanType(String onAccessScanType);

    /**
     * Defines the on-access Scan Action Configuration
     */
    @optional
    @versionClass(version19.class)
    FileShareAntiVirusScanActionConfig getScanActions();

    @optional
    @versionClass(version19.class)
    void setScanActions(FileShareAntiVirusScanActionConfig scanActions);

    /**
     * Defines the on-access AV Scan Config Exclusion Rules
     */
    @optional
    @versionClass(version19.class)
    FileShareAntiVirusExclusionRules getAvScanExclusionRules();

    @optional
    @versionClass(version19.class)
    void setAvScanExclusionRules(FileShareAntiVirusExclusionRules avScanExclusionRules);

}
