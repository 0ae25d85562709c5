/*
 * License add spec holding an array of String serial keys. As a LicenseAddSpec, it can go to
 * previewLicenses, which returns LicenseInfo entries, or to addLicenses, which declares
 * AlreadyExistsFault.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementSerialKeyLicenseAddSpec")
@data
@propertyOrder({ 
    "serialKeys",
})
public interface SerialKeyLicenseAddSpec extends LicenseAddSpec {
    
    // Not marked optional here, unlike the serial keys in SerialKeyLicenseUpdateSpec.
    @versionClass(version1.class)
    @map
    public String[] getSerialKeys();

    @versionClass(version1.class)
    @map
    public void setSerialKeys(
            String[] serialKeys
    );

}
