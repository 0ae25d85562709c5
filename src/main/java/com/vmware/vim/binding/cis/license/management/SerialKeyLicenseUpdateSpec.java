/*
 * Update spec for a serial-key license that is passed to updateLicenses. It inherits the license
 * URI id and optional name from LicenseUpdateSpec and adds a String array of serial keys.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementSerialKeyLicenseUpdateSpec")
@data
@propertyOrder({ 
    "serialKeys",
})
public interface SerialKeyLicenseUpdateSpec extends LicenseUpdateSpec {

    // Marked optional, unlike the keys in SerialKeyLicenseAddSpec, so an update spec can leave the
    // keys unset.
    @versionClass(version1.class)
    @map
    @optional
    public String[] getSerialKeys();

    @versionClass(version1.class)
    @map
    @optional
    public void setSerialKeys(
            String[] serialKeys
    );

}
