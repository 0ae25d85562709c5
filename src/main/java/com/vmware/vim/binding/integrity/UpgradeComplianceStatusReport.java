package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Compliance status report. It has the latest scan time, and all the
 * latest scan result of all applicable upgrade scans.
 */
@wsdlName("UpgradeComplianceStatusReport")
@versionClass(version1.class)
@data
@propertyOrder({ "lastScanTime", "detailStatuses",})
public interface UpgradeComplianceStatusReport extends DynamicData {

    /**
     * Last scan time.
     */
    @versionClass(version1.class)
    @optional
    java.util.Calendar getLastScanTime();
    // Optional, so a report may have no scan time and readers must check for null before comparing
    // times. It is serialized before detailStatuses.
    @versionClass(version1.class)
    @optional
    void setLastScanTime(java.util.Calendar __value);
    /**
     * Compliance status details.
     */
    @versionClass(version1.class)
    @list
    @optional
    UpgradeComplianceStatus[] getDetailStatuses();
    // List property that is also optional, so callers must treat both a null array and an empty
    // array as "no details".
    @versionClass(version1.class)
    @list
    @optional
    void setDetailStatuses(UpgradeComplianceStatus[] __value);
}
