/*
 * Declares the data type for one upgrade compliance result: what BasicComplianceStatus carries
 * plus an optional current-version string. UpgradeComplianceStatusReport and
 * UpgradeComplianceStatusCollector hand these out in arrays.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("UpgradeComplianceStatus")
@versionClass(version1.class)
@data
@propertyOrder({ "currentVersion", })
public interface UpgradeComplianceStatus extends BasicComplianceStatus {

    /**
     * Version of the target before upgrade scan.
     */
    @versionClass(version1.class)
    @optional
    String getCurrentVersion();
    // Optional, so a reader must allow getCurrentVersion to return null.
    @versionClass(version1.class)
    @optional
    void setCurrentVersion(String __value);
}
