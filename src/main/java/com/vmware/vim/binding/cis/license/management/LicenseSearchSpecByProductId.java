/*
 * Narrows a license search to one product id given as a String. As a LicenseSearchSpec, it fits
 * the spec parameter of searchLicenses and searchLicenseUtilizations.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementLicenseSearchSpecByProductId")
@data
@propertyOrder({ 
    "productId",
})
public interface LicenseSearchSpecByProductId extends LicenseSearchSpec {

    // The product id is a bare String, not a URI like the license ids.
    @versionClass(version1.class)
    public String getProductId();

    @versionClass(version1.class)
    public void setProductId(
            String productId
    );

}
