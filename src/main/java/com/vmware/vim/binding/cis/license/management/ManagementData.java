/*
 * Wraps management data as one Binary value. exportManagementData returns this type, and
 * ManagementDataImportSpec carries the same type into importManagementData, so the value from one
 * call has the type the other accepts.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * binaryData is the sole property listed in the property order.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementManagementData")
@data
@propertyOrder({ 
    "binaryData",
})
public interface ManagementData extends DynamicData {

    /**
     *  Gets/sets the binary-data.
     */
    @versionClass(version1.class)
    public Binary getBinaryData();

    /**
     *  Gets/sets the binary-data.
     */
    @versionClass(version1.class)
    public void setBinaryData(
            Binary binaryData
    );

}
