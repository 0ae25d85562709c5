/*
 * Declares a data type that adds one string array property, serialKeys, to ReportLicenseInfo,
 * exposed through a getter and setter pair that carry the same version and map annotations.
 */
package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@data
@wsdlName("CisLicenseReportSerialKeyReportLicenseInfo")
@propertyOrder("serialKeys")
public interface SerialKeyReportLicenseInfo extends ReportLicenseInfo {

    /**
     * The serial keys used by the licenses.
     */
    @versionClass(version1.class)
    @map
    public String[]         getSerialKeys();

    /**
     * The setter repeats the getter's annotations, so both accessors describe the same mapped
     * property.
     */
    @versionClass(version1.class)
    @map
    public void             setSerialKeys(String[] serialKeys);
}
