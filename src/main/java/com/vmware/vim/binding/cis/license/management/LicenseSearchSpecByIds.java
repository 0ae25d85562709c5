/*
 * Narrows a license search to licenses named by their URI ids. As a LicenseSearchSpec, an instance
 * can be passed to searchLicenses or searchLicenseUtilizations in SystemManagementService.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementLicenseSearchSpecByIds")
@data
@propertyOrder({ 
    "licenseIds",
})
public interface LicenseSearchSpecByIds extends LicenseSearchSpec {
    
    // The ids array carries the list marker and no optional marker.
    @versionClass(version1.class)
    @list
    public URI[] getLicenseIds();
    
    @versionClass(version1.class)
    @list
    public void setLicenseIds(
            URI[] licenseIds
    );

}
