/*
 * Hands a ManagementData value, the same type exportManagementData returns, to
 * importManagementData, which declares DataImportFault. ScopedManagementDataImportSpec extends
 * this type with a scope id.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementManagementDataImportSpec")
@data
@propertyOrder({ 
    "data",
})
public interface ManagementDataImportSpec extends DynamicData {

    // The data property carries no optional marker.
    @versionClass(version1.class)
    public ManagementData getData();

    @versionClass(version1.class)
    public void setData(
            ManagementData data
    );

}
