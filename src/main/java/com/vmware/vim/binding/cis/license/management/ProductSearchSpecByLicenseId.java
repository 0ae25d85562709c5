/*
 * Narrows a product search by a single license URI id. As a ProductSearchSpec, it can go to
 * searchProducts or searchProductUtilizations.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementProductSearchSpecByLicenseId")
@data
@propertyOrder({ 
    "licenseId",
})
public interface ProductSearchSpecByLicenseId extends ProductSearchSpec {

    // Takes one URI, where LicenseSearchSpecByIds takes an array of them.
    @versionClass(version1.class)
    public URI getLicenseId();

    @versionClass(version1.class)
    public void setLicenseId(
            URI licenseId
    );

}
