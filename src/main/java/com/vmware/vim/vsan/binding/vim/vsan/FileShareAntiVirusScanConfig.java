/*
 * Top of the per-share antivirus settings, referenced by FileShareConfig.getAntiVirusScanConfig.
 * It splits into an on-demand (scheduled) part and an on-access (real-time) part. Both are
 * optional and version19, so a share may carry either, both or neither.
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
 * Holds the antivirus config for on-demand scans and real time scans
 */
@versionClass(version19.class)
@wsdlName("VsanFileShareAntiVirusScanConfig")
@data
@propertyOrder({"onDemandScanConfig","onAccessScanConfig"})
public interface FileShareAntiVirusScanConfig extends DynamicData {

    /**
     * config for on-demand (scheduled) scans
     */
    @optional
    @versionClass(version19.class)
    FileShareAntiVirusOnDemandScanConfig getOnDemandScanConfig();

    // Accepts the scheduled part, whose periodicScanHours sets how often scans run.
    @optional
    @versionClass(version19.class)
    void setOnDemandScanConfig(FileShareAntiVirusOnDemandScanConfig onDemandScanConfig);

    /**
     * config for on-access (real time) scans
     */
    @optional
    @versionClass(version19.class)
    FileShareAntiVirusOnAccessScanConfig getOnAccessScanConfig();

    // Accepts the real-time part, whose onAccessScanType picks the triggering activity.
    @optional
    @versionClass(version19.class)
    void setOnAccessScanConfig(FileShareAntiVirusOnAccessScanConfig onAccessScanConfig);

}
