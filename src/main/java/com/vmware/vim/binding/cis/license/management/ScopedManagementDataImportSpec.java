/*
 * Import spec that adds a String scope id next to the ManagementData carried by
 * ManagementDataImportSpec, for passing to importManagementData. ScopedManagementDataExportSpec
 * mirrors it on the export side.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The property order names scopeId alone; the data property stays declared on the parent.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementScopedManagementDataImportSpec")
@data
@propertyOrder({ 
    "scopeId",
})
public interface ScopedManagementDataImportSpec extends ManagementDataImportSpec {

    /**
     *  Gets/sets the scope-id.
     */
    @versionClass(version1.class)
    public String getScopeId();

    /**
     *  Gets/sets the scope-id.
     */
    @versionClass(version1.class)
    public void setScopeId(
            String scopeId
    );

}
