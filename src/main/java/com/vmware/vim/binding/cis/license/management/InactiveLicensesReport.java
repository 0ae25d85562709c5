/*
 * Carries a report as an opaque Binary payload together with a version string and a total count of
 * inactive licenses. MyVMwareSyncPreviewResult uses this same type for both its inactive and its
 * upgraded licenses reports. The three properties follow the declared order data, version,
 * inactiveLicensesTotal.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A report containing the licenses that have no alternative active
 * or upgraded license
 */
@versionClass(version2.class) @wsdlName("CisLicenseManagementInactiveLicensesReport") @data @propertyOrder({ "data", "version", "inactiveLicensesTotal", }) public interface InactiveLicensesReport extends DynamicData {
    /**
     * Raw binary data.
     */
    @versionClass(version2.class)
    Binary getData();
    @versionClass(version2.class)
    void setData(Binary data);

    /**
     * Report version.
     */
    @versionClass(version2.class)
    String getVersion();
    @versionClass(version2.class)
    void setVersion(String version);

    /**
     * Total number of inactive licenses.
     */
    @versionClass(version2.class)
    int getInactiveLicensesTotal();
    // The total is a primitive int, so it cannot be left absent the way the optional properties
    // elsewhere can. Nothing here ties its value to the entries inside data.
    @versionClass(version2.class)
    void setInactiveLicensesTotal(int inactiveLicensesTotal);
}
