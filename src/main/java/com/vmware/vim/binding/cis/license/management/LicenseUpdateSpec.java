/*
 * Carries the changes for one existing license, picked by its URI id, to updateLicenses. That
 * method takes an array of these specs and declares NotFoundFault and AlreadyExistsFault.
 * SerialKeyLicenseUpdateSpec extends this type with serial keys.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementLicenseUpdateSpec")
@data
@propertyOrder({ 
    "licenseId",
    "name",
})
public interface LicenseUpdateSpec extends DynamicData {

    @versionClass(version1.class)
    public URI getLicenseId();

    @versionClass(version1.class)
    public void setLicenseId(
            URI licenseId
    );

    // Unlike licenseId, the name is marked optional, so an update spec can leave it unset.
    @versionClass(version1.class)
    @optional
    public String getName();

    @versionClass(version1.class)
    @optional
    public void setName(
            String name
    );

}
