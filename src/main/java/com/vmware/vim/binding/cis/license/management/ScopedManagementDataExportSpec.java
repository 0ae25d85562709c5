/*
 * Export spec that adds a String scope id to ManagementDataExportSpec, for passing to
 * exportManagementData. Its import counterpart, ScopedManagementDataImportSpec, takes a scope id
 * of the same type.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * scopeId is the one property listed here; the parent type declares none of its own.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementScopedManagementDataExportSpec")
@data
@propertyOrder({ 
    "scopeId",
})
public interface ScopedManagementDataExportSpec extends ManagementDataExportSpec {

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
